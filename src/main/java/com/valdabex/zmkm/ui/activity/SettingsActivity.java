/*
 * Shows and edits the do-not-disturb settings kept in the "valdabex_save_sp" preference file.
 * initView fills the hour labels, reads the stored switch and both hours to set up the screen,
 * then registers the listeners. Each later toggle or pick writes straight back to the same file
 * under the keys in Constant, so a picked hour is stored as an index from 0 to 23.
 */
package com.valdabex.zmkm.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.suke.widget.SwitchButton;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.base.presenter.BasePresenter;
import com.valdabex.zmkm.constant.Constant;
import com.valdabex.zmkm.util.SPUtils;

import java.util.Locale;

/**
 * 设置: the do-not-disturb switch and its start and end hours, stored in "valdabex_save_sp" where
 * ChatService.isDisturbing reads them.
 */
public class SettingsActivity extends BaseActivity {

    private static final String SP_NAME = "valdabex_save_sp";
    /**
     * Labels for the 24 whole hours; the stored value is the index, so "07:00" sits at index 7.
     */
    private final String[] hours = new String[24];

    @Override
    protected int getLayoutID() {
        return R.layout.activity_settings;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.format(Locale.getDefault(), "%02d:00", i);
        }
        SwitchButton sbDisturb = findViewById(R.id.sb_disturb);
        View llTime = findViewById(R.id.rl_no_disturb_time);
        TextView tvStart = findViewById(R.id.start_time);
        TextView tvEnd = findViewById(R.id.end_time);

        // The switch is stored as an int, 1 for on and 0 for off, and absent keys read as 0, so a
        // first run shows it off with both times at 00:00.
        boolean open = (int) SPUtils.get(Constant.DISTURB_SWITCH, 0, SP_NAME) == 1;
        sbDisturb.setChecked(open);
        llTime.setVisibility(open ? View.VISIBLE : View.GONE);
        tvStart.setText(hours[(int) SPUtils.get(Constant.DISTURB_START, 0, SP_NAME)]);
        tvEnd.setText(hours[(int) SPUtils.get(Constant.DISTURB_END, 0, SP_NAME)]);

        // Registered after setChecked, so setting the initial state does not run the listener and
        // rewrite the stored value.
        sbDisturb.setOnCheckedChangeListener((view, isChecked) -> {
            SPUtils.put(Constant.DISTURB_SWITCH, isChecked ? 1 : 0, SP_NAME);
            llTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        tvStart.setOnClickListener(v -> pickHour("开始时间", Constant.DISTURB_START, tvStart));
        tvEnd.setOnClickListener(v -> pickHour("结束时间", Constant.DISTURB_END, tvEnd));
    }

    private void pickHour(String title, String key, TextView target) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setItems(hours, (dialog, which) -> {
                    // which is the picked row, equal to the hour, and it is later used again as an
                    // index into hours.
                    SPUtils.put(key, which, SP_NAME);
                    target.setText(hours[which]);
                })
                .show();
    }
}
