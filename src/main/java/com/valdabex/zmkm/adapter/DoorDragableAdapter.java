/*
 * Shows StaffGrantDoor entries as rows with a close icon and lets them be reordered by position.
 * UpdateDataSet and AddData edit the one list in place. itemMove shifts entries within that list
 * and tells RecyclerView about the move. A tap on a row's close icon passes the record and its
 * bound position to the callback. Rows are always bound with the gold look from setNotSelected.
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

public class DoorDragableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "DoorDragableAdapter";

    /**
     * Shared with the caller when a non-null list is passed in. Every method edits this list in
     * place, and getData returns it live.
     */
    private List<StaffGrantDoor> data;

    private WeakReference<Context> mContext;

    private OnItemClickWithTypeCallback listener;

    public DoorDragableAdapter(List<StaffGrantDoor> data, Context context, OnItemClickWithTypeCallback listener) {
        this.listener = listener;

        mContext = new WeakReference<>(context);

        if (data == null)
            this.data = new ArrayList<>();
        else
            this.data = data;
    }

    /**
     * Empties the list and refills it; null doors leaves it empty.
     */
    public void UpdateDataSet(List<StaffGrantDoor> doors) {
        this.data.clear();
        if (doors != null)
            this.data.addAll(doors);
        notifyDataSetChanged();
    }

    /**
     * Adds only doors that StaffGrantDoor.equals does not find in the list already, so repeats
     * within doors are also added once.
     */
    public void AddData(List<StaffGrantDoor> doors) {
        if (doors != null) {
            for (StaffGrantDoor door : doors) {
                if (!this.data.contains(door))
                    this.data.add(door);
            }
        }
        notifyDataSetChanged();
    }

    public List<StaffGrantDoor> getData() {
        return this.data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_closeable, parent, false);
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

    // Shifts the items in between by one and puts the moved door at the target position
    void itemMove(int fromPosition, int toPosition) {
        // Both positions must be valid indexes of data, or get throws before anything moves.
        StaffGrantDoor door1 = this.data.get(fromPosition);

        StaffGrantDoor door2 = this.data.get(toPosition);

        // Moving up, entries from toPosition to fromPosition-1 shift down one slot. For example,
        // [A,B,C,D] moved from 3 to 1 becomes [A,B,B,C] after the loop and [A,D,B,C] once door1 is
        // placed.
        if (fromPosition > toPosition) {
            for (int i = fromPosition - 1; i >= toPosition; i--) {
                this.data.set((i + 1), this.data.get(i));
            }
            this.data.set(toPosition, door1);
        } else if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                this.data.set(i, this.data.get(i + 1));
            }
            this.data.set(toPosition, door1);
        }

        // A move notification lets RecyclerView animate this one row instead of redrawing the
        // whole list.
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class DoorListViewHolder extends RecyclerView.ViewHolder {
        int position;

        WeakReference<StaffGrantDoor> weakRecord;

        WeakReference<DoorDragableAdapter> weakAdapter;

        ImageView door_iv;
        ImageView close_iv;
        TextView door_name_tv;
        RelativeLayout rl;

        /**
         * Gold look that setCommon applies to every row on bind.
         */
        public void setNotSelected() {
            door_iv.setImageResource(R.mipmap.ic_accessible_door);
            door_name_tv.setTextColor(Color.parseColor("#F9DA92"));
            rl.setBackgroundResource(R.drawable.golden_bg);
        }

        /**
         * Gray offline look. setCommon never applies it, so it takes effect only when another
         * caller invokes it on a holder.
         */
        public void setSelected() {
            door_iv.setImageResource(R.mipmap.door_offline);
            door_name_tv.setTextColor(Color.parseColor("#868686"));
            rl.setBackgroundResource(R.drawable.gray_bg);
        }

        private void setCommon(StaffGrantDoor rec) {
            door_name_tv.setText(rec.getDoorName());

            setNotSelected();

            // Only the close icon is clickable. The callback receives the row's position from bind
            // time, and a cleared weak reference skips it.
            this.close_iv.setOnClickListener(view -> {
                if (weakAdapter == null || weakAdapter.get() == null) {
                    return;
                }

                if (weakRecord == null || weakRecord.get() == null) {
                    return;
                }

                if (weakAdapter.get().listener != null) {
                    weakAdapter.get().listener.onItemClick(weakRecord.get(), position);
                }
            });
        }

        public DoorListViewHolder(View view) {
            super(view);
            door_iv = view.findViewById(R.id.door_iv);
            close_iv = view.findViewById(R.id.close_iv);
            door_name_tv = view.findViewById(R.id.door_name_tv);
            rl = view.findViewById(R.id.rl);
        }

        public void bindData(DoorDragableAdapter adapter, StaffGrantDoor rec, int pos) {
            this.position = pos;

            // Releases the previous binding's references before taking this row's.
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
