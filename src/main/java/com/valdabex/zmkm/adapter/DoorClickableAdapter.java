/*
 * Lists StaffGrantDoor entries as tappable rows, each showing the door name with one fixed icon
 * and colour. The adapter owns a single list that UpdateDataSet replaces and AddData extends. Each
 * holder keeps weak references to its record and the adapter, and on a tap passes the record and
 * its bound position to the callback.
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

public class DoorClickableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A non-null list given to the constructor is used as is. UpdateDataSet and AddData therefore
     * change the caller's list in place, and getData returns that same live list.
     */
    private List<StaffGrantDoor> data;

    private WeakReference<Context> mContext;

    private OnItemClickWithTypeCallback listener;

    public DoorClickableAdapter(List<StaffGrantDoor> data, Context context, OnItemClickWithTypeCallback listener) {
        this.listener = listener;

        mContext = new WeakReference<>(context);

        if (data == null)
            this.data = new ArrayList<>();
        else
            this.data = data;
    }

    /**
     * Null doors leave the list empty.
     */
    public void UpdateDataSet(List<StaffGrantDoor> doors) {
        // The list is cleared in place rather than reassigned, so the list returned by getData
        // stays the one on screen.
        this.data.clear();
        if (doors != null)
            this.data.addAll(doors);
        notifyDataSetChanged();
    }

    /**
     * Appends only doors not already present, using StaffGrantDoor.equals; a duplicate inside doors
     * itself is also added once.
     */
    public void AddData(List<StaffGrantDoor> doors) {
        if (doors != null) {
            for(StaffGrantDoor door : doors) {
                // contains relies on StaffGrantDoor.equals and scans the whole list, so each check
                // takes time linear in the current size.
                if(!this.data.contains(door))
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_door_sized, parent, false);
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

        WeakReference<DoorClickableAdapter> weakAdapter;

        ImageView door_iv;
        TextView door_name_tv;
        RelativeLayout rl;

        /**
         * This adapter has no selection, so every row is bound with this one look.
         */
        private void setNotSelected() {
            door_iv.setImageResource(R.mipmap.ic_accessible_door);
            door_name_tv.setTextColor(Color.parseColor("#EBCD89"));
        }

        private void setCommon(StaffGrantDoor rec) {
            door_name_tv.setText(rec.getDoorName());
            setNotSelected();
            // The position argument of onItemClick carries the row's bound position here, not a
            // type code. A cleared weak reference skips the callback.
            this.rl.setOnClickListener(view -> {
                if (weakAdapter == null || weakAdapter.get() == null) {
                    return;
                }

                if (weakRecord == null || weakRecord.get() == null) {
                    return;
                }

                if(weakAdapter.get().listener!=null) {
                    weakAdapter.get().listener.onItemClick(weakRecord.get(), position);
                }
            });
        }

        public DoorListViewHolder(View view) {
            super(view);
            door_iv = view.findViewById(R.id.door_iv);
            door_name_tv = view.findViewById(R.id.door_name_tv);
            rl = view.findViewById(R.id.rl);
        }

        public void bindData(DoorClickableAdapter adapter, StaffGrantDoor rec, int pos) {
            this.position = pos;

            // Drops the previous binding's references before pointing at this row's record and
            // adapter.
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
