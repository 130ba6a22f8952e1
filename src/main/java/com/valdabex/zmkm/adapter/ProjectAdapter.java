/*
 * Presents a single-choice list of ProjectSub entries, marks the chosen row with a check icon and
 * reports taps to an OnItemClickWithTypeCallback with type 0. The adapter owns currentSelect, the
 * chosen position (-1 for none). Each holder reads it while binding and, on a tap, calls
 * SelectChanged, which redraws only the old and new rows before the callback fires. UpdateDataSet
 * replaces the contents and the selection together, and AddData appends. Holders keep only weak
 * references to their adapter and record, so a tap does nothing once the adapter has been
 * collected.
 */
package com.valdabex.zmkm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.callback.OnItemClickWithTypeCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private OnItemClickWithTypeCallback listener;
    private List<ProjectSub> data;
    private WeakReference<Context> mContext;
    private int currentSelect = -1;
    public ProjectAdapter(List<ProjectSub> data, Context context, OnItemClickWithTypeCallback listener) {
        this.listener = listener;
        mContext = new WeakReference<>(context);
        // A null list is replaced by an empty one, so data is never null and the later clear and
        // addAll calls are always safe to make. A non-null list is held as given, so
        // UpdateDataSet's clear empties the caller's list as well.
        if (data == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
    }

    /**
     * The selection is stored before notifyDataSetChanged so that the redraw already shows the new
     * check mark. A null list leaves the adapter empty.
     */
    public void UpdateDataSet(List<ProjectSub> data,int select) {
        this.data.clear();
        currentSelect = select;
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }


    public void AddData(List<ProjectSub> data) {
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Only the new row and the previous row are redrawn, and the previous one only when it is in
     * range, which skips -1. For example, with currentSelect 2, tapping row 5 redraws rows 5 and 2
     * and stores 5; tapping row 5 again redraws nothing.
     */
    public void SelectChanged(int select) {
        if (select != currentSelect) {
            notifyItemChanged(select);
            if (currentSelect >= 0 && currentSelect < data.size()) {
                notifyItemChanged(currentSelect);
            }
        }
        currentSelect = select;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_check, parent, false);
        return new ProjectListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (data != null) {
            ((ProjectListViewHolder) holder).bindData(this, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class ProjectListViewHolder extends RecyclerView.ViewHolder {

        WeakReference<ProjectAdapter> weakAdapter;
        WeakReference<ProjectSub> weakRecord;

        LinearLayout ll;
        TextView project_name_tv;
        ImageView checked_iv;
        /**
         * The position captured at bind time is what a tap reports to SelectChanged.
         */
        int position;

        public ProjectListViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            project_name_tv = itemView.findViewById(R.id.project_name_tv);
            checked_iv = itemView.findViewById(R.id.checked_iv);
        }

        private void setSelected() {
            checked_iv.setVisibility(View.VISIBLE);
        }

        private void setNotSelected() {
            checked_iv.setVisibility(View.GONE);
        }

        /**
         * The check icon is hidden first because holders are recycled, and shown again only if
         * currentSelect matches this row's position.
         */
        private void setCommon(ProjectSub record) {
            project_name_tv.setText(record.getName());
            setNotSelected();
            if (weakAdapter.get() != null) {
                if (weakAdapter.get().currentSelect == position) {
                    setSelected();
                }
            }
            // SelectChanged runs before the callback, so the listener sees the new selection
            // already stored in the adapter. The callback is skipped if the record has been
            // collected.
            ll.setOnClickListener(view ->
            {
                if (weakAdapter != null && weakAdapter.get() != null) {
                    weakAdapter.get().SelectChanged(position);
                    if (weakRecord != null && weakRecord.get() != null) {
                        if (weakAdapter.get().listener != null) {
                            weakAdapter.get().listener.onItemClick(weakRecord.get(),0);
                        }
                    }
                }
            });
        }

        /**
         * Clears and drops the weak references from the previous bind before making new ones for
         * this adapter and record.
         */
        public void bindData(ProjectAdapter adapter, ProjectSub record, int position) {
            this.position = position;
            if (weakRecord != null) {
                weakRecord.clear();
                weakRecord = null;
            }

            if (weakAdapter != null) {
                weakAdapter.clear();
                weakAdapter = null;
            }
            weakAdapter = new WeakReference<>(adapter);
            weakRecord = new WeakReference<>(record);
            setCommon(record);
        }
    }
}
