/*
 * Shows a confirm/cancel dialog with no title, built from the dialog_cancellation layout, and
 * forwards each button press to an optional ZMKMDialogInterface. Either button notifies the
 * listener first and then dismisses, so the listener runs while the dialog is still showing.
 */
package com.valdabex.zmkm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.dialog.inter.ZMKMDialogInterface;

public class CancellationDialog extends Dialog {
    ZMKMDialogInterface dialogInterface;

    public void setOnZMKMDialogInterface(ZMKMDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public CancellationDialog(Context context) {
        super(context);
        // requestFeature has to run before setContentView in initView; once content has been added
        // to the window, the framework throws instead.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_cancellation);
        findViewById(R.id.tv_certain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.onPositiveButtonClick();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogInterface != null) {
                    dialogInterface.onNegativeButtonClick();
                }
                dismiss();
            }
        });
    }
}
