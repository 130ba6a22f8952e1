/*
 * Shows a web page in a WebView, with the title and URL read from Intent extras keyed by
 * Constant.WEBVIEW_TITLE and Constant.WEBVIEW_URL. A missing title gets a fixed default label and
 * a missing URL loads a fixed default address. Links clicked inside the page load in the same
 * WebView.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valdabex.zmkm.BaseActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.widget.HeaderBar;

public class WebViewActivity extends BaseActivity {

    private static final String TAG = "WebViewActivity";
    /**
     * Filled in by WebViewActivity_ViewBinding.
     */
    @BindView(R.id.headerBar)
    HeaderBar headerBar_title;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = findViewById(R.id.wv_webview);
        Intent intent = getIntent();
        String title = intent.getStringExtra(Constant.WEBVIEW_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = "加载界面";
        }

        // Checked for null before the title is set.
        if (headerBar_title != null)
            headerBar_title.setTitle(title);

        String url = intent.getStringExtra(Constant.WEBVIEW_URL);
        if (!TextUtils.isEmpty(url)) {
            Log.e(TAG, "onCreate: " + url);
            webView.loadUrl(url);
        } else {
            Log.e(TAG, "onCreate empty, use baidu.com");
            webView.loadUrl("http://www.baidu.com");
        }

        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // handing the link to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

    }
}
