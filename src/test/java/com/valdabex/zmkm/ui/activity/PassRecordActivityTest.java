/*
 * Drives the pass-record screen against StandIns.API and checks that a time-range filter, an
 * open-mode filter and scrolling each send a new page request and change what the list shows. Each
 * test builds the screen after logIn, waits for the unfiltered first load to fill at least two
 * rows, and then interacts. asked searches the recorded calls to the records path by page index
 * and by a predicate on the request's Params object. str turns a missing key or JSON null into an
 * empty string, so the predicates compare strings instead of throwing.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.api.NetEngine;
import com.valdabex.zmkm.api.bean.WeChatStaffDoorRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class PassRecordActivityTest {
    private static final String RECORDS = "api/WeChatStaff/GetMyOpenRecord";

    @Before
    public void logIn() {
        StandIns.loggedIn();
        // Sets ButterKnife's static debounce flag back on, so a click left pending from an earlier
        // test cannot make the first click here be ignored.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean asked(int page, Predicate<JsonObject> params) {
        // A call matches only if its path, its PageIndex and its Params all match; c.json() is
        // read twice, and PageIndex must be present or getAsInt throws.
        return StandIns.API.calls().stream().anyMatch(c -> c.path.equals(RECORDS)
                && c.json().get("PageIndex").getAsInt() == page && params.test(c.json().getAsJsonObject("Params")));
    }

    /**
     * Clicking the field opens a date dialog; confirming it opens a time dialog, which is
     * confirmed with minute 0. The month is zero-based as in DatePickerDialog, so 5 is the sixth
     * month.
     */
    private static void pick(View field, int month, int day, int hour) {
        field.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2024, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time dialog appear before getLatestDialog reads it; without it the cast
        // would hit the date dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timeRangeSearchesAgainFromFirstPageOnceBothTimesAreSet() {
        PassRecordActivity screen = Robolectric.buildActivity(PassRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_pass_record);
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() >= 2, 10000));

        screen.findViewById(R.id.ll_select_typetime).performClick();
        View panel = screen.findViewById(R.id.ll_select_time_);
        pick(screen.findViewById(R.id.ed_select_starttime), 5, 1, 0);
        // After only the start time the panel stays open; it closes once the end time is set too.
        assertEquals(View.VISIBLE, panel.getVisibility());
        pick(screen.findViewById(R.id.ed_select_endtime), 5, 1, 12);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("2024-06-01 12:00", ((TextView) screen.findViewById(R.id.ed_select_endtime)).getText().toString());

        // Both the adapter count and the laid-out child count must be 1, so the check waits for
        // layout as well as data; the one row's open time falls inside the picked range.
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1
                && "2024-06-01 08:30:00".contentEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_open_time)).getText()), 10000));
        // Picking month 5, day 1 at hours 0 and 12 must send page 1 with the start and end
        // formatted to the minute, the same text the end field shows.
        assertTrue(asked(1, q -> "2024-06-01 00:00".equals(str(q, "OpenDateStart")) && "2024-06-01 12:00".equals(str(q, "OpenDateEnd"))));
    }

    @Test
    public void openModeWithNoRecordsEmptiesTheList() {
        PassRecordActivity screen = Robolectric.buildActivity(PassRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_pass_record);
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() >= 2, 10000));

        screen.findViewById(R.id.ll_select_model).performClick();
        // Idle so the mode list is laid out before its row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        Mine.row(screen.findViewById(R.id.rv_openrecord_select), "指纹").performClick();
        View empty = screen.findViewById(R.id.no_data_ll);
        // Both the page-1 request with the chosen mode name and the empty view must appear before
        // the wait ends.
        assertTrue(StandIns.idleUntil(() -> asked(1, q -> "指纹".equals(str(q, "TcmTypeName"))) && empty.getVisibility() == View.VISIBLE, 10000));
        // One more idle applies the empty result to the adapter before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheThirdPage() {
        WeChatStaffDoorRequest door = new WeChatStaffDoorRequest();
        door.setProjectNo(100001);
        door.setDevNo(1);
        // The loop counts one new record per successful RemoteOpenDoor call, from the current
        // table size up to 45; total is then re-read from the table instead of assumed.
        for (int have = StandIns.API.table("openRecords").size(); have < 45; have++) {
            assertTrue(NetEngine.getInstance().getService().RemoteOpenDoor(door).blockingFirst().isSuccess());
        }
        int total = StandIns.API.table("openRecords").size();
        PassRecordActivity screen = Robolectric.buildActivity(PassRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_pass_record);
        for (int page = 1; page <= 3; page++) {
            // Expected rows are min(total, page * 20): with 45 records that is 20, 40, then 45.
            // Scrolling to the last shown row triggers the next page.
            int shown = Math.min(total, page * 20);
            assertTrue("page " + page, StandIns.idleUntil(() -> list.getAdapter().getItemCount() == shown, 10000));
            assertTrue(asked(page, q -> true));
            list.scrollToPosition(shown - 1);
        }
    }
}
