/*
 * Shows houses as rows with id, number and floor, lets the user filter them by text, and tracks
 * one selected row. house_list holds the full set and datas holds the rows on screen, which is
 * either the same list or a filtered copy. Binding and getItemCount read datas. A row click
 * records the selection, redraws the old and new rows and passes the house to the callback with
 * type -1.
 */
package com.valdabex.zmkm.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.WeChatStaffProjectHouseResponse;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.util.ArrayList;
import java.util.List;

public class ChangeHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public static final String TAG = "ChangeHouseAdapter";
    /**
     * The full, unfiltered set that the filter searches.
     */
    private List<WeChatStaffProjectHouseResponse> house_list;
    private OnItemClickWithTypeCallback callback;
    /**
     * The rows shown; it is the same object as house_list until a filter publishes a narrower
     * list.
     */
    private List<WeChatStaffProjectHouseResponse> datas;
    /**
     * Index of the selected row, or -1 for none.
     */
    private int currentSelect;

    /**
     * The given list is used directly for both fields; null gives two empty lists.
     */
    public ChangeHouseAdapter(List<WeChatStaffProjectHouseResponse> list, OnItemClickWithTypeCallback callback) {
        this.house_list = new ArrayList<>();
        datas = new ArrayList<>();
        this.callback = callback;
        currentSelect = -1;

        if (list == null) {
            this.house_list = new ArrayList<>();
            datas = new ArrayList<>();
        } else {
            this.house_list = list;
            datas = this.house_list;
        }
    }

    @NonNull
    @Override
    public HouseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changehouse_layout, parent, false);
        return new HouseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (house_list != null) {
            ((HouseViewHolder) holder).setData(datas.get(position));

            // The click uses the position captured at bind time, and nothing happens when no
            // callback is set; the callback receives the house with type -1.
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    SelectChanged(position);
                    callback.onItemClick(datas.get(position), -1);
                }
            });
        }
    }

    /**
     * Drops the old lists before swapping, leaving any list the caller passed in before as it is.
     * With a null list both are empty.
     */
    public void updateData(List<WeChatStaffProjectHouseResponse> list, int currentSelect) {
        this.house_list = new ArrayList<>();
        datas = new ArrayList<>();

        // The selection is stored before the full redraw, so SelectChanged's per-row notifications
        // are not needed here.
        this.currentSelect = currentSelect;
        if (list != null) {
            this.house_list = list;
            this.datas = this.house_list;
        }
        notifyDataSetChanged();
    }

    /**
     * Redraws the new row and, if it is still in range, the old one, then stores the new index.
     * With currentSelect 2 and a click on 5, rows 5 and 2 redraw and currentSelect becomes 5;
     * clicking the selected row again redraws nothing.
     */
    public void SelectChanged(int position) {
        if (position != currentSelect) {
            notifyItemChanged(position);
            if (currentSelect >= 0 && currentSelect < house_list.size()) {
                notifyItemChanged(currentSelect);
            }
        }

        currentSelect = position;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, and it reads house_list at filtering time.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Empty text restores the full list. Otherwise a house matches when its number or
                // its floor as text contains the query, e.g. "3" matches floor 13. This runs off the
                // main thread, so the rows' list datas is only changed in publishResults.
                List<WeChatStaffProjectHouseResponse> filtered;
                if (TextUtils.isEmpty(charSequence)) {
                    filtered = house_list;
                } else {
                    List<WeChatStaffProjectHouseResponse> result = new ArrayList<>();
                    for (WeChatStaffProjectHouseResponse item : house_list) {
                        // The floor is compared as decimal text, so a query is matched as a
                        // substring of both the house number and the floor.
                        if (item.getHouseNumber().contains(charSequence) || String.valueOf(item.getFloor()).contains(charSequence)) {
                            // Each match is logged at error level under TAG.
                            Log.e(TAG, "performFiltering: " + item.getHouseNumber());
                            result.add(item);
                        }
                    }

                    filtered = result;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Results are applied to datas on the main thread before the rows are redrawn.
                datas = (List<WeChatStaffProjectHouseResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the displayed rows, which after filtering may be fewer than house_list.
        return datas != null ? datas.size() : 0;
    }

    public static class HouseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house_id)
        TextView tv_houseid;
        @BindView(R.id.tv_housenumber)
        TextView tv_housenumber;
        @BindView(R.id.tv_floor)
        TextView tv_house_floor;

        public HouseViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * The id and floor are numbers, so they are converted to text before display.
         */
        public void setData(WeChatStaffProjectHouseResponse item) {
            tv_houseid.setText(String.valueOf(item.getHouseId()));
            tv_housenumber.setText(item.getHouseNumber());
            tv_house_floor.setText(String.valueOf(item.getFloor()));
        }
    }
}
