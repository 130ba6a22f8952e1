/*
 * Reduces staff access grants to the forms that door and elevator opening needs. parseDoorType
 * turns the grant's open-door bit field into a list of method codes, narrowed when the grant
 * carries an owner mobile number. parseEmToEmWithFloors merges elevator grants that share an
 * elevator number into one entry with a list of floors. getValidToFloor reads the full grant
 * response cached in the default MMKV store under ALLGrants and keeps the elevator grants of the
 * pills' project whose elevator numbers the pills carry, one per floor.
 */
package com.valdabex.zmkm.util;

import android.text.TextUtils;
import android.util.Log;

import com.valdabex.zmkm.bean.StaffGrantBase;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.StaffGrantEm;
import com.valdabex.zmkm.bean.StaffGrantEmWithFloors;
import com.valdabex.zmkm.bean.WeChatStaffBluetoothPill;
import com.valdabex.zmkm.bean.WeChatStaffGrantProjects;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrantHelper {


    /**
     * 解析开门方式
     */
    public static List<Integer> parseDoorType(StaffGrantBase grant) {
        int doorType = grant.getOpenDoorType();
        Log.e("TTT", "parseDoorType: " + doorType);
        List<Integer> mOpenList = new ArrayList<>();
        // Bits map to codes as 0x01 to 0, 0x04 to 1, 0x10 to 2 and 0x40 to 3; a type of 0x15 gives
        // [0, 1, 2].
        if ((doorType & (0x01)) > 0) {
            mOpenList.add(0);
        }
        if ((doorType & (0x04)) > 0) {//qr_code 1
            mOpenList.add(1);
        }
        if ((doorType & (0x010)) > 0) {//dynamic_password 2
            mOpenList.add(2);
        }
        if ((doorType & (0x040)) > 0) {
            mOpenList.add(3);
        }

        // With an owner mobile, codes 0 and 3 are always dropped, and 1 and 2 stay only if the
        // door or elevator grant's own flag is nonzero; 0x15 with qrCode 0 ends as [2]. The
        // Integer casts make remove match by value, not by index.
        if (!TextUtils.isEmpty(grant.getOwnerMobile())) {
            if (grant instanceof StaffGrantDoor) {
                StaffGrantDoor grantDoor = (StaffGrantDoor) grant;
                if (grantDoor.getQrCode() == 0) {
                    mOpenList.remove((Integer) 1);
                }
                if (grantDoor.getDynamicPassword() == 0) {
                    mOpenList.remove((Integer) 2);
                }
            } else if (grant instanceof StaffGrantEm) {
                StaffGrantEm grantEm = (StaffGrantEm) grant;
                if (grantEm.getQrCode() == 0) {
                    mOpenList.remove((Integer) 1);
                }
                if (grantEm.getDynamicPassword() == 0) {
                    mOpenList.remove((Integer) 2);
                }
            }

            mOpenList.remove((Integer) 0);
            mOpenList.remove((Integer) 3);
        }

        return mOpenList;
    }


    public static List<StaffGrantEmWithFloors> parseEmToEmWithFloors(List<StaffGrantEm> emToDoorOpen) {
        List<StaffGrantEmWithFloors> emWithFloors = new ArrayList<>();

        if (emToDoorOpen != null && emToDoorOpen.size() > 0) {

            // The first grant for an elevator number creates an entry; later grants with that
            // number only add their floor to it. Output keeps the order in which numbers first
            // appear.
            for (StaffGrantEm em : emToDoorOpen) {
                StaffGrantEmWithFloors floors = null;
                for (StaffGrantEmWithFloors grantEm : emWithFloors) {
                    if (em.getEmNo() == grantEm.getEmNo()) {
                        floors = grantEm;
                        break;
                    }
                }
                if (floors == null || floors.getEmNo() != em.getEmNo()) {
                    StaffGrantEmWithFloors newFloors = new StaffGrantEmWithFloors(em);
                    emWithFloors.add(newFloors);
                } else {
                    if (floors.getEmFloors() == null) {
                        floors.setEmFloors(new ArrayList<>());
                    }
                    floors.getEmFloors().add(em.getEmFloor());
                }
            }

        }

        return emWithFloors;
    }

    public static List<StaffGrantEm> getValidToFloor(List<WeChatStaffBluetoothPill> pills) {
        List<StaffGrantEm> ems = new ArrayList<>();
        HashMap<Object, StaffGrantEm> floorMap = new HashMap<>();
        if (pills == null || pills.size() == 0) {
            return ems;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        WeChatStaffGrantResponse response = mmkv.decodeParcelable("ALLGrants", WeChatStaffGrantResponse.class);
        if (response == null || response.getProjectsGrant() == null || response.getProjectsGrant().size() == 0) {
            return ems;
        }
        List<Integer> emNoList = new ArrayList<>();
        for (WeChatStaffBluetoothPill pill : pills) {
            for (int i = 0; i < pill.getEmsIDs().length; i++) {
                emNoList.add(pill.getEmsIDs()[i]);
            }
        }
        // Only the first pill's project number selects the project, and the search stops at the
        // first match.
        WeChatStaffBluetoothPill pill = pills.get(0);
        for (WeChatStaffGrantProjects project : response.getProjectsGrant()) {
            if (project.getProjectNo() == pill.getProjectNo()) {
                if (project.getEms() != null && project.getEms().size() > 0) {
                    for (StaffGrantEm em : project.getEms()) {
                        for (int emNo : emNoList) {
                            // The map is keyed by floor, so the first grant met for a floor wins
                            // and later grants for that floor, even on another elevator, are
                            // skipped; this also keeps repeated elevator numbers from adding an
                            // entry twice.
                            if (em.getEmNo() == emNo && !floorMap.containsKey(em.getEmFloor())) {
                                floorMap.put(em.getEmFloor(), em);
                                ems.add(em);
                            }
                        }

                    }
                }
                break;
            }
        }

        return ems;
    }
}
