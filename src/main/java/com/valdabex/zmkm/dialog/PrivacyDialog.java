/*
 * Builds a privacy consent dialog from a caller-supplied title, a clickable rich-text body and two
 * button labels, and reports which button was pressed through a ClickInterface. The constructor
 * only stores the texts. The views are inflated and filled in onCreate, so the widgets exist only
 * after the dialog has been created. Neither button dismisses the dialog; closing it is left to
 * the ClickInterface.
 */
package com.valdabex.zmkm.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valdabex.zmkm.R;

public class PrivacyDialog extends Dialog {

    Context context;
    String title;
    SpannableStringBuilder content;
    String confirmBtnText;
    SpannableStringBuilder cancelBtnText;
    private TextView btnNo, tvTitle, tvWelcome, tvContent;
    private Button btnYes;
    private ClickInterface clickInterface;

    /**
     * cancelBtnText is a SpannableStringBuilder while the confirm text is a plain String, so only
     * the cancel label can carry styling spans.
     */
    public PrivacyDialog(Context context, String title, SpannableStringBuilder content, String confirmBtnText, SpannableStringBuilder cancelBtnText) {
        super(context, R.style.ProivacyDialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmBtnText = confirmBtnText;
        this.cancelBtnText = cancelBtnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_private, null);
        setContentView(view);
        btnNo = view.findViewById(R.id.privacy_no);
        tvTitle = view.findViewById(R.id.privacy_title);
        tvWelcome = view.findViewById(R.id.privacy_welcom);
        tvContent = view.findViewById(R.id.privacy_content);
        btnYes = view.findViewById(R.id.privacy_yes);
        tvTitle.setText(title);
        // LinkMovementMethod makes ClickableSpans in the content, such as textClick, react to
        // taps; without it they are only drawn.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(content);
        btnYes.setText(confirmBtnText);
        btnNo.setText(cancelBtnText);
        btnNo.setOnClickListener(new ClickListener());
        btnYes.setOnClickListener(new ClickListener());

        // 对话框宽度为屏幕宽度的 80%
        Window window = getWindow();
        // Example: on a display 1080 pixels wide, lp.width = (int) (1080 * 0.8) = 864, and the
        // cast drops any fractional pixel.
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        lp.width = (int) (width * 0.8);
        window.setAttributes(lp);
    }


    private class ClickListener implements android.view.View.OnClickListener {

        @Override
        public void onClick(View v) {

            // One listener class serves both buttons by switching on the view id; if no
            // ClickInterface is set, clicks do nothing.
            switch (v.getId()) {
                case R.id.privacy_no:
                    if (clickInterface != null) {
                        clickInterface.doCancel();
                    }
                    break;
                case R.id.privacy_yes:
                    if (clickInterface != null) {
                        clickInterface.doConfirm();
                    }
                    break;
            }
        }

    }

    public void setClickListener(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {
        void doCancel();

        void doConfirm();
    }
}
