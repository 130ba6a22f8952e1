/*
 * Stand-in for vivo push (com.vivo.push), which no registry here serves: receives the state
 * (0 for success) of a push client action.
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
