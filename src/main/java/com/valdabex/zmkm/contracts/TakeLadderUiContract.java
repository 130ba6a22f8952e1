/*
 * Declares view, presenter and model interfaces whose only operation is empty(), with a view that
 * has an onSuccess and an onError taking no arguments.
 */
package com.valdabex.zmkm.contracts;

import com.valdabex.zmkm.base.IView;
import com.valdabex.zmkm.base.model.IModel;

public class TakeLadderUiContract {
    public interface TakeLadderUiView extends IView {

        void onSuccess();

        void onError();
    }

    public interface TakeLadderUiPresenter {
        void empty();
    }

    public interface TakeLadderUiModel extends IModel {
        void empty();
    }
}
