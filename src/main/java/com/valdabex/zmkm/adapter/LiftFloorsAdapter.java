/*
 * Lists the floor names of one lift granted to a staff member as RecyclerView rows, each a single
 * text label, and reports a tapped floor's name to the callback given to setItemOnClickListener.
 * The row count and each row's text both come from the floors list of the held
 * StaffGrantEmWithFloors. dataChanged swaps that object and redraws every row. A row is marked
 * selected when its position equals currentItem, which starts at -1 and so matches no row.
 */
package com.valdabex.zmkm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;
import com.valdabex.zmkm.callback.FloorItemClickCallback;

public class LiftFloorsAdapter extends RecyclerView.Adapter<LiftFloorsAdapter.LiftFloorsViewHolder> {

    public static final String TAG = "LiftFloorsAdapter";
    private FloorItemClickCallback itemClickCallback;
    private StaffGrantEmWithFloors emWithFloors;
    private int currentItem = -1;

    public LiftFloorsAdapter(StaffGrantEmWithFloors emWithFloors) {
        this.emWithFloors = emWithFloors;
    }

    public void setItemOnClickListener(FloorItemClickCallback listener) {
        this.itemClickCallback = listener;
    }
    @Override
    public LiftFloorsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lift_floor,parent,false);
        return new LiftFloorsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiftFloorsViewHolder holder, int position) {
        // Rows are filled only when the floor list has entries; getItemCount already reports 0 for
        // a null holder object.
        if(emWithFloors!=null && emWithFloors.getEmFloors().size()>0){
            holder.bindData(emWithFloors.getEmFloors().get(position));
            // Both branches set the selected state because holders are recycled, so a reused row
            // would otherwise keep the previous row's state.
            if(currentItem == position){
                holder.itemView.setSelected(true);
            }else {
                holder.itemView.setSelected(false);
            }
            // The listener reads the floor at the captured position from whatever emWithFloors
            // holds when the tap happens, not when the row was bound.
            holder.itemView.setOnClickListener(view -> {
                if(itemClickCallback !=null){
                    itemClickCallback.onItemClickFloor(emWithFloors.getEmFloors().get(position));
                }
            });
        }
    }


    public void dataChanged(StaffGrantEmWithFloors emWithFloors){
        this.emWithFloors = emWithFloors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when either the holder object or its floor list is null, so an adapter built
        // with null draws nothing until dataChanged.
        return emWithFloors == null ||emWithFloors.getEmFloors()==null?0:emWithFloors.getEmFloors().size();
    }

    static class LiftFloorsViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_lift_floor)
        TextView tvLiftFloor;
        public LiftFloorsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void bindData(String floorinfo) {
            tvLiftFloor.setText(floorinfo);
        }
    }
}
