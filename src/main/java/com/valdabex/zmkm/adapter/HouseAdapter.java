/*
 * Lists houses as multi-select rows. Tapping a row toggles the isCheck flag on its HouseProperty
 * and shows or hides that row's radio button, and getToAdd later gathers the checked houses. The
 * check state lives on the beans themselves, so it survives scrolling and recycling and is shared
 * with any caller holding the same objects.
 */
package com.valdabex.zmkm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.HouseProperty;
import com.valdabex.zmkm.callback.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "AreaAdapter";
    /**
     * Never null after the constructor or updateData, which both substitute an empty list for
     * null.
     */
    private List<HouseProperty> address_list = new ArrayList<>();
    private OnItemClickCallback itemClickCallback;

    public HouseAdapter(List<HouseProperty> mList, OnItemClickCallback listener) {
        this.itemClickCallback = listener;
        if (mList == null) address_list = new ArrayList<>();
        else address_list = mList;
    }

    /**
     * The old list is dropped, not cleared, so a list the caller passed in earlier, and may pass
     * again, keeps its houses.
     */
    public void updateData(List<HouseProperty> mList) {
        if (mList == null) {
            address_list = new ArrayList<>();
        } else {
            address_list = mList;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_residential_quarters_layout, parent, false);
        return new AreaViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AreaViewHodler.
        AreaViewHodler hodler = (AreaViewHodler) holder;
        HouseProperty mBean = address_list.get(position);
        hodler.bindData(address_list.get(position));
        // The mark is taken from the bean on every bind because a recycled row may still show
        // another house's state; INVISIBLE keeps the button's space so the text does not shift.
        if (!mBean.isCheck()) hodler.radioButton_check.setVisibility(View.INVISIBLE);
        else hodler.radioButton_check.setVisibility(View.VISIBLE);
        // Toggles the bean captured at this bind and updates only this row's button, without
        // notifying the adapter.
        hodler.itemView.setOnClickListener((v) -> {
            if (mBean.isCheck()) notCheck(hodler, mBean);
            else {
                address_list.get(position).getProjectNo();
                hasCheck(hodler, mBean);

            }
        });
    }

    @Override
    public int getItemCount() {
        return address_list == null ? 0 : address_list.size();
    }

    // 选中一个
    private void hasCheck(AreaViewHodler hodler, HouseProperty mBean) {
        hodler.radioButton_check.setVisibility(View.VISIBLE);
        mBean.setCheck(true);
    }

    // 没有选中
    private void notCheck(AreaViewHodler hodler, HouseProperty mBean) {
        hodler.radioButton_check.setVisibility(View.INVISIBLE);
        mBean.setCheck(false);
    }

    // 获取添加小区列表
    public List<HouseProperty> getToAdd() {
        // Returns a new list in display order that is empty when nothing is checked; its elements
        // are the adapter's own beans, so changing their flags changes the rows too.
        List<HouseProperty> addList = new ArrayList<>();
        if (address_list != null && address_list.size() > 0) {
            for (HouseProperty mBean : address_list) {
                if (mBean.isCheck()) addList.add(mBean);
            }
        }
        return addList;
    }


    public static class AreaViewHodler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address_quarters)
        TextView tv_address_list;
        @BindView(R.id.rd_check)
        RadioButton radioButton_check;


        public AreaViewHodler(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields by id from the row view, so
            // item_residential_quarters_layout must contain both ids.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(HouseProperty mBean) {
            // Project, area and house number are joined with no separator, and a null part prints
            // as "null".
            tv_address_list.setText(String.format("%s%s%s", mBean.getProjectName(),mBean.getAreaName(), mBean.getHouseNumber()));

        }
    }
}
