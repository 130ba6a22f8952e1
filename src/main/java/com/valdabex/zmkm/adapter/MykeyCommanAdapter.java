/*
 * Renders one of three kinds of key rows, fixed for the adapter's life by the data_type given to
 * the constructor. onCreateViewHolder, getItemCount and onBindViewHolder all follow that mode, so
 * only the list that matches it is counted and drawn, and any other list the adapter holds stays
 * unused. Each list is replaced through its own update method, which redraws every row. The
 * open-door button on valid-key and staff-key rows reports the row's bean to an ItemOnClick, while
 * invalid-key rows take no clicks.
 */
package com.valdabex.zmkm.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valdabex.zmkm.R;
import com.valdabex.zmkm.api.bean.MyKeyResponseBean;
import com.valdabex.zmkm.bean.HouseDetail;

import java.util.List;

public class MykeyCommanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<MyKeyResponseBean> list_effectives;
    private List<MyKeyResponseBean> list_invalid_effectives;
    /**
     * The constructor does not set this list, so it starts null and mode 2 shows zero rows until
     * updateStaffKeys is called.
     */
    private List<HouseDetail> list_staffkeys;
    public static final String TAG = "MykeyCommanAdapter";

    private int data_type;//0表示有效钥匙显示的数据 1表示无效钥匙显示的数据 2表示员工显示的数据
    private ItemOnClick onClick;

    public MykeyCommanAdapter(List<MyKeyResponseBean> list_effectives,
                              List<MyKeyResponseBean> list_invalid_effectives,
                              int data_type,ItemOnClick onClick) {
        this.list_effectives = list_effectives;
        this.list_invalid_effectives = list_invalid_effectives;
        this.data_type = data_type;
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(data_type == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effective_layout,parent,false);
            return new EffectiveKeyViewHoder(view);
        }else if(data_type == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invalid_key_layout,parent,false);
            return new InvalidKeyViewHoder(view);
        }else if(data_type == 2){
            // Mode 2 reuses the valid-key layout, and StaffKeyViewHoder rewrites that layout's
            // header labels when it binds.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_effective_layout,parent,false);
            return new StaffKeyViewHoder(view);
        }
        // Any other data_type leads here, but getItemCount returns 0 for such modes, so the
        // RecyclerView has no rows to create holders for.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's class rather than data_type. Because onCreateViewHolder
        // picks the class from data_type, the two always agree.
        if(holder instanceof EffectiveKeyViewHoder){
            if(list_effectives != null){
                EffectiveKeyViewHoder hoder = (EffectiveKeyViewHoder) holder;
                MyKeyResponseBean bean = list_effectives.get(position);
                hoder.bindData(bean);
                // The click reads list_effectives at the captured position when the tap happens,
                // so after updateChangeEffectKeys it hands over the new list's entry. onClick is
                // called without a null check, so modes 0 and 2 need a non-null ItemOnClick.
                hoder.tv_openDoor.setOnClickListener(view -> {
                    Log.e(TAG, "有效钥匙----- " );
                    onClick.onItemClick(list_effectives.get(position));
                });
            }
        }else if(holder instanceof InvalidKeyViewHoder){
            if(list_invalid_effectives != null){
                InvalidKeyViewHoder hoder = (InvalidKeyViewHoder) holder;
                hoder.bindData(list_invalid_effectives.get(position));
            }
        }else if(holder instanceof StaffKeyViewHoder){
            if(list_staffkeys != null){
                StaffKeyViewHoder hoder = (StaffKeyViewHoder) holder;
                hoder.bindData(list_staffkeys.get(position));
                // As with valid keys, the staff key is looked up at tap time from the current
                // list_staffkeys.
                hoder.tv_openDoor.setOnClickListener(view -> {
                    onClick.onStaffKeyClick(list_staffkeys.get(position));
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count comes only from the list for the current mode. For example, with data_type 1,
        // five invalid keys and three valid keys, the count is 5.
        if(data_type == 0){
            return list_effectives==null?0:list_effectives.size();
        }else if(data_type == 1){
            return list_invalid_effectives==null?0:list_invalid_effectives.size();
        }else if(data_type == 2){
            return list_staffkeys==null?0:list_staffkeys.size();
        }
        return 0;
    }

    public void updateChangeEffectKeys(List<MyKeyResponseBean> list) {
        this.list_effectives = list;
        notifyDataSetChanged();
    }

    public void updateStaffKeys(List<HouseDetail> list) {
        this.list_staffkeys = list;
        notifyDataSetChanged();
    }

    public void updateChangeInvaildKeys(List<MyKeyResponseBean> list) {
        this.list_invalid_effectives = list;
        notifyDataSetChanged();
    }

    static class EffectiveKeyViewHoder extends RecyclerView.ViewHolder{

        private TextView tv_visisname,tv_visisaddress,tv_visistime,tv_openDoor;
        public EffectiveKeyViewHoder(@NonNull View itemView) {
            super(itemView);
            tv_visisname = itemView.findViewById(R.id.tv_visis_name);
            tv_visisaddress = itemView.findViewById(R.id.tv_visistoraddress_value);
            tv_visistime = itemView.findViewById(R.id.tv_visi_timevalue);
            tv_openDoor = itemView.findViewById(R.id.tv_open_door);
        }

        /**
         * Every "T" in the start and end values is replaced by a space and the two are joined with
         * "~", giving "start~end". Both dates must be non-null, or replace throws.
         */
        void bindData(MyKeyResponseBean bean){
            tv_visisname.setText(bean.getVisitName());
            tv_visisaddress.setText(bean.getVisitAddress());
            tv_visistime.setText(bean.getVisitStartDate().replace("T"," ")
                    +"~"+bean.getVisitEndDate().replace("T"," "));
        }
    }

    static class InvalidKeyViewHoder extends RecyclerView.ViewHolder{

        private TextView tv_name,tv_address,tv_time;
        public InvalidKeyViewHoder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_invisis_name);
            tv_address = itemView.findViewById(R.id.tv_invisistoraddress_value);
            tv_time = itemView.findViewById(R.id.tv_invisi_timevalue);
        }

        /**
         * Uses the same name, address and "start~end" time format as valid-key rows, but binds no
         * click handler.
         */
        void bindData(MyKeyResponseBean bean){
            tv_name.setText(bean.getVisitName());
            tv_address.setText(bean.getVisitAddress());
            tv_time.setText(bean.getVisitStartDate().replace("T"," ") +"~"+bean.getVisitEndDate().replace("T"," "));

        }
    }

    static class StaffKeyViewHoder extends RecyclerView.ViewHolder {

        private TextView tv_time,tv_address,tv_name,tv_openDoor;
        private TextView tv_time_header,tv_address_header,tv_name_header;
        public StaffKeyViewHoder(@NonNull View itemView) {
            super(itemView);
            tv_name_header = itemView.findViewById(R.id.tv_visis_nametip);
            tv_address_header = itemView.findViewById(R.id.tv_visis_address);
            tv_time_header = itemView.findViewById(R.id.tv_visis_time);

            tv_name = itemView.findViewById(R.id.tv_visis_name);
            tv_address = itemView.findViewById(R.id.tv_visistoraddress_value);
            tv_time = itemView.findViewById(R.id.tv_visi_timevalue);
            tv_openDoor = itemView.findViewById(R.id.tv_open_door);
        }

        /**
         * The headers are rewritten on every bind because the layout's own labels are meant for
         * visitor keys. The name shows area and house number through "%s-%s", so area "B" with
         * house "1203" gives "B-1203". The time is always the fixed permanent-validity text.
         */
        void bindData(HouseDetail houseDetail){
            tv_name_header.setText("房屋信息:");
            tv_address_header.setText("项目信息:");
            tv_time_header.setText("有效时间:");

            tv_name.setText(String.format("%s-%s", houseDetail.getAreaName(), houseDetail.getHouseNumber()));
            tv_address.setText(houseDetail.getProjectName());

            tv_time.setText("永久");
        }
    }

    /**
     * onItemClick serves mode-0 visitor keys and onStaffKeyClick serves mode-2 house keys. Both
     * are invoked from the open-door button.
     */
    public interface ItemOnClick {
        void onItemClick(MyKeyResponseBean bean);

        void onStaffKeyClick(HouseDetail bean);
    }
}
