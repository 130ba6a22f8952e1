/*
 * Lists a staff member's door-open records, one row per VStaffOpenRecord showing the place, the
 * time, the open method and an in/out icon. updateData swaps in a new list and redraws everything.
 * addData appends to the held list in place and announces only the new range, which lets pages be
 * added without rebinding rows already shown. getItemCount treats a null list as empty.
 */
package com.valdabex.zmkm.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.VStaffOpenRecord;

import java.util.List;

public class PassRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VStaffOpenRecord> record_list;
    public static final String TAG = "PassRecordAdapter";

    public PassRecordAdapter(List<VStaffOpenRecord> list) {
        this.record_list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pass_record_layout,parent,false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Log.e(TAG, "onBindViewHolder: "+record_list.size() );
        // Binds only when the list has entries; the cast holds because onCreateViewHolder creates
        // only RecordViewHolder.
        if(record_list != null && record_list.size()>0){
            RecordViewHolder hoder = (RecordViewHolder) holder;
            hoder.bindData(record_list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return record_list==null?0:record_list.size();
    }

    public void updateData(List<VStaffOpenRecord> list) {
        this.record_list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object the adapter already holds, which is the same object the caller
     * passed in, so that list must be mutable and the caller sees the growth too. If either list
     * is null, nothing is added. With 20 rows held and 10 appended, notifyItemRangeInserted(20,
     * 10) announces rows 20 to 29.
     */
    public void addData(List<VStaffOpenRecord> list) {
        if(record_list != null && list !=null){
            int originalSize = record_list.size();
            record_list.addAll(list);
            notifyItemRangeInserted(originalSize,list.size());
        }
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_inorout_icon)
        ImageView iv_inOrOut_icon;
        @BindView(R.id.tv_open_time)
        TextView tv_opentime;
        @BindView(R.id.tv_access_rights)
        TextView tv_accessPermisson;
        @BindView(R.id.tv_opentype)
        TextView tv_openType;
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * The access text is "projectName-name" and every "T" in the open date becomes a space. An
         * in/out value of exactly "0" shows the in icon and any other value shows the out icon; a
         * null value throws.
         */
        public void bindData(VStaffOpenRecord record) {
            tv_accessPermisson.setText(record.getProjectName()+"-"+record.getName());
            tv_opentime.setText(record.getOpenDate().replace("T"," "));
            tv_openType.setText(record.getTcmTypeName());
            iv_inOrOut_icon.setImageResource(record.getInOut().equals("0")?R.mipmap.inp:R.mipmap.out);
        }
    }
}
