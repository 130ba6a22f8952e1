/*
 * Shows each HouseProperty as a row, with its area and house number as the address and its project
 * name as the area line. Tapping a row hands that HouseProperty to the interface set through
 * setHousePropertyInterface. The interface is read when the tap happens, so it can be set after
 * the rows exist, and taps before that do nothing.
 */
package com.valdabex.zmkm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.adapter.inter.HousePropertyInterface;
import com.valdabex.zmkm.bean.HouseProperty;

import java.util.List;

public class HousePropertyAdapter extends RecyclerView.Adapter<HousePropertyAdapter.HousePropertyViewHolder> {
    List<HouseProperty> houseProperties;
    HousePropertyInterface housePropertyInterface;

    public HousePropertyAdapter(List<HouseProperty> houseProperties) {
        // Kept by reference and never replaced, so changes the caller makes to this list must be
        // followed by a notify call on this adapter.
        this.houseProperties = houseProperties;
    }

    @NonNull
    @Override
    public HousePropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_property, parent, false);
        return new HousePropertyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HousePropertyViewHolder holder, int position) {
        // Final and captured by the listener, so a tap reports the house bound to this row at its
        // latest bind.
        final HouseProperty houseProperty = houseProperties.get(position);
        holder.tvAddress.setText(String.format("%s%s", houseProperty.getAreaName(),houseProperty.getHouseNumber()));
        holder.tvArea.setText(houseProperty.getProjectName());
        holder.rlHouseProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, since the interface may be set or changed after binding.
                if(housePropertyInterface != null){
                    housePropertyInterface.onHousePropertyClick(houseProperty);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return houseProperties.size();
    }

    public void setHousePropertyInterface(HousePropertyInterface housePropertyInterface) {
        this.housePropertyInterface = housePropertyInterface;
    }

    static class HousePropertyViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout rlHouseProperty;
        TextView tvArea,tvAddress;

        public HousePropertyViewHolder(@NonNull View itemView) {
            super(itemView);
            rlHouseProperty = itemView.findViewById(R.id.rl_house_property);
            tvArea = itemView.findViewById(R.id.tv_area);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
