/*
 * Supplies a TakeLadderUiModel through createModule, and its empty() contract method does nothing,
 * so this presenter starts no loading itself.
 */
package com.valdabex.zmkm.presenter;

import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.contracts.TakeLadderUiContract;
import com.valdabex.zmkm.model.TakeLadderUiModel;

public class TakeLadderUiPresenter extends BasePresenter<TakeLadderUiContract.TakeLadderUiView, TakeLadderUiContract.TakeLadderUiModel>
    implements TakeLadderUiContract.TakeLadderUiPresenter {
    @Override
    protected TakeLadderUiContract.TakeLadderUiModel createModule() {
        return new TakeLadderUiModel();
    }

    @Override
    public void empty() {

    }
}
