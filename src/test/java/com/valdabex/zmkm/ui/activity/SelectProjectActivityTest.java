/*
 * Tests the project picker: getting a city back from the city screen, searching projects by name,
 * and turning lookup failures or a missing city into toasts. The first test follows the whole path
 * from the main screen to the picker and the city screen, then checks that the chosen project is
 * stored in MMKV under SelectedProject and shown by the main screen once it restarts. Started
 * activities are not run by Robolectric, so each test builds them from the recorded intents and
 * hands results back with receiveResult. failPath sets a per-path failure code on StandIns.API;
 * the test that sets codes resets them to 0 in finally, so later tests get normal answers.
 */
package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SelectProjectActivityTest {
    private static final String SEARCH = "api/WeChatStaff/StaffSearchProject";
    private static final String REGIONS = "api/WeChatStaff/GetSecondRegionList";
    private static final String NEAR = "api/WeChatStaff/StaffNearProject";
    private static final String ALL = "api/WeChatStaff/StaffSearchAllProject";

    @Before
    public void logIn() {
        StandIns.loggedIn();
    }

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    private static void settle() {
        // Runs the main-looper work due within the next 200 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void clickRow(RecyclerView list, int position) {
        // The holder must already be laid out, or findViewHolderForAdapterPosition returns null;
        // the click goes to the ll child, not to itemView.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll).performClick();
        settle();
    }

    private static void pickCity(SelectProjectActivity select, String city) {
        select.findViewById(R.id.city_tv).performClick();
        // The city screen is never built; its request is answered directly with a "city" extra and
        // result code 0.
        Intent toCities = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(toCities, 0, new Intent().putExtra("city", city));
    }

    private static void search(SelectProjectActivity select, String name) {
        ((EditText) select.findViewById(R.id.query_project_et)).setText(name);
        select.findViewById(R.id.search_tv).performClick();
    }

    private static void shows(String toast) {
        assertTrue(toast, StandIns.idleUntil(() -> toast.equals(StandIns.lastToast()), 10000));
        // Clearing the toasts means a repeated text must come from a new toast, not from the
        // previous one.
        ShadowToast.reset();
    }

    private static long searches() {
        // The prefix covers both the name search and the all-projects path, so either one counts.
        return StandIns.API.calls().stream().filter(c -> c.path.startsWith("api/WeChatStaff/StaffSearch")).count();
    }

    @Test
    public void cityAndNameSearchChooseTheProjectTheMainScreenShows() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main.get().findViewById(R.id.tv_map_address).performClick();
        Intent toProjects = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SelectProjectActivity.class.getName(), toProjects.getComponent().getClassName());
        // Main is paused and stopped so it can be restarted later and re-read the stored project.
        main.pause().stop();
        SelectProjectActivity select = Robolectric.buildActivity(SelectProjectActivity.class, toProjects).setup().get();

        select.findViewById(R.id.city_tv).performClick();
        ShadowActivity.IntentForResult toCities = shadowOf(select).getNextStartedActivityForResult();
        SelectCityActivity cityScreen = Robolectric.buildActivity(SelectCityActivity.class, toCities.intent).setup().get();
        RecyclerView cities = cityScreen.findViewById(R.id.city_list);
        // The full city list has 22 entries; typing one character narrows it to a single match.
        assertTrue(StandIns.idleUntil(() -> cities.getAdapter().getItemCount() == 22, 10000));
        ((EditText) cityScreen.findViewById(R.id.query_input_et)).setText("深");
        assertTrue(StandIns.idleUntil(() -> cities.getAdapter().getItemCount() == 1, 10000));
        settle();
        clickRow(cities, 0);
        assertTrue(cityScreen.isFinishing());
        // Hands the city screen's own result code and intent to the picker, as the system would.
        shadowOf(select).receiveResult(toCities.intent, shadowOf(cityScreen).getResultCode(), shadowOf(cityScreen).getResultIntent());
        assertEquals("深圳", ((TextView) select.findViewById(R.id.city_tv)).getText().toString());

        RecyclerView projects = select.findViewById(R.id.project_list_rv);
        // Choosing the city loads its 3 projects; the name search then narrows them to 1.
        assertTrue(StandIns.idleUntil(() -> projects.getAdapter().getItemCount() == 3, 10000));
        ((EditText) select.findViewById(R.id.query_project_et)).setText("云景");
        select.findViewById(R.id.search_tv).performClick();
        assertTrue(StandIns.idleUntil(() -> projects.getAdapter().getItemCount() == 1, 10000));
        JsonObject sent = StandIns.API.lastCall(SEARCH).json();
        // City is sent as a numeric code, not as the name the picker shows.
        assertEquals("440300", sent.get("City").getAsString());
        assertEquals("云景", sent.get("ProName").getAsString());
        settle();
        clickRow(projects, 0);
        assertTrue(select.isFinishing());
        assertEquals(100002, MMKV.defaultMMKV().decodeParcelable("SelectedProject", ProjectSub.class).getProjectNo());

        // Restarting main makes it show the stored project's name and load its single door.
        main.restart().resume();
        TextView name = main.get().findViewById(R.id.tv_map_address);
        RecyclerView doors = main.get().findViewById(R.id.door_list_rv);
        assertTrue(StandIns.idleUntil(() -> "云景苑".contentEquals(name.getText()) && doors.getAdapter().getItemCount() == 1, 10000));
    }

    @Test
    public void refusedOrBrokenLookupsAndAnUnknownCityAreShown() {
        // A granted location permission plus StandIns.fixInShenzhen let the picker run its nearby
        // lookup as soon as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StandIns.fixInShenzhen();
        try {
            // With the region list failing at code 200, opening, picking a city and searching all
            // show the service-unavailable toast.
            StandIns.API.failPath(REGIONS, 200);
            SelectProjectActivity select = Robolectric.buildActivity(SelectProjectActivity.class).setup().get();
            shows("服务暂不可用");
            pickCity(select, "深圳");
            shows("服务暂不可用");
            search(select, "翠湖");
            shows("服务暂不可用");

            // With regions working again, the nearby lookup failing at 500 gives the network
            // toast, and a city absent from the region list gives the unknown-city toast on both
            // pick and search.
            StandIns.API.failPath(REGIONS, 0);
            StandIns.API.failPath(NEAR, 500);
            select = Robolectric.buildActivity(SelectProjectActivity.class).setup().get();
            shows("网络似乎出了点问题");
            pickCity(select, "广州");
            shows("未找到匹配的城市: 广州");
            search(select, "翠湖");
            shows("未找到匹配的城市: 广州");
            // A 500 on the all-projects path shows the network toast for a known city; a 200
            // failure on the name search shows the service toast.
            StandIns.API.failPath(ALL, 500);
            pickCity(select, "深圳");
            shows("网络似乎出了点问题");
            StandIns.API.failPath(SEARCH, 200);
            search(select, "翠湖");
            shows("服务暂不可用");
        } finally {
            // Clears every failure code, even when an assertion failed.
            for (String path : new String[]{REGIONS, NEAR, ALL, SEARCH}) {
                StandIns.API.failPath(path, 0);
            }
        }
    }

    @Test
    public void searchWithoutCityAsksForOneAndSendsNothing() {
        // The intent carries a current project number but no city.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectProjectActivity.class).putExtra("CurrentProjectNo", 100001L);
        SelectProjectActivity select = Robolectric.buildActivity(SelectProjectActivity.class, intent).setup().get();
        long before = searches();
        ((EditText) select.findViewById(R.id.query_project_et)).setText("翠湖");
        select.findViewById(R.id.search_tv).performClick();
        // The condition is never true, so this only runs the looper for 500 ms; the false result
        // is ignored.
        StandIns.idleUntil(() -> false, 500);
        assertEquals("请先选择城市", StandIns.lastToast());
        assertEquals(before, searches());
    }
}
