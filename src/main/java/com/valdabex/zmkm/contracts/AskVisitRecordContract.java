package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

/**
 * Contract for paged lists of visit requests sent by the user.
 */
public class AskVisitRecordContract {
    public interface AskVisitRecordModel extends IModel {
        void loadRecords(int page, Callback callback);
    }

    public interface AskVisitRecordView extends IView {
        /**
         * The page is echoed back so the view can replace or append its list.
         */
        void onLoadSuccess(List<VisitorRequestRecord> records, int page);

        void onLoadError(String msg);
    }

    public interface AskVisitRecordPresenter {
        void load(int page);
    }
}
