/*
 * Gives TakeLadderUiContract a model whose one method, empty, does nothing.
 */
package com.valdabex.zmkm.model;

import com.valdabex.zmkm.base.model.BaseModel;
import com.valdabex.zmkm.contracts.TakeLadderUiContract;

public class TakeLadderUiModel extends BaseModel implements TakeLadderUiContract.TakeLadderUiModel {
    @Override
    public void empty() {

    }
}
