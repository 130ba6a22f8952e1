/*
 * Shows a list of StaffGrantDoor entries in a RecyclerView, one row per door, with the door name
 * in a single text view. The adapter keeps the list it is given. dataChange swaps that list and
 * rebinds every row. A null list counts as empty.
 */
package com.valdabex.zmkm.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.StaffGrantDoor;

import java.util.List;

public class AccessibleDoorAdapter
        extends RecyclerView.Adapter<AccessibleDoorAdapter.AccessibleDoorViewHolder> {

    public static final String TAG = "AccessibleDoorAdapter";

    List<StaffGrantDoor> accessibleDoors;

    public AccessibleDoorAdapter(List<StaffGrantDoor> accessibleDoors) {
        Log.e(TAG, "AccessibleDoorAdapter: " + accessibleDoors);
        this.accessibleDoors = accessibleDoors;
    }

    @NonNull @Override
    public AccessibleDoorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accessible_door, parent, false);
        return new AccessibleDoorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccessibleDoorViewHolder holder, int position) {
        // getItemCount already returns 0 for a null or empty list, so this guard never matters for
        // real positions. It only keeps a bind from running against a missing list.
        if (accessibleDoors != null && accessibleDoors.size() > 0) {
            holder.tvDoor.setText(accessibleDoors.get(position).getDoorName());
        }
    }

    @Override
    public int getItemCount() {
        return accessibleDoors == null ? 0 : accessibleDoors.size();
    }

    public void dataChange(List<StaffGrantDoor> accessibleDoors){
        // The list is stored by reference and not copied. Changes the caller makes to it show up
        // on the next rebind.
        this.accessibleDoors = accessibleDoors;
        notifyDataSetChanged();
    }

    static class AccessibleDoorViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDoor;

        public AccessibleDoorViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looked up once per holder and reused each time the holder is rebound.
            tvDoor = itemView.findViewById(R.id.tv_accessible_door);
        }
    }
}
