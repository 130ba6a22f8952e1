/*
 * Click listener receiving the clicked item as an Object plus an integer type.
 */
package com.valdabex.zmkm.callback;

public interface OnItemClickWithTypeCallback {
    void onItemClick(Object item, int type);
}
