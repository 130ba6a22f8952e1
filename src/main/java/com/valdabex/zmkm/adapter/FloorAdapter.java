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

/**
 * Lists floors as "第N层". One position is highlighted as selected, and a click reports the floor
 * number with type -1.
 */
public class FloorAdapter extends RecyclerView.Adapter<FloorAdapter.FoolrViewHolder> {

    private static final String TAG = "LiftsAdapter";
    private List<Integer> lifts;
    private OnItemClickWithTypeCallback liftInterface;
    /**
     * This holds a list index, not a floor number; index 0 starts out selected.
     */
    private int selectedLift = 0;

    public FloorAdapter(List<Integer> data, OnItemClickWithTypeCallback oneClick) {
        if (data == null) this.lifts = new ArrayList<>();
        else this.lifts = data;
        this.liftInterface = oneClick;
    }

    @NonNull
    @Override
    public FoolrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lifts, parent, false);
        return new FoolrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FoolrViewHolder holder, int position) {
        if (lifts.size() > 0) {
            final int lin = lifts.get(position);
            holder.tvLift.setText(String.format("第%d层", lin));
            if (position == selectedLift) {
                holder.tvLift.setTextColor(Color.parseColor("#FFF9DA92"));
                holder.ivLift.setImageResource(R.mipmap.ic_lift_selected);
                holder.rlLift.setBackgroundResource(R.drawable.bg_lift);
            } else {
                holder.tvLift.setTextColor(Color.parseColor("#FF868686"));
                holder.ivLift.setImageResource(R.mipmap.ic_lift);
                holder.rlLift.setBackground(null);
            }

            // A click selects this row and redraws every row so the previous highlight is cleared,
            // then reports the floor value.
            holder.rlLift.setOnClickListener(view -> {
                selectedLift = position;
                notifyDataSetChanged();
                if (liftInterface != null) {
                    liftInterface.onItemClick(lin, -1);
                }
            });
        }
    }

    public void dateChanged(List<Integer> lifts) {
        if (lifts == null) this.lifts = new ArrayList<>();
        else this.lifts = lifts;
        notifyDataSetChanged();
    }

    /**
     * Despite the parameter name, this matches a floor value and selects the first index holding
     * it. If no floor matches, the selection is left unchanged.
     */
    public void setLocationPosition(int position) {
        int oldPos = selectedLift;
        for (int i = 0; i < lifts.size(); i++) {
            // This compares Integer with int, so the element is unboxed; a null element would
            // throw.
            if (lifts.get(i) != position) continue;
            selectedLift = i;
            notifyItemChanged(selectedLift);
            // The old index is range-checked because the list may have been replaced and shrunk
            // since it was selected.
            if (oldPos >= 0 && oldPos < lifts.size()) notifyItemChanged(oldPos);
            break;
        }
    }

    @Override
    public int getItemCount() {
        return lifts == null ? 0 : lifts.size();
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
