/*
 * Robolectric tests for the house, key and card screens reached from the "mine" tab, mostly opened
 * through Mine, which logs in on project 100001 and waits for the stored grants. Each test taps
 * rows and follows the Intent that a tap started into a newly built activity. It then checks what
 * the screen shows and the JSON that StandIns.API recorded for the request. The private helpers
 * read view text, fetch lists, check the door and lift lists that two screens share, and deliver a
 * door-screen Intent according to MainActivity's launch mode.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.ui.fragment.InvalidKeyFragment;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HouseAndKeyTest {

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    /**
     * Reads the text of the TextView with this id; a view of another type fails here with
     * ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The generic findViewById puts the cast at this return, so a view that is not a RecyclerView
     * fails here.
     */
    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Shared by the house detail and card screens: three door rows, two lift rows, and the floor
     * list of the second lift, which must hold exactly two rows, one of them showing "10".
     * Mine.row waits up to 10 seconds for each text and scrolls the list while looking for it.
     */
    private static void showsDoorsAndLifts(Activity screen) {
        for (String door : new String[]{"1栋单元门", "小区南门", "地下车库门"}) {
            Mine.row(list(screen, R.id.rc_accessible_door), door);
        }
        Mine.row(list(screen, R.id.rc_lift), "1栋1号梯");
        // The floor checks that follow depend on this click on the second lift.
        Mine.row(list(screen, R.id.rc_lift), "1栋2号梯").performClick();
        Mine.row(list(screen, R.id.rc_lift_floors), "10");
        assertEquals(2, list(screen, R.id.rc_lift_floors).getAdapter().getItemCount());
    }

    /** Starts the screen as Android would: a singleTask activity already running gets the Intent, otherwise a new one is made. */
    private static MainActivity deliver(ActivityController<MainActivity> running, Intent intent) throws PackageManager.NameNotFoundException {
        // The launch mode is read from the manifest through the Intent's component, so the Intent
        // must name an explicit component.
        ActivityInfo info = running.get().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // newIntent hands the Intent to the MainActivity already built by Mine.main and
            // returns that same instance, so later checks see the running screen.
            return running.newIntent(intent).get();
        }
        // Otherwise setup builds a new MainActivity from the Intent and takes it through create,
        // start and resume.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Taps a key's open-door button, delivers the Intent that MyKeysActivity started, and checks
     * that the door screen is on page 1 of vp_content, shows the key's project name and lists the
     * given door. Each call uses up one started Intent, so two calls in a row check two separate
     * launches.
     */
    private static MainActivity openDoorsWith(ActivityController<MainActivity> main, MyKeysActivity keys, View key, String project, String door)
            throws PackageManager.NameNotFoundException {
        key.findViewById(R.id.tv_open_door).performClick();
        // peek leaves the Intent in the queue, so the next line can still take it. Polling for up
        // to 10 seconds gives the click's asynchronous work time to start the screen.
        assertTrue(StandIns.idleUntil(() -> shadowOf(keys).peekNextStartedActivity() != null, 10000));
        MainActivity doors = deliver(main, shadowOf(keys).getNextStartedActivity());
        assertEquals(1, ((ViewPager) doors.findViewById(R.id.vp_content)).getCurrentItem());
        TextView name = doors.findViewById(R.id.tv_map_address);
        // The project name can change after the screen appears, so it is polled; contentEquals
        // compares with the CharSequence without converting it.
        assertTrue(StandIns.idleUntil(() -> project.contentEquals(name.getText()), 10000));
        Mine.row(doors.findViewById(R.id.door_list_rv), door);
        return doors;
    }

    @Test
    public void housesOpenTheirDetailWithCountsDoorsAndLiftsAndADetailWithoutHouseSaysSo() {
        MyHousePropertyActivity houses = Mine.open(R.id.rl_house_property, MyHousePropertyActivity.class).get();
        Mine.row(list(houses, R.id.rc_house_property), "云景苑");
        // Tapping this row must send HouseId 1003 and the selected project to GetHouseDetail, as
        // the assertions below check.
        Mine.row(list(houses, R.id.rc_house_property), "一期1栋1单元1001").performClick();
        HousePropertyDetailActivity detail = Mine.started(HousePropertyDetailActivity.class).get();
        // The house number appears only once the detail answer is applied, so the request and
        // answer read below are from this call.
        assertTrue(StandIns.idleUntil(() -> "1栋1单元1001".equals(text(detail, R.id.tv_housenumber)), 10000));
        JsonObject asked = StandIns.API.lastCall("api/WeChatStaff/GetHouseDetail").json();
        assertEquals(1003, asked.get("HouseId").getAsLong());
        assertEquals(Mine.PROJECT, asked.get("ProjectNo").getAsLong());
        JsonObject answer = StandIns.API.lastCall("api/WeChatStaff/GetHouseDetail").answer.getAsJsonObject().getAsJsonObject("Data");
        assertEquals("翠湖花园", text(detail, R.id.tv_project_address));
        assertEquals("一期", text(detail, R.id.tv_area_info));
        // The counts follow the recorded answer rather than fixed numbers; for example, a
        // FamilyCount of 3 must show as "家人：3人".
        assertEquals("家人：" + answer.get("FamilyCount").getAsInt() + "人", text(detail, R.id.tv_family_count));
        assertEquals("租客：" + answer.get("TenantCount").getAsInt() + "人", text(detail, R.id.tv_tenat_count));
        showsDoorsAndLifts(detail);

        // Built without an Intent, so no house is selected; the screen must show the toast
        // "所选房产为空".
        Robolectric.buildActivity(HousePropertyDetailActivity.class).setup();
        assertTrue(StandIns.idleUntil(() -> "所选房产为空".equals(StandIns.lastToast()), 10000));
    }

    @Test
    public void keysShowEffectiveAndInvalidTabsAndEachOpenButtonOpensTheDoorScreenOfItsProject() throws Exception {
        ActivityController<MainActivity> main = Mine.main();
        // Advances the main looper by three seconds of virtual time, running tasks posted or
        // delayed until then, before the mine tab is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.get().findViewById(R.id.rb_mine).performClick();
        MyKeysActivity keys = Mine.start(main.get(), R.id.rl_mykeys, MyKeysActivity.class).get();
        // Each tab title carries its list's count, so waiting for both "(2)" titles means both key
        // lists have loaded.
        assertTrue(StandIns.idleUntil(() -> "访客钥匙(2)".equals(text(keys, R.id.tv_visitor_list))
                && "业主钥匙(2)".equals(text(keys, R.id.tv_staff_list)), 10000));
        View ownerKey = Mine.row(list(keys, R.id.re_staff_list), "一期-1栋1单元1001");
        assertEquals("永久", ((TextView) ownerKey.findViewById(R.id.tv_visi_timevalue)).getText().toString());
        View visitorKey = Mine.row(list(keys, R.id.re_visitor_list), "郑十");
        assertEquals("云景苑A座802", ((TextView) visitorKey.findViewById(R.id.tv_visistoraddress_value)).getText().toString());

        keys.findViewById(R.id.tv_invalid_key).performClick();
        assertEquals(1, ((ViewPager) keys.findViewById(R.id.vp_keycontent)).getCurrentItem());
        assertEquals(View.VISIBLE, keys.findViewById(R.id.view_invalid).getVisibility());
        // The empty-state view is looked up inside InvalidKeyFragment's own view, not the
        // activity's. findFirst().get() fails the test if that fragment is not attached.
        View none = keys.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof InvalidKeyFragment)
                .findFirst().get().getView().findViewById(R.id.no_data_ll);
        assertTrue(StandIns.idleUntil(() -> none.getVisibility() == View.VISIBLE, 10000));

        keys.findViewById(R.id.tv_effective_key).performClick();
        // The visitor key belongs to 云景苑, so the door screen must switch project and list exactly
        // one door, A座大堂门.
        MainActivity doors = openDoorsWith(main, keys, visitorKey, "云景苑", "A座大堂门");
        assertEquals(1, ((RecyclerView) doors.findViewById(R.id.door_list_rv)).getAdapter().getItemCount());
        // A second open with the owner key must switch the same door screen back to 翠湖花园.
        openDoorsWith(main, keys, ownerKey, "翠湖花园", "小区南门");
    }

    @Test
    public void cardsOfTheCurrentProjectWithTheDoorsAndLiftsItPasses() {
        CardActivity cards = Mine.open(R.id.rl_card, CardActivity.class).get();
        View card = Mine.row(list(cards, R.id.rc_card_list), "A1B2C3D4");
        assertEquals("翠湖花园", ((TextView) card.findViewById(R.id.tv_project_address)).getText().toString());
        // The token-list request must carry the selected project's number, 100001.
        assertEquals(Mine.PROJECT, StandIns.API.lastCall("api/WeChatStaff/GetMyTokenList").json().get("ProjectNo").getAsLong());
        assertEquals(View.GONE, cards.findViewById(R.id.no_carddata_ll).getVisibility());
        showsDoorsAndLifts(cards);
    }

    @Test
    public void cardsBeforeAnyProjectIsChosenAreAskedWithoutOneAndNothingBreaks() {
        // With external storage marked as mounted, a crash log written under ZMKM_LOG would land
        // in the folder that the end of the test lists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Unlike Mine.main, this test stores no SelectedProject before starting MainActivity.
        StandIns.loggedIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for ALLGrants means the startup requests have answered before the card screen is
        // built.
        assertTrue(StandIns.idleUntil(() -> com.tencent.mmkv.MMKV.defaultMMKV()
                .decodeParcelable("ALLGrants", WeChatStaffGrantResponse.class) != null, 10000));
        CardActivity cards = Robolectric.buildActivity(CardActivity.class).setup().get();
        Mine.row(list(cards, R.id.rc_card_list), "A1B2C3D4");
        // With no project chosen, the request sends ProjectNo 0.
        assertEquals(0, StandIns.API.lastCall("api/WeChatStaff/GetMyTokenList").json().get("ProjectNo").getAsLong());
        // Half a second of idling gives any late door or lift load time to run before both lists
        // must still be empty.
        Mine.idle(500);
        assertEquals(0, list(cards, R.id.rc_accessible_door).getAdapter().getItemCount());
        assertEquals(0, list(cards, R.id.rc_lift).getAdapter().getItemCount());
        // listFiles returns null when ZMKM_LOG does not exist, which counts as zero crash files.
        File[] crashes = new File(Environment.getExternalStorageDirectory(), "ZMKM_LOG").listFiles();
        assertEquals(0, crashes == null ? 0 : crashes.length);
    }
}
