/*
 * Shows invitation records as cards in one of two modes fixed at construction. In visitor mode a
 * card shows the inviter's name and a door button; otherwise the name row is hidden and a key
 * button is shown. Whichever button is visible reports the card's record with type 0. Each holder
 * keeps weak references to the adapter and the current record, and its single click listener reads
 * them when tapped.
 */
package com.valdabex.zmkm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.InviteRecord;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InviteVisitRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<InviteRecord> data;
    private OnItemClickWithTypeCallback listener;
    /**
     * Chooses the card layout in setCommon for every row alike.
     */
    private boolean asVisitor;
    private WeakReference<Context> mContext;

    public InviteVisitRecordAdapter(List<InviteRecord> data, Context context, OnItemClickWithTypeCallback itemClickWithTypeCallback, boolean asVisitor) {
        this.listener = itemClickWithTypeCallback;
        this.asVisitor = asVisitor;
        mContext = new WeakReference<>(context);
        // Keeps the caller's list, so AddData appends into that list until UpdateDataSet replaces
        // it with a copy.
        if (data == null) this.data = new ArrayList<>();
        else this.data = data;
    }

    /**
     * This copies into a new list of the adapter's own, so a caller list passed to the constructor
     * is left as it is.
     */
    public void UpdateDataSet(List<InviteRecord> data) {
        this.data = new ArrayList<>();
        if (data != null) this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current and refreshes every row rather than only the new range;
     * null adds nothing.
     */
    public void AddData(List<InviteRecord> data) {
        if (data != null) this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_record_card, parent, false);
        return new InviteVisitorRcordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (data != null)
            ((InviteVisitorRcordViewHolder) holder).bindData(this, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public static class InviteVisitorRcordViewHolder extends RecyclerView.ViewHolder {

        TextView address, phone, time, nums, reason, name;
        LinearLayout name_ll;
        Button key_bt, door_bt;
        /**
         * Refreshed on every bind so the shared click listener always reads this row's current
         * record and adapter.
         */
        WeakReference<InviteRecord> weakRecord;
        WeakReference<InviteVisitRecordAdapter> weakAdapter;

        private void setCommon(InviteVisitRecordAdapter adapter, InviteRecord record) {
            address.setText(record.getAddress());
            phone.setText(record.getInvitedMobile());
            // The start and end are joined with "~", and each "T" becomes a space, so a timestamp
            // shows its date and time separated by a space.
            time.setText(String.format("%s~%s", record.getInvitedStartDate().replace("T", " "), record.getInvitedEndDate().replace("T", " ")));
            nums.setText(String.valueOf(record.getPersonsCount()));
            reason.setText(record.getCause());
            // In visitor mode the name row and door button appear; otherwise the key button
            // appears. Both branches set all three views because a recycled card may carry the
            // other mode's state.
            if (adapter.asVisitor) {
                name_ll.setVisibility(View.VISIBLE);
                name.setText(record.getInviterName());
                key_bt.setVisibility(View.GONE);
                door_bt.setVisibility(View.VISIBLE);
            } else {
                name_ll.setVisibility(View.GONE);
                key_bt.setVisibility(View.VISIBLE);
                door_bt.setVisibility(View.GONE);
            }
        }


        public InviteVisitorRcordViewHolder(@NonNull View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.address);
            phone = itemView.findViewById(R.id.phone);
            time = itemView.findViewById(R.id.time);
            nums = itemView.findViewById(R.id.nums);
            reason = itemView.findViewById(R.id.reason);
            key_bt = itemView.findViewById(R.id.key_bt);
            name_ll = itemView.findViewById(R.id.name_ll);
            name = itemView.findViewById(R.id.name);
            door_bt = itemView.findViewById(R.id.door_bt);
        }

        public void bindData(InviteVisitRecordAdapter adapter, InviteRecord record) {
            // The old references are dropped before new ones are made, so a reused holder never
            // reports the record it showed before.
            if (weakRecord != null) {
                weakRecord.clear();
                weakRecord = null;
            }
            if (weakAdapter != null) {
                weakAdapter.clear();
                weakAdapter = null;
            }
            weakAdapter = new WeakReference<InviteVisitRecordAdapter>(adapter);
            weakRecord = new WeakReference<>(record);
            // Both buttons share one listener, so they report the same type 0; the button set to
            // GONE cannot be tapped.
            key_bt.setOnClickListener(clickListener);
            door_bt.setOnClickListener(clickListener);
            setCommon(adapter, record);
        }

        /**
         * Created once per holder. A tap does nothing if the adapter or record has been garbage
         * collected or no callback was given.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weakAdapter != null && weakAdapter.get() != null && weakRecord != null && weakRecord.get() != null && weakAdapter.get().listener != null) {
                    weakAdapter.get().listener.onItemClick(weakRecord.get(), 0);
                }
            }
        };


    }
}
