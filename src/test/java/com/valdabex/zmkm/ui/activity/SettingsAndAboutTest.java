/*
 * Tests the screens reached from the mine tab: do-not-disturb settings that survive reopening,
 * feedback that needs text before it is sent, the about page, and the privacy dialog whose links
 * open titled web pages. Screens are reached through the Mine helpers, and results are read back
 * from views, from SPUtils storage and from the JSON StandIns.API recorded.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.dialog.PrivacyDialog;
import com.valdabex.zmkm.util.SPUtils;
import com.valdabex.zmkm.widget.HeaderBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {
    private static final String FEEDBACK = "api/WeChatStaff/FeedBackAdd";

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void doNotDisturbSwitchAndHoursAreKeptAcrossReopening() {
        ActivityController<SettingsActivity> opened = Mine.open(R.id.rl_settings, SettingsActivity.class);
        SettingsActivity settings = opened.get();
        SwitchButton disturb = settings.findViewById(R.id.sb_disturb);
        // The switch starts off with the hours row hidden; turning it on shows the row.
        assertFalse(disturb.isChecked());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_no_disturb_time).getVisibility());
        Mine.touch(disturb);
        assertTrue(disturb.isChecked());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_no_disturb_time).getVisibility());
        Mine.pickHour(settings, R.id.start_time, 22);
        Mine.pickHour(settings, R.id.end_time, 7);
        assertEquals("22:00", text(settings, R.id.start_time));

        // A new instance built from the same intent must restore the switch and hours from
        // storage, not from the old instance.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, opened.getIntent()).setup().get();
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_disturb)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_no_disturb_time).getVisibility());
        assertEquals("22:00", text(again, R.id.start_time));
        assertEquals("07:00", text(again, R.id.end_time));
        // Storage keeps 1 for on and the plain hours 22 and 7 in the valdabex_save_sp file, while
        // the screen shows them as 22:00 and 07:00.
        assertEquals(1, SPUtils.get(Constant.DISTURB_SWITCH, 0, "valdabex_save_sp"));
        assertEquals(22, SPUtils.get(Constant.DISTURB_START, 0, "valdabex_save_sp"));
        assertEquals(7, SPUtils.get(Constant.DISTURB_END, 0, "valdabex_save_sp"));
    }

    @Test
    public void feedbackNeedsTextThenReachesTheServerForTheCurrentProject() {
        SuggestInfoActivity suggest = Mine.open(R.id.suggest_rl, SuggestInfoActivity.class).get();
        // Counting before the empty submit shows that the refused attempt sent nothing.
        long before = StandIns.calls(FEEDBACK);
        suggest.findViewById(R.id.commit).performClick();
        Mine.idle(300);
        assertEquals("请输入您的意见或建议", StandIns.lastToast());
        assertEquals(before, StandIns.calls(FEEDBACK));

        ((EditText) suggest.findViewById(R.id.et_suggest)).setText("南门刷卡反应慢");
        ((EditText) suggest.findViewById(R.id.tv_company_phone)).setText("0755-26001234");
        suggest.findViewById(R.id.commit).performClick();
        // A successful submit finishes the screen, so waiting for isFinishing waits for the reply.
        assertTrue(StandIns.idleUntil(suggest::isFinishing, 10000));
        assertEquals("提交成功，感谢您的反馈", StandIns.lastToast());
        JsonObject sent = StandIns.API.lastCall(FEEDBACK).json();
        assertEquals("南门刷卡反应慢", sent.get("Remark").getAsString());
        assertEquals("0755-26001234", sent.get("Contact").getAsString());
        // The request carries Mine.PROJECT and the staff auto id from StandIns.API, not values
        // typed on the screen.
        assertEquals(Mine.PROJECT, sent.get("ProjectNo").getAsLong());
        assertEquals(StandIns.API.staffAutoId(), sent.get("UserAutoId").getAsLong());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        AboutWeActivity about = Mine.open(R.id.rl_about, AboutWeActivity.class).get();
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_companyname));
        assertEquals("版本号：1.0", text(about, R.id.tv_verson));
    }

    @Test
    public void privacyDialogLinksOpenTheAgreementPagesUnderTheirTitles() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Building the login screen shows the privacy dialog, taken here as the latest dialog.
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.privacy_content);
        // The spans come back in text order: the first opens the service agreement, the second the
        // privacy policy.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        String[][] pages = {{Constant.SERVER_TXT_URL, "服务协议"}, {Constant.PRIVATE_TXT_URL, "隐私政策"}};
        for (int i = 0; i < pages.length; i++) {
            links[i].onClick(content);
            // Each click starts WebViewActivity with that page's URL and title, which Mine.started
            // builds for checking.
            WebViewActivity page = Mine.started(WebViewActivity.class).get();
            assertEquals(pages[i][1], ((HeaderBar) page.findViewById(R.id.headerBar)).getTitleView().getText().toString());
            assertEquals(pages[i][0], shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        }
        // Following the links leaves the dialog showing and the login screen running.
        assertTrue(dialog.isShowing() && !login.isFinishing());

        // Without extras the web screen falls back to its default header title.
        WebViewActivity untitled = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertEquals("加载界面", ((HeaderBar) untitled.findViewById(R.id.headerBar)).getTitleView().getText().toString());
    }
}
