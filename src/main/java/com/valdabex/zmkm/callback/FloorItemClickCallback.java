/*
 * Single-method listener called with a floor given as a string.
 */
package com.valdabex.zmkm.callback;

public interface FloorItemClickCallback {
    void onItemClickFloor(String floor);
}
