/*
 * Contract for requesting a visit: the presenter passes a VisitorRequestRecord to the model along
 * with a Callback, and the view learns of success or gets an error message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.bean.VisitorRequestRecord;
import com.valdabex.zmkm.callback.Callback;

public class AskVisitContract {
    public interface AskVisitModel extends IModel {
        void askVisit(VisitorRequestRecord record, Callback callback);
    }

    public interface AskVisitView extends IView {
        void onLoadError(String msg);

        void onAskVisitSuccess();
    }

    public interface AskVisitPresenter {
        void askVisit(VisitorRequestRecord record);
    }
}
