/*
 * Declares the view, presenter and model interfaces for sending a suggestion; the presenter hands
 * both strings to the model with a Callback, and the view gets onSuggestSuccess or an error
 * message.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;
import com.valdabex.zmkm.callback.Callback;

/**
 * Contract for submitting a suggestion with its details and a contact phone.
 */
public class SuggestInfoContract {
    public interface SuggestInfoView extends IView {
        void onSuggestSuccess();
        void onError(String msg);
    }

    public interface SuggestInfoPresenter {
        void commitSuggest(String infoDetail,String firmPhone);
    }

    public interface SuggestInfoModel extends IModel {
        void commitSuggest(String infoDetail,String firmPhone,Callback callback);
    }
}
