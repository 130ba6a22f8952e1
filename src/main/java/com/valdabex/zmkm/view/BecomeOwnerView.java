/*
 * Callbacks that receive a StaffProject area or a HouseResult address, each paired with a tag
 * string.
 */
package com.valdabex.zmkm.view;

import com.valdabex.zmkm.api.HouseResult;
import com.valdabex.zmkm.api.StaffProject;

public interface BecomeOwnerView {

    void onAreaGet(StaffProject item,String tag);
    void onAddressGet(HouseResult item,String tag);
}
