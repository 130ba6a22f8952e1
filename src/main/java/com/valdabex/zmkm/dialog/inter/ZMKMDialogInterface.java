/*
 * Callback contract a dialog uses to report which of two buttons was pressed.
 */
package com.valdabex.zmkm.dialog.inter;

public interface ZMKMDialogInterface {

    void onPositiveButtonClick();

    void onNegativeButtonClick();
}
