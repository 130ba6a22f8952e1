/*
 * Lists floor numbers as rows labelled "第N层" and keeps one row highlighted by index. Tapping a row
 * moves the highlight there and reports that floor value to the listener with type -1.
 * setLocationPosition moves the highlight from code by floor value, and dataChanged swaps the list
 * without resetting the highlighted index.
 */
package com.valdabex.zmkm.adapter;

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
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.util.ArrayList;
import java.util.List;

public class FloorAdapter extends RecyclerView.Adapter<FloorAdapter.FoolrViewHolder> {

    private static final String TAG = "LiftsAdapter";
    /**
     * Never null after the constructor or dataChanged, which both substitute an empty list for
     * null.
     */
    private List<Integer> floors;
    private OnItemClickWithTypeCallback listener;
    /**
     * An index into floors, not a floor value; it starts at 0, so the first row is highlighted at
     * first.
     */
    private int selectedPosition = 0;

    public FloorAdapter(List<Integer> data, OnItemClickWithTypeCallback listener) {
        if (data == null) this.floors = new ArrayList<>();
        else this.floors = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FoolrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lifts, parent, false);
        return new FoolrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FoolrViewHolder holder, int position) {
        if (floors.size() > 0) {
            // Captured at bind, so a tap reports the value this row showed.
            final int floor = floors.get(position);
            holder.tvLift.setText(String.format("第%d层", floor));
            // Both branches set colour, icon and background, so a recycled row never keeps another
            // row's highlight.
            if (position == selectedPosition) {
                holder.tvLift.setTextColor(Color.parseColor("#FFF9DA92"));
                holder.ivLift.setImageResource(R.mipmap.ic_lift_selected);
                holder.rlLift.setBackgroundResource(R.drawable.bg_lift);
            } else {
                holder.tvLift.setTextColor(Color.parseColor("#FF868686"));
                holder.ivLift.setImageResource(R.mipmap.ic_lift);
                holder.rlLift.setBackground(null);
            }

            holder.rlLift.setOnClickListener(view -> {
                selectedPosition = position;
                // A full refresh is what redraws the previously highlighted row in its plain
                // style.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(floor, -1);
                }
            });
        }
    }

    /**
     * selectedPosition is kept, so after a shorter list arrives no row may be highlighted until
     * one is chosen.
     */
    public void dataChanged(List<Integer> floors) {
        if (floors == null) this.floors = new ArrayList<>();
        else this.floors = floors;
        notifyDataSetChanged();
    }

    /**
     * Matches a floor value and selects the first index holding it. If no floor matches, the
     * selection is left unchanged.
     */
    public void setLocationPosition(int floor) {
        int oldPos = selectedPosition;
        for (int i = 0; i < floors.size(); i++) {
            // The Integer from the list unboxes to int, so values are compared rather than object
            // identities.
            if (floors.get(i) != floor) continue;
            selectedPosition = i;
            notifyItemChanged(selectedPosition);
            // The old index is range-checked because dataChanged may have shortened the list.
            // Example: floors [1, 2, 3] with row 0 selected; setLocationPosition(3) selects index
            // 2 and refreshes rows 2 and 0.
            if (oldPos >= 0 && oldPos < floors.size()) notifyItemChanged(oldPos);
            break;
        }
    }

    @Override
    public int getItemCount() {
        return floors == null ? 0 : floors.size();
    }

    static class FoolrViewHolder extends RecyclerView.ViewHolder {

        public TextView tvLift;
        public RelativeLayout rlLift;
        public ImageView ivLift;

        public FoolrViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLift = itemView.findViewById(R.id.tv_lift);
            rlLift = itemView.findViewById(R.id.rl_lift);
            ivLift = itemView.findViewById(R.id.iv_lift);
        }
    }
}
