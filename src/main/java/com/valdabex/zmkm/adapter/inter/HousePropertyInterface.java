/*
 * Callback that receives the HouseProperty a user clicked.
 */
package com.valdabex.zmkm.adapter.inter;

import com.valdabex.zmkm.bean.HouseProperty;

/**
 * 房产点击接口
 */
public interface HousePropertyInterface {
    void onHousePropertyClick(HouseProperty bean);
}
