/*
 * Callback invoked with the selected StaffGrantEmWithFloors item.
 */
package com.valdabex.zmkm.adapter.inter;

import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;

/**
 * DESC: （电梯选择接口）
 */
public interface LiftItemOnClickListener {
     void onLiftSelected(StaffGrantEmWithFloors selectedItem);

}
