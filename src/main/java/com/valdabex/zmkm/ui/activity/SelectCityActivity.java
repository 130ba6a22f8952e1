/*
 * Lets the user choose a city from a list that filters as they type. initView puts a search icon
 * into the input hint, routes text changes to the adapter's filter, and sets up the list. It then
 * reads the bundled city.json asset into one string. The presenter parses that string and returns
 * the cities through onLoadCities. Tapping a city returns its name to the caller under "city" and
 * closes the screen.
 */
package com.valdabex.zmkm.ui.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.CityAdapter;
import com.valdabex.zmkm.api.bean.CityInfo;
import com.valdabex.zmkm.base.BaseActivity;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;
import com.valdabex.zmkm.contracts.SelectCityContract;
import com.valdabex.zmkm.presenter.SelectCityPresenter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class SelectCityActivity extends BaseActivity<SelectCityPresenter>
        implements SelectCityContract.SelectCityView, OnItemClickWithTypeCallback {

    @BindView(R.id.query_input_et)
    EditText queryInputEt;//输入控件

    @BindView(R.id.city_list)
    RecyclerView citiesRv;
    /**
     * Created without data in initView, and filled once the presenter has parsed the cities.
     */
    private CityAdapter mAdapter;

    @Override
    protected SelectCityPresenter createPresenter() {
        return new SelectCityPresenter();
    }

    @Override
    protected void initView() {
        initEditHint();

        // The watcher is attached before mAdapter is created. Any text change before then
        // would throw.
        queryInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters by the whole current text, not by the changed part. Clearing
                // the input passes an empty string.
                mAdapter.getFilter().filter(s.toString());
            }
        });
        mAdapter = new CityAdapter(null, this, this);
        citiesRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        citiesRv.setAdapter(mAdapter);
        loadCityStr();

    }

    private void loadCityStr() {
        StringBuilder strBuffer = new StringBuilder();
        AssetManager assetManager = getApplication().getAssets();
        // The reader is closed on success and on error. The lines are joined without separators,
        // which works for JSON.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("city.json"), "utf-8"))) {
            String line;

            while ((line = reader.readLine()) != null) {
                strBuffer.append(line);
            }
        } catch (IOException e) {
            Log.e(TAG, "loadCityStr: " + e);
        }
        // If the read fails, the presenter still gets whatever was read before the error, which
        // may be empty.
        mPresenter.loadCities(strBuffer.toString());
    }

    // 用搜索图标替换提示文字的第一个字符
    private void initEditHint() {
        SpannableString hint = new SpannableString("请输入城市名");
        Drawable searchIcon = getResources().getDrawable(R.mipmap.mer_search);
        // A drawable needs bounds before it can be drawn in a span; here its own intrinsic size is
        // used.
        searchIcon.setBounds(0, 0, searchIcon.getIntrinsicWidth(), searchIcon.getIntrinsicHeight());
        // An alpha of 50 out of 255 draws the icon faint, like hint text.
        searchIcon.setAlpha(50);
        hint.setSpan(new ImageSpan(searchIcon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        queryInputEt.setHint(hint);
    }

    @Override
    public void onLoadCities(List<CityInfo> cities) {
        // -1: no city starts selected.
        mAdapter.UpdateDataSet(cities,-1);
    }

    @Override
    public void onLoadError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_city_list;
    }

    @Override
    public void onItemClick(Object data, int key) {
        // The clicked item arrives as data and must be a CityInfo, or the cast throws. The key
        // argument is not used.
        CityInfo info = (CityInfo) data;
        Log.e(TAG, "onItemClick: "+info.getName());
        // The result code is RESULT_CANCELED, so the caller must read the "city" extra
        // rather than test for RESULT_OK.
        setResult(RESULT_CANCELED, new Intent().putExtra("city", info.getName()));
        finish();
    }
}
