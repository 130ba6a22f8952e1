/*
 * Click listener receiving the untyped item, an integer type and a position.
 */
package com.valdabex.zmkm.callback;

public interface OnItemClickWithTypeAndPosCallback {
    void onItemClick(Object item, int type, int pos);
}
