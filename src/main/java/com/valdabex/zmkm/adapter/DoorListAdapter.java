/*
 * Shows StaffGrantDoor entries as rows with one highlighted row, the first by default because
 * currentSelect starts at 0. The highlighted row gets the gold accessible-door look and every
 * other row the gray offline look. Holders compare their bound position with currentSelect on
 * bind. A tap calls SelectChanged so the old and new rows are rebound, then passes the record with
 * type 0 to the callback.
 */
package com.valdabex.zmkm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DoorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used in place, so a list passed to the constructor is cleared and refilled by UpdateDataSet
     * and extended by AddData.
     */
    private List<StaffGrantDoor> data;

    private WeakReference<Context> mContext;

    /**
     * Index in data of the highlighted row. It starts at 0, so the first door is highlighted until
     * changed; -1 or any out-of-range value highlights nothing.
     */
    private int currentSelect = 0;

    private OnItemClickWithTypeCallback listener;

    public DoorListAdapter(List<StaffGrantDoor> data, Context context, OnItemClickWithTypeCallback listener) {
        this.listener = listener;

        mContext = new WeakReference<>(context);

        if (data == null)
            this.data = new ArrayList<>();
        else
            this.data = data;
    }

    /**
     * Sets the highlighted index together with the new content, so one full rebind shows both.
     */
    public void UpdateDataSet(List<StaffGrantDoor> doors, int defaultSelect) {
        this.data.clear();
        this.currentSelect = defaultSelect;

        if (doors != null)
            this.data.addAll(doors);
        notifyDataSetChanged();
    }

    /**
     * Appends without a duplicate check, so the same door can appear twice; the selection index is
     * unchanged.
     */
    public void AddData(List<StaffGrantDoor> doors) {
        if (doors != null) {
            this.data.addAll(doors);
        }
        notifyDataSetChanged();
    }

    /**
     * Rebinds the new row and, when in range, the previously highlighted one. For example, moving
     * from 0 to 3 rebinds rows 3 and 0, and repeating the current index notifies nothing.
     */
    public void SelectChanged(int pos) {
        if (pos != currentSelect) {
            notifyItemChanged(pos);
            if (currentSelect >= 0 && currentSelect < data.size()) {
                notifyItemChanged(currentSelect);
            }
        }
        currentSelect = pos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door, parent, false);
        return new DoorListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.data != null) {
            DoorListViewHolder vhHolder = (DoorListViewHolder) holder;
            vhHolder.bindData(this, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        if (this.data == null) return 0;
        return this.data.size();
    }

    public static class DoorListViewHolder extends RecyclerView.ViewHolder {
        int position;

        WeakReference<StaffGrantDoor> weakRecord;

        WeakReference<DoorListAdapter> weakAdapter;

        ImageView door_iv;
        TextView door_name_tv;
        RelativeLayout rl;

        /**
         * The gold accessible-door look marks the highlighted row.
         */
        private void setSelected() {
            door_iv.setImageResource(R.mipmap.ic_accessible_door);
            door_name_tv.setTextColor(Color.parseColor("#F9DA92"));
        }

        private void setNotSelected(StaffGrantDoor rec) {
            door_iv.setImageResource(R.mipmap.door_offline);
            door_name_tv.setTextColor(Color.parseColor("#868686"));
        }

        private void setCommon(StaffGrantDoor rec) {
            door_name_tv.setText(rec.getDoorName());

            // Every bind first applies the gray look, because holders are recycled, and then
            // upgrades only the row whose position equals currentSelect.
            setNotSelected(rec);

            if (weakAdapter.get() != null && weakAdapter.get().currentSelect == position) {
                setSelected();
            }

            // Updates the selection before the callback. A cleared adapter reference drops the
            // click, a cleared record skips only the callback, and the callback always gets type
            // 0.
            this.rl.setOnClickListener(view -> {
                if (weakAdapter == null || weakAdapter.get() == null) {
                    return;
                }
                weakAdapter.get().SelectChanged(position);
                if (weakRecord == null || weakRecord.get() == null) {
                    return;
                }

                if(weakAdapter.get().listener!=null) {
                    weakAdapter.get().listener.onItemClick(weakRecord.get(), 0);
                }
            });
        }

        public DoorListViewHolder(View view) {
            super(view);
            door_iv = view.findViewById(R.id.door_iv);
            door_name_tv = view.findViewById(R.id.door_name_tv);
            rl = view.findViewById(R.id.rl);
        }

        public void bindData(DoorListAdapter adapter, StaffGrantDoor rec, int pos) {
            this.position = pos;

            if (weakRecord != null) {
                weakRecord.clear();
                weakRecord = null;
            }
            if (weakAdapter != null) {
                weakAdapter.clear();
                weakAdapter = null;
            }

            weakAdapter = new WeakReference<>(adapter);
            weakRecord = new WeakReference<>(rec);

            setCommon(rec);
        }
    }

}
