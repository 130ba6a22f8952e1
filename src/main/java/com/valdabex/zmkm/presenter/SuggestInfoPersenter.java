/*
 * Acts as a thin pass-through: commitSuggest hands both strings to the model unchanged and maps
 * the two callback outcomes to onSuggestSuccess or onError on the view.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.contracts.SuggestInfoContract;
import com.valdabex.zmkm.model.SuggestInfoModel;

/**
 * Presenter that submits a suggestion with a contact phone and reports the outcome to the
 * view.
 */
public class SuggestInfoPersenter extends BasePresenter<SuggestInfoContract.SuggestInfoView, SuggestInfoContract.SuggestInfoModel>
    implements SuggestInfoContract.SuggestInfoPresenter {


    @Override
    protected SuggestInfoContract.SuggestInfoModel createModule() {
        return new SuggestInfoModel();
    }


    @Override
    public void commitSuggest(String infoDetail, String firmPhone) {
        // A new callback is created for each submission, and the object returned on success is
        // ignored, so only the fact of success reaches the view.
        mModel.commitSuggest(infoDetail, firmPhone, new CallBackAdapter(this) {
            @Override
            public void onSuccess(Object object, int flag) {
                // Results that arrive after the view detaches are dropped without notice.
                if (isViewAttach()) {
                    getView().onSuggestSuccess();
                }
            }

            @Override
            public void onFailedLog(String msg, int flag) {
                if (isViewAttach()) {
                    getView().onError(msg);
                }
            }
        });
    }
}
