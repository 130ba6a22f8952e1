/*
 * Listener told of a selected floor, passed as an untyped Object.
 */
package com.valdabex.zmkm.callback;

public interface OnItemFloorAccessbleCallback {
    void ItemSelectFloorClick(Object floor);
}
