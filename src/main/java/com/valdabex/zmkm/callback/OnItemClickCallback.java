/*
 * Single-method listener reporting a click on an item by integer id.
 */
package com.valdabex.zmkm.callback;

public interface OnItemClickCallback {
    void onItemClick(int id);
}
