/*
 * Shows keys on two swipeable pages, an EffectiveFragment and an InvalidKeyFragment, under two tab
 * labels that each have an underline view. Tapping a label and swiping a page both go through
 * resourceSwitch. That method moves the pager and restyles the tabs, so the labels, the underlines
 * and the visible page stay in step.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.FragPagerAdapter;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.presenter.MyKeyPersenter;
import com.valdabex.zmkm.ui.fragment.EffectiveFragment;
import com.valdabex.zmkm.ui.fragment.InvalidKeyFragment;

import java.util.ArrayList;
import java.util.List;

public class MyKeysActivity extends BaseActivity{

    @BindView(R.id.tv_effective_key)
    TextView tv_effective_key;

    @BindView(R.id.tv_invalid_key)
    TextView tv_invalid_key;

    @BindView(R.id.view_effective)
    View view_effective;

    @BindView(R.id.view_invalid)
    View view_invalid;

    @BindView(R.id.vp_keycontent)
    ViewPager viewPager_content;

    /**
     * The page order fixes the tab indices: 0 is the effective-key page and 1 is the invalid-key
     * page.
     */
    private List<Fragment> fragmens_keys = new ArrayList<>();

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before resourceSwitch, which reads colours through it.
        mContext = this;
        resourceSwitch(0);
    }

    @Override
    protected MyKeyPersenter createPresenter() {
        return new MyKeyPersenter();
    }

    @OnClick({R.id.tv_effective_key,R.id.tv_invalid_key})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_effective_key:
                resourceSwitch(0);
                break;
            case R.id.tv_invalid_key:
                resourceSwitch(1);
                break;
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_mykeys_layout;
    }

    @Override
    protected void initView() {
        fragmens_keys.add(new EffectiveFragment());
        fragmens_keys.add(new InvalidKeyFragment());
        viewPager_content.setAdapter(new FragPagerAdapter(getSupportFragmentManager(),fragmens_keys));
        // With only two pages, a limit of 2 keeps both fragments alive while switching.
        viewPager_content.setOffscreenPageLimit(2);
        viewPager_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This also runs after a tab tap, because setCurrentItem reports the new page
                // here. The nested resourceSwitch then asks for the page already shown, which
                // ViewPager ignores, so the round trip ends.
                if (position == 0) {
                    resourceSwitch(0);
                } else {
                    resourceSwitch(1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Any index other than 0 is treated as the second page. The selected tab shows its underline
     * and gets R.color.f9da92; the other tab hides its underline and gets R.color.whiteffffff.
     */
    private void resourceSwitch(int index) {
        if (index == 0) {
            viewPager_content.setCurrentItem(0);
            view_effective.setVisibility(View.VISIBLE);
            view_invalid.setVisibility(View.GONE);
            tv_effective_key.setTextColor(mContext.getResources().getColor(R.color.f9da92));
            tv_invalid_key.setTextColor(mContext.getResources().getColor(R.color.whiteffffff));
        } else {
            viewPager_content.setCurrentItem(1);
            view_effective.setVisibility(View.GONE);
            view_invalid.setVisibility(View.VISIBLE);
            tv_effective_key.setTextColor(mContext.getResources().getColor(R.color.whiteffffff));
            tv_invalid_key.setTextColor(mContext.getResources().getColor(R.color.f9da92));
        }
    }
}
