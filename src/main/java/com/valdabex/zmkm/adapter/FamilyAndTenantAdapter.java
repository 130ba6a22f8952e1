/*
 * Shows family and tenant members as list rows that each offer delete and edit actions. Every tap
 * on an action reports the member, its position and an action code to the callback given at
 * construction: 0 for delete, 1 for edit. The phone string passed in marks the current user's own
 * row, which hides delete and shows the self icon. The member list is held by reference, so
 * DeleteItem removes from the caller's list and updateDataSetChanged swaps in another one.
 */
package com.valdabex.zmkm.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.bean.MyFamilyBean;
import com.valdabex.zmkm.callback.OnItemClickWithTypeAndPosCallback;

import java.util.List;

public class FamilyAndTenantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 家人
    private static final String TAG = "FamilyAndTenantAdapter";
    /**
     * Kept by reference, not copied; null is allowed and simply yields zero rows.
     */
    private List<MyFamilyBean> familyList;
    private OnItemClickWithTypeAndPosCallback onItemClickCallback;
    /**
     * Compared in bindData with each member's staff mobile; the matching row is treated as the
     * user's own and cannot be deleted.
     */
    private String phone;

    public FamilyAndTenantAdapter(List<MyFamilyBean> familyList, OnItemClickWithTypeAndPosCallback onItemClickCallback, String phone) {
        this.familyList = familyList;
        this.onItemClickCallback = onItemClickCallback;
        this.phone = phone;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfamily_layout, parent, false);
        return new FamilyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (familyList != null && familyList.size() > 0) {
            Log.e(TAG, "onBindViewHolder: " + familyList.get(position).toString());
            // The cast holds because onCreateViewHolder only ever creates FamilyViewHolder.
            FamilyViewHolder familyHolder = (FamilyViewHolder) holder;
            familyHolder.bindData(familyList.get(position), phone);

            // Icon and text of each action send the same code, so either one can be tapped; the
            // position is the one captured at this bind and is looked up again in the list when
            // tapped.
            familyHolder.iv_delete.setOnClickListener((v) -> {
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(familyList.get(position), position, 0);
                }
            });
            familyHolder.tv_delete.setOnClickListener((v) -> {
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(familyList.get(position), position, 0);
                }
            });
            // Code 1 means edit, while the two delete views above send 0.
            familyHolder.iv_edit.setOnClickListener((v) -> {
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(familyList.get(position), position, 1);
                }
            });
            familyHolder.tv_edit.setOnClickListener((v) -> {
                if (onItemClickCallback != null) {
                    onItemClickCallback.onItemClick(familyList.get(position), position, 1);
                }
            });
        }
    }

    /**
     * Removes from the shared list. A bad index or a null list throws inside the try, is logged,
     * and leaves the rows as they were. The full refresh after the removal rebinds every row, so
     * the click lambdas capture the shifted positions rather than the old ones.
     */
    public void DeleteItem(int pos) {
        try {
            familyList.remove(pos);
            notifyItemRemoved(pos);
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "DeleteItem: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return familyList == null ? 0 : familyList.size();
    }

    /**
     * Replaces the reference without copying; passing null leaves the list empty.
     */
    public void updateDataSetChanged(List<MyFamilyBean> dataList) {
        this.familyList = dataList;
        notifyDataSetChanged();
    }


    public static class FamilyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_access, tv_appellation, tv_edit, tv_delete;
        private ImageView iv_icon, iv_edit, iv_delete;

        public FamilyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_family_name);
            tv_access = itemView.findViewById(R.id.tv_access_rights);
            tv_appellation = itemView.findViewById(R.id.tv_appellation);
            tv_delete = itemView.findViewById(R.id.tv_delete_family);
            iv_delete = itemView.findViewById(R.id.iv_family_delete);
            tv_edit = itemView.findViewById(R.id.tv_edit_family);
            iv_edit = itemView.findViewById(R.id.iv_family_edit);
            iv_icon = itemView.findViewById(R.id.iv_family_icon);
        }

        /**
         * StaffType 1 shows the family icon and 3 the tenant icon; other types keep whatever icon
         * the recycled view last showed, or none after a face, unless later steps replace it.
         */
        public void bindData(MyFamilyBean myFamilyBean, String phone) {
            // A face still loading for the row's previous member must not land on this one.
            Glide.with(iv_icon).clear(iv_icon);
            if (myFamilyBean.getStaffType() == 1) {
                iv_icon.setImageResource(R.mipmap.family);
            } else if (myFamilyBean.getStaffType() == 3) {
                iv_icon.setImageResource(R.mipmap.tenant);
            }
            // Shows the name and staff mobile joined by a hyphen, for example "A-123".
            tv_name.setText(myFamilyBean.getName() + "-" + myFamilyBean.getStaffMobile());
            tv_access.setText("访问权限:" + myFamilyBean.getProjectName());
            tv_appellation.setText(myFamilyBean.getAppellation());
            // Only null hides the label; an empty appellation still leaves it visible.
            tv_appellation.setVisibility(myFamilyBean.getAppellation() == null ? View.GONE : View.VISIBLE);
            // The user's own row hides delete and swaps in the self icon, although a face image
            // loaded at the end can still replace that icon.
            if (myFamilyBean.getStaffMobile().equals(phone)) {
                tv_delete.setVisibility(View.GONE);
                iv_delete.setVisibility(View.GONE);
                iv_icon.setImageResource(R.mipmap.self_icon);
            } else {
                // Visibility is set in both branches because a recycled row may have been hidden
                // for the user's own entry.
                tv_delete.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.VISIBLE);
            }
            // Of the staff types used above, only 1 passes this test, so family rows get edit
            // while types 0, 2 and 3 hide it.
            if ((myFamilyBean.getStaffType() < 2) && (myFamilyBean.getStaffType() != 0)) {
                tv_edit.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.VISIBLE);
            } else {
                tv_edit.setVisibility(View.GONE);
                iv_edit.setVisibility(View.GONE);
            }
            // Runs last, so a face image overrides any resource icon set above; a null or empty
            // image keeps the resource icon.
            if (!TextUtils.isEmpty(myFamilyBean.getFaceImage())) {
                Glide.with(iv_icon).load(myFamilyBean.getFaceImage()).into(iv_icon);
            }
        }
    }
}
