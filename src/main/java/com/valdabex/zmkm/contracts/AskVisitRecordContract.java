/*
 * Contract for the paged list of visit requests: the presenter's page number reaches the model's
 * loadRecords with a Callback. The view receives each page of VisitorRequestRecord items with a
 * more-pages flag, or an error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class AskVisitRecordContract {
    public interface AskVisitRecordModel extends IModel {
        void loadRecords(int page, Callback callback);
    }

    public interface AskVisitRecordView extends IView {
        /**
         * hasMore is 1 while more pages remain and 0 on the last page.
         */
        void onLoadSuccess(List<VisitorRequestRecord> records, int hasMore);

        void onLoadError(String msg);
    }

    public interface AskVisitRecordPresenter {
        void load(int page);
    }
}
