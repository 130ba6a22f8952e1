/*
 * Tests the lift tab of MainActivity for project 100001: calling a lift from floor 1 to floor 10,
 * refusing the floor the user is on, the QR mode, and a Bluetooth search that finds nothing.
 * openLiftAtFloor stores the project with the given E7 number, opens the tab and waits for the
 * single floor 第1层. It taps that floor and waits for two lift choices. pickLift taps a choice by
 * its floor text, and callLift picks 10 and waits for the call to succeed. The E7 number decides
 * which request path the call uses, and assertCall checks the body sent.
 */
package com.valdabex.zmkm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.api.bean.ProjectSub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TakeLadderFragmentTest {
    private static final String S = "api/WeChatStaff/";

    @Before
    public void setUp() {
        StandIns.loggedIn();
        // The static flag outlives a test, so it is set back to true each time or debounced clicks
        // would be swallowed.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Opens the lift tab of 翠湖花园 (with the given E7 number) and picks the floor the user is on. */
    private static MainActivity openLiftAtFloor(String e7) {
        ProjectSub project = new ProjectSub();
        project.setProjectNo(100001);
        project.setName("翠湖花园");
        // An empty and a nonempty E7 number choose between the two call paths tested below.
        project.setE7ProjectNo(e7);
        MMKV.defaultMMKV().encode("SelectedProject", project);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_lift_page).performClick();
        RecyclerView floors = main.findViewById(R.id.rc_common_lift);
        // The list holds one floor, the one the user is on; tapping it loads two choices.
        assertTrue(StandIns.idleUntil(() -> floors.getAdapter().getItemCount() == 1, 10000));
        StandIns.idleUntil(() -> false, 1000);
        assertEquals("第1层", ((TextView) floors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_lift)).getText().toString());
        floors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_lift).performClick();
        RecyclerView lifts = main.findViewById(R.id.rc_optional_floors);
        assertTrue(StandIns.idleUntil(() -> lifts.getAdapter().getItemCount() == 2, 10000));
        settle();
        return main;
    }

    private static void pickLift(MainActivity main, String floor) {
        RecyclerView lifts = main.findViewById(R.id.rc_optional_floors);
        for (int i = 0; i < lifts.getAdapter().getItemCount(); i++) {
            View item = lifts.findViewHolderForAdapterPosition(i).itemView;
            // Taps every row whose floor text equals floor exactly; with no match nothing is
            // tapped.
            if (floor.contentEquals(((TextView) item.findViewById(R.id.tv_lift_floor)).getText())) {
                item.performClick();
            }
        }
        settle();
    }

    /** Calls lift 1 of the first floor up to floor 10 and waits for its ride modes. */
    private static MainActivity callLift(String e7) {
        MainActivity main = openLiftAtFloor(e7);
        pickLift(main, "10");
        // Both the success toast and the visible mode container are required before the ride modes
        // can be used.
        assertTrue(StandIns.idleUntil(() -> "呼梯成功".equals(StandIns.lastToast())
                && main.findViewById(R.id.ladder_mode_container).getVisibility() == View.VISIBLE, 10000));
        settle();
        return main;
    }

    /**
     * Checks the request body: lift 1 of project 100001, from floor 1 to location floor 10, call
     * type 1, made by the logged-in staff member.
     */
    private static void assertCall(String path) {
        JsonObject sent = StandIns.API.lastCall(S + path).json();
        assertEquals(100001, sent.get("ProjectNo").getAsLong());
        assertEquals(1, sent.get("EmNo").getAsLong());
        assertEquals(1, sent.get("Floor").getAsInt());
        assertEquals(10, sent.get("LocationFloor").getAsInt());
        assertEquals(1, sent.get("CallType").getAsInt());
        assertEquals(StandIns.API.staffAutoId(), sent.get("StaffAutoId").getAsLong());
    }

    @Test
    public void callingALiftSendsLiftFloorAndStaffAndShowsItsModes() {
        MainActivity main = callLift("");
        assertCall("StaffCallEmByOnline");
        assertEquals("1栋1号梯10", ((TextView) main.findViewById(R.id.tv_lift_door)).getText().toString());
        // After a call the floor list is hidden and only the ride modes show.
        assertEquals(View.GONE, main.findViewById(R.id.ladder_list_container).getVisibility());
    }

    @Test
    public void e7ProjectCallsThroughStaffCallEm() {
        callLift("E7-100001");
        // A nonempty E7 number routes the same call through StaffCallEm instead of
        // StaffCallEmByOnline.
        assertCall("StaffCallEm");
    }

    @Test
    public void theFloorTheUserIsOnIsRefusedAndNothingSent() {
        MainActivity main = openLiftAtFloor("");
        // The prefix matches both StaffCallEm and StaffCallEmByOnline, so neither call path may
        // add a request.
        long before = StandIns.API.calls().stream().filter(c -> c.path.startsWith(S + "StaffCallEm")).count();
        pickLift(main, "1");
        assertEquals("请勿选择所在楼层", StandIns.lastToast());
        // The condition is never true, so this only lets 500 ms of queued work run, so that a late
        // request would still be counted.
        StandIns.idleUntil(() -> false, 500);
        assertEquals(before, StandIns.API.calls().stream().filter(c -> c.path.startsWith(S + "StaffCallEm")).count());
        assertEquals(View.GONE, main.findViewById(R.id.ladder_mode_container).getVisibility());
    }

    @Test
    public void qrModeShowsTheServersCode() {
        MainActivity main = callLift("");
        // iv_rigth_sel switches the ride mode to the QR code.
        main.findViewById(R.id.iv_rigth_sel).performClick();
        ImageView image = main.findViewById(R.id.iv_take_mode);
        assertTrue(StandIns.idleUntil(() -> StandIns.qrText(image) != null, 10000));
        String code = StandIns.API.lastCall(S + "GetDataMessageBodyByStaff").answer.getAsJsonObject().get("Data").getAsString();
        assertEquals(code, StandIns.qrText(image));
    }

    @Test
    public void aNewQrCodeIsShownBeforeTheOldOneIsFreed() throws Exception {
        MainActivity main = callLift("");
        main.findViewById(R.id.iv_rigth_sel).performClick();
        ImageView image = main.findViewById(R.id.iv_take_mode);
        StandIns.newQrCodeReplacesTheOld(image, S + "GetDataMessageBodyByStaff");
    }

    @Test
    public void bluetoothModeWithNoLiftInRangeEndsNotFound() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        MainActivity main = callLift("");
        // Tapping the mode image in the default mode starts a Bluetooth search. With the adapter
        // on and no device in range, it must end in 未找到设备 within 15 s without asking to enable
        // Bluetooth.
        main.findViewById(R.id.iv_take_mode).performClick();
        assertTrue(StandIns.idleUntil(() -> "未找到设备".equals(StandIns.lastToast()), 15000));
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
