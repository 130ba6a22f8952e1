/*
 * Shows a list of strings as rows and tracks one highlighted row. onCreateViewHolder inflates each
 * row, and onBindViewHolder sets the row's text and colour. A tap stores the tapped position,
 * rebinds all rows so only that one is highlighted, then reports the string together with
 * currentDataType. updateData swaps in a new list and type and rebinds.
 */
package com.valdabex.zmkm.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.util.List;

public class RecordSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> stringList;
    private OnItemClickWithTypeCallback onItemClickCallback;
    /**
     * Passed unchanged to the callback on each tap; it is -1 until updateData supplies a type.
     */
    public int currentDataType= -1;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap, and updateData leaves it as it is.
     */
    private int select_index = 0;

    public RecordSelectAdapter(List<String> stringList, OnItemClickWithTypeCallback onItemClickCallback)
    {
        this.stringList = stringList;
        this.onItemClickCallback = onItemClickCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_select_layout, parent, false);
        return new StylStringViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (stringList != null && stringList.size() > 0) {
            // The cast holds because onCreateViewHolder only creates StylStringViewHolder.
            StylStringViewHolder stylHolder = (StylStringViewHolder) holder;
            stylHolder.bindData(stringList.get(position));
            // The highlighted row gets #F9DA92 text and every other row gets white.
            if(select_index == position)
            {
                stylHolder.tvDoor.setTextColor(Color.parseColor("#F9DA92"));
            }
            else
            {
                stylHolder.tvDoor.setTextColor(Color.parseColor("#FFFFFF"));
            }
            holder.itemView.setOnClickListener(v -> {
                select_index = position;
                // Rebinding every row is what clears the colour on the previously highlighted row
                // and keeps each row's captured position current.
                notifyDataSetChanged();
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(stringList.get(position),currentDataType);
                }
            });

        }
    }

    public void updateData(List<String> stringList, int currentDataType)
    {
        this.stringList= stringList;
        this.currentDataType = currentDataType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return stringList == null ? 0 : stringList.size();
    }

    public static class StylStringViewHolder extends RecyclerView.ViewHolder {
        public TextView tvDoor;
        public StylStringViewHolder(View itemView) {
            super(itemView);
            tvDoor =  itemView.findViewById(R.id.tv_open_styl);
        }

        public void bindData(String string) {
            tvDoor.setText(string);
        }
    }
}
