/*
 * Lists lift floor grants as selectable rows. Each row shows the grant's floor text, and a tap
 * hands the whole StaffGrantEm to the listener set by setItemOnClickListener. dataChanged replaces
 * the list and rebinds all rows. ButterKnife fills the holder's text view through the generated
 * binding class.
 */
package com.valdabex.zmkm.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.callback.OnItemFloorAccessbleCallback;

import java.util.List;

/**
 * 梯控楼层适配器
 *
 */
public class TakeLadderAccessibleAdapter extends RecyclerView.Adapter<TakeLadderAccessibleAdapter.AccessibleFloorsViewHolder> {

    public static final String TAG = "LiftFloorsAdapter";
    private OnItemFloorAccessbleCallback itemClickCallback;
    /**
     * Position drawn as selected. At its starting value of -1 it matches no row, so no row is
     * selected.
     */
    private int currentItem = -1;

    private List<StaffGrantEm> liftGrants;

    public TakeLadderAccessibleAdapter(List<StaffGrantEm> liftGrants) {
        this.liftGrants = liftGrants;
    }
    /**
     * Can be called before or after data arrives; with a null listener, taps do nothing.
     */
    public void setItemOnClickListener(OnItemFloorAccessbleCallback listener) {
        itemClickCallback = listener;
    }
    @Override
    public AccessibleFloorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lift_floor, parent, false);
        return new AccessibleFloorsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccessibleFloorsViewHolder holder, int position) {
        if (liftGrants != null && liftGrants.size() > 0) {
            // Only the floor text is shown; the rest of the grant is passed on through the click.
            holder.bindData(liftGrants.get(position).getEmFloor());
            if (currentItem ==  position) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
            // Position is captured at bind time; dataChanged rebinds every row so it stays
            // current.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickCallback != null) {
                    itemClickCallback.ItemSelectFloorClick(liftGrants.get(position));
                }
            });

        }
    }

    public void dataChanged(List<StaffGrantEm> liftGrants)
    {
        this.liftGrants = liftGrants;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows, so onBindViewHolder is never called for
        // them.
        return liftGrants == null || liftGrants.size() == 0 ? 0 : liftGrants.size();
    }

    static class AccessibleFloorsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lift_floor)
        TextView tvLiftFloor;
        public AccessibleFloorsViewHolder(View itemView) {
            super(itemView);
            // Fills tvLiftFloor from the row layout, and it must run before bindData uses the
            // field.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String floors) {
            tvLiftFloor.setText(floors);

        }
    }
}
