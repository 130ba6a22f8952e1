/*
 * Provides a ClickableSpan that draws its text in a fixed color without an underline. When tapped,
 * it logs the url and passes the stored url and title to an optional ItemOnClick callback.
 */
package com.valdabex.zmkm.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

public class textClick extends ClickableSpan {
    private String url;
    private String title;
    private ItemOnClick callback;

    public textClick(String url, String title, ItemOnClick callback) {
        this.url = url;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Overriding without calling super skips ClickableSpan's default link color and underline,
        // so only these two settings apply.
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#62839A"));  //设置特殊字体颜色
    }

    @Override
    public void onClick(View widget) {
        Log.e("TextClick", "onClick: " + url);

        if (callback != null)
            callback.onItemClick(url, title);
    }

    public interface ItemOnClick {
        void onItemClick(String url, String title);

    }

}
