/*
 * Custom title bar that inflates its layout into itself and sets it up from XML attributes read
 * once in the constructor: the back icon, the title, and right-hand text with its colour and size.
 * The attributes are copied into fields before initView runs, because initView builds the views
 * from those fields. Getters expose the inner views, and setTitle changes the title afterwards.
 */
package com.valdabex.zmkm.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdabex.zmkm.R;

/**
 * 公共标题/头部栏
 */
public class HeaderBar extends RelativeLayout {

    private int mRightColor;

    private TextView mTv_titlebar_title, //标题
            mTv_titlebar_right; //右侧按钮
    private ImageView mIv_titlebar_left; //返回图标
    private RelativeLayout mLayout_titlebar_rootlayout;//根布局

    private final boolean isShowBack; //是否显示图标
    private String mRightText;
    private int mRightSize; //字体大小
    private String mTitleText; //标题文字

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar);
        isShowBack = typedArray.getBoolean(R.styleable.HeaderBar_is_show_back, true);//是否显示返回键图标
        mTitleText = typedArray.getString(R.styleable.HeaderBar_title);//标题
        mRightText = typedArray.getString(R.styleable.HeaderBar_rightText);//右侧文字
        mRightColor = typedArray.getColor(R.styleable.HeaderBar_rightColor, Color.BLACK);//右侧文字颜色
        // The default size is 14dp converted to pixels; for example, at a density of 2.0 that
        // gives 28 px.
        mRightSize = typedArray.getDimensionPixelOffset(R.styleable.HeaderBar_rightSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics()));//右侧文字大小
        initView(context);
        // Every attribute has already been copied into a field, so releasing the array here does
        // not affect the views set up in initView.
        typedArray.recycle();
    }

    private void initView(Context context) {
        // Passing attachToRoot as true makes the layout's views children of this bar, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.layout_header_bar, this, true);
        mIv_titlebar_left = findViewById(R.id.iv_titlebar_left);
        mTv_titlebar_right = findViewById(R.id.iv_titlebar_right);
        mTv_titlebar_title = findViewById(R.id.tv_titlebar_title);
        mLayout_titlebar_rootlayout = findViewById(R.id.layout_titlebar_rootlayout);

        //根据是否显示返回按钮状态来确定按钮的显示情况
        mIv_titlebar_left.setVisibility(isShowBack ? VISIBLE : GONE);

        // When the back icon is hidden, it ends up INVISIBLE rather than GONE, which overrides the
        // line above and keeps its space in the layout.
        if (isShowBack) {
            mIv_titlebar_left.setVisibility(VISIBLE);
            mIv_titlebar_left.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only an Activity context can be finished; with any other context the click
                    // does nothing.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
        } else {
            mIv_titlebar_left.setVisibility(INVISIBLE);
        }

        // Without a rightText attribute, the right view keeps the layout's own visibility and
        // text.
        if (mRightText != null) {
            mTv_titlebar_right.setVisibility(VISIBLE);
            mTv_titlebar_right.setText(mRightText);
            mTv_titlebar_right.setTextColor(mRightColor);
            // mRightSize 已是像素值
            mTv_titlebar_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, mRightSize);
        }

        if (mTitleText != null) {
            mTv_titlebar_title.setVisibility(VISIBLE);
            mTv_titlebar_title.setText(mTitleText);
        }
    }

    //获取左侧图标
    public ImageView getLeftView() {
        return mIv_titlebar_left;
    }

    //获取中间标题
    public TextView getTitleView() {
        return mTv_titlebar_title;
    }

    //获取右侧按钮
    public TextView getRightView() {
        return mTv_titlebar_right;
    }

    //获取右侧按钮中文字
    public String getRightText() {
        if (mRightText != null) {
            return mRightText;
        } else {
            return null;
        }
    }

    public void setTitle(String titleStr) {
        this.mTitleText = titleStr;
        mTv_titlebar_title.setText(mTitleText);
    }
}
