package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.visitor.Project;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

/**
 * Contract for reviewing visitor requests, split into done and pending lists that page on their
 * own.
 */
public class AuthVisitorContract {
    public interface AuthVisitorModel extends IModel {
        void loadAuthVisitorDone(int page, Callback callback);

        void loadAuthVisitorTodo(int page, Callback callback);

        /**
         * Approves or rejects a request against a chosen project; isConfirm picks which.
         */
        void changeVisitorRequest(VisitorRequestRecord record, Project project, boolean isConfirm, Callback callback);

        void getHouseProperty(Callback callback);
    }

    public interface AuthVisitorView extends IView {
        void onLoadAuthVisitorDoneSuccess(List<VisitorRequestRecord> records, int hasMore);

        void onLoadAuthVisitorTodoSuccess(List<VisitorRequestRecord> records, int hasMore);

        void onLoadError(String msg);

        /**
         * Asks the view to pick a house before a request can be handled, since the approval needs
         * a project.
         */
        void loadSelectHouse(VisitorRequestRecord record, List<Project> list);

        /**
         * Tells the view to refresh its lists after a request changes state.
         */
        void reload();
    }

    public interface AuthVisitorPresenter {
        void loadAuthVisitorDataDone(int page);

        void loadAuthVisitorDataTodo(int page);

        void changeVisitorRequest(VisitorRequestRecord record, boolean isChecked);
    }
}
