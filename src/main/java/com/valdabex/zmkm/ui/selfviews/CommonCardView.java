/*
 * Builds a white rounded card in code, without a layout file. The constructor stacks three parts
 * vertically: a title row whose empty weighted view pushes the "more" link to the right edge, an
 * info title with its detail line, and a right-aligned button row. Each setter changes one child
 * and returns the card, so calls can be chained, e.g.
 * setCardTitle(t).setMsgNum(3).setNoBtnVisible(true).
 */
package com.valdabex.zmkm.ui.selfviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A summary card: a title with an unread badge and a "more" link, one info line (title and
 * detail), and a bottom row with an optional reject button and an accept button.
 */
public class CommonCardView extends LinearLayout {

    private TextView tvCardTitle;
    private TextView tvMsgNum;
    private TextView tvGoMore;
    private TextView tvInfoTitle;
    private TextView tvInfoDetail;
    private LinearLayout bottomLl;
    private TextView tvNoBtn;
    private TextView tvYesBtn;

    public CommonCardView(Context context) {
        // Delegates with no attributes so both constructors build the same view tree.
        this(context, null);
    }

    public CommonCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(12);
        setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        setBackground(background);

        LinearLayout titleLl = new LinearLayout(context);
        titleLl.setOrientation(HORIZONTAL);
        titleLl.setGravity(Gravity.CENTER_VERTICAL);
        tvCardTitle = newText(context, 16, Color.BLACK);
        titleLl.addView(tvCardTitle);
        tvMsgNum = newText(context, 11, Color.WHITE);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(dp(8));
        tvMsgNum.setBackground(badge);
        tvMsgNum.setGravity(Gravity.CENTER);
        tvMsgNum.setMinWidth(dp(16));
        tvMsgNum.setPadding(dp(4), 0, dp(4), 0);
        // The badge starts hidden; setMsgNum shows it only for a positive count.
        tvMsgNum.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.leftMargin = dp(6);
        titleLl.addView(tvMsgNum, badgeParams);
        // A zero-size view with weight 1 takes all spare width, which keeps tvGoMore at the right
        // end of the row.
        titleLl.addView(new View(context), new LayoutParams(0, 0, 1));
        tvGoMore = newText(context, 14, Color.GRAY);
        tvGoMore.setText("更多 >");
        titleLl.addView(tvGoMore);
        addView(titleLl);

        tvInfoTitle = newText(context, 15, Color.DKGRAY);
        LayoutParams infoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        infoParams.topMargin = dp(8);
        addView(tvInfoTitle, infoParams);
        tvInfoDetail = newText(context, 14, Color.GRAY);
        addView(tvInfoDetail, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        bottomLl = new LinearLayout(context);
        bottomLl.setOrientation(HORIZONTAL);
        bottomLl.setGravity(Gravity.END);
        tvNoBtn = newText(context, 14, Color.GRAY);
        tvNoBtn.setText("拒绝");
        tvNoBtn.setPadding(dp(12), dp(6), dp(12), dp(6));
        // Only the accept button shows by default; setNoBtnVisible(true) adds the reject button to
        // its left.
        tvNoBtn.setVisibility(GONE);
        bottomLl.addView(tvNoBtn);
        tvYesBtn = newText(context, 14, Color.BLUE);
        tvYesBtn.setText("查看");
        tvYesBtn.setPadding(dp(12), dp(6), dp(12), dp(6));
        bottomLl.addView(tvYesBtn);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottomParams.topMargin = dp(8);
        addView(bottomLl, bottomParams);
    }

    private TextView newText(Context context, int sp, int color) {
        TextView textView = new TextView(context);
        // The size is taken as scaled pixels, the unit TextView.setTextSize uses by default.
        textView.setTextSize(sp);
        textView.setTextColor(color);
        return textView;
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, dp(12) is 33.5,
        // cast to 33; at density 2.0 it is 24.5, cast to 24.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public CommonCardView setCardTitle(String title) {
        tvCardTitle.setText(title);
        return this;
    }

    public CommonCardView setYesBtnStr(String str) {
        tvYesBtn.setText(str);
        return this;
    }

    public CommonCardView setNoBtnStr(String str) {
        tvNoBtn.setText(str);
        return this;
    }

    public CommonCardView setNoBtnVisible(boolean visible) {
        tvNoBtn.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public CommonCardView setGoMoreClick(View.OnClickListener listener) {
        tvGoMore.setOnClickListener(listener);
        return this;
    }

    public CommonCardView setYesBtnClick(View.OnClickListener listener) {
        tvYesBtn.setOnClickListener(listener);
        return this;
    }

    public CommonCardView setNoBtnClick(View.OnClickListener listener) {
        tvNoBtn.setOnClickListener(listener);
        return this;
    }

    public CommonCardView setInfoTitleVisible(boolean visible) {
        tvInfoTitle.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public boolean isInfoTitleVisible() {
        return tvInfoTitle.getVisibility() == VISIBLE;
    }

    public CommonCardView setInfoTitle(String infoTitle) {
        tvInfoTitle.setText(infoTitle);
        return this;
    }

    public CommonCardView setInfoDetail(String infoDetail) {
        tvInfoDetail.setText(infoDetail);
        return this;
    }

    /**
     * Hiding the row hides both buttons, whatever their own visibility.
     */
    public CommonCardView setBottomllVisible(boolean visible) {
        bottomLl.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public CommonCardView setMsgNum(int msgNum) {
        tvMsgNum.setText(String.valueOf(msgNum));
        // The text is set even for zero or negative counts, but the badge then stays hidden.
        tvMsgNum.setVisibility(msgNum > 0 ? VISIBLE : GONE);
        return this;
    }
}
