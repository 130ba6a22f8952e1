/*
 * Contract for the paged invitation history: a page number and a search request go from the
 * presenter to the model. The view receives each page of InviteRecord items with a more-pages
 * flag, or an error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.api.bean.visitor.VisitorRecordSearchRequest;
import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.callback.Callback;

import java.util.List;

public class InviteVisitRecordContract {
    public interface InviteVisitRecordModel extends IModel {
        void loadRecords(int page, VisitorRecordSearchRequest request, Callback callback);
    }

    public interface InviteVisitRecordView extends IView {
        void onLoadSuccess(List<InviteRecord> records, int hasMore);

        void onLoadError(String msg);
    }

    public interface InviteVisitRecordPresenter {
        void load(int page, VisitorRecordSearchRequest request);
    }
}
