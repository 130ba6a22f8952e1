/*
 * Shows the lifts available to a staff member as a list with one highlighted entry, and tells a
 * LiftItemOnClickListener which lift was tapped. selectedLift starts at 0, so the first row is
 * highlighted before any tap. Each bind styles a row as highlighted or plain by comparing its
 * position with selectedLift. dataChanged replaces the list and redraws it but leaves selectedLift
 * as it is, so the same index stays highlighted in the new list.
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
import com.valdabex.zmkm.adapter.inter.LiftItemOnClickListener;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;

import java.util.List;

public class LiftsAdapter extends RecyclerView.Adapter<LiftsAdapter.LiftsViewHolder> {
    List<StaffGrantEmWithFloors> lifts;
    private static final String TAG = "LiftsAdapter";
    private int selectedLift = 0;
    private LiftItemOnClickListener liftInterface;
    public LiftsAdapter(List<StaffGrantEmWithFloors> lifts,LiftItemOnClickListener liftInterface) {
        this.lifts = lifts;
        this.liftInterface = liftInterface;
    }

    @Override
    public LiftsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lifts, parent,false);

        return new LiftsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiftsViewHolder holder, int position) {
        if(lifts != null && lifts.size()>0){
            StaffGrantEmWithFloors lift = lifts.get(position);
            holder.tvLift.setText(lift.getEmName());
            // Both branches set the text colour, icon and background, because a recycled holder
            // keeps the styling of the row it last showed.
            if(position == selectedLift){
                holder.tvLift.setTextColor(Color.parseColor("#FFF9DA92"));
                holder.ivLift.setImageResource(R.mipmap.ic_lift_selected);
                holder.rlLift.setBackgroundResource(R.drawable.bg_lift);
            }else {
                holder.tvLift.setTextColor(Color.parseColor("#FF868686"));
                holder.ivLift.setImageResource(R.mipmap.ic_lift);
                // Passing null removes the highlight drawable altogether rather than swapping in a
                // plain one.
                holder.rlLift.setBackground(null);
            }
            // The click stores the captured position, redraws all rows to move the highlight, then
            // hands the captured lift to the listener.
            holder.rlLift.setOnClickListener(view -> {
                selectedLift = position;
                notifyDataSetChanged();
                if(liftInterface !=null){
                    liftInterface.onLiftSelected(lift);
                }
            });
        }

    }

    public void dataChanged(List<StaffGrantEmWithFloors> lifts){
        this.lifts = lifts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return lifts == null?0:lifts.size();
    }

    static class LiftsViewHolder extends RecyclerView.ViewHolder{
        public TextView tvLift;
        public RelativeLayout rlLift;
        public ImageView ivLift;
        public LiftsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLift = itemView.findViewById(R.id.tv_lift);
            rlLift = itemView.findViewById(R.id.rl_lift);
            ivLift = itemView.findViewById(R.id.iv_lift);
        }
    }

}
