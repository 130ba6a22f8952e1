package com.valdabex.zmkm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.valdabex.zmkm.MainActivity;
import com.valdabex.zmkm.R;
import com.valdabex.zmkm.StandIns;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

/** The "mine" tab as the seeded staff member reaches it, and what the tests of its screens share. */
final class Mine {
    /**
     * Project number of the seeded first project; the tests compare it with the ProjectNo the
     * screens send.
     */
    static final long PROJECT = 100001;

    private Mine() {
    }

    /** MainActivity on the seeded first project, once the owner flag and the door and lift grants have loaded. */
    static ActivityController<MainActivity> main() {
        // Butterknife's debouncer drops every click while this static flag is false. It is set
        // back here so that a click from an earlier test, whose posted re-enable never ran, cannot
        // swallow this test's clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        StandIns.loggedIn();
        ProjectSub first = new ProjectSub();
        first.setProjectNo(PROJECT);
        first.setName("翠湖花园");
        MMKV.defaultMMKV().encode("SelectedProject", first);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MMKV kv = MMKV.defaultMMKV();
        // Rows of the "mine" tab read the owner flag, the grants and the current project from
        // MMKV. The wait ends only once all three are stored, and gives up after 10000 ms.
        assertTrue(StandIns.idleUntil(() -> kv.decodeBool("ISOwner", false)
                && kv.decodeParcelable("ALLGrants", WeChatStaffGrantResponse.class) != null
                && kv.decodeParcelable("CurrentProject", ProjectSub.class) != null, 10000));
        return main;
    }

    /** Taps a row of the "mine" tab and opens the screen it started. */
    static <T extends Activity> ActivityController<T> open(int row, Class<T> screen) {
        MainActivity main = main().get();
        main.findViewById(R.id.rb_mine).performClick();
        return start(main, row, screen);
    }

    /** Clicks a view and opens, with the Intent it put, the screen it started. */
    static <T extends Activity> ActivityController<T> start(Activity from, int view, Class<T> screen) {
        from.findViewById(view).performClick();
        return started(screen);
    }

    static <T extends Activity> ActivityController<T> started(Class<T> screen) {
        // This consumes the started Intent. If nothing was started, next is null and the following
        // line throws a NullPointerException.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the very Intent that was started, so it sees the extras the
        // caller put.
        return Robolectric.buildActivity(screen, next).setup();
    }

    /** The row of a list showing the text, waited for and scrolled to. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        // Cycles the scroll position so that off-screen rows get laid out in turn. With 5 rows it
        // scrolls to 0, 1, 2, 3, 4, 0, and so on. An empty or missing adapter scrolls nothing and
        // just keeps waiting.
        int[] next = {0};
        assertTrue(text, StandIns.idleUntil(() -> {
            found[0] = find(list, text);
            int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (found[0] == null && rows > 0) {
                list.scrollToPosition(next[0]++ % rows);
            }
            return found[0] != null;
        }, 10000));
        return found[0];
    }

    /**
     * Looks only at children attached right now and returns the first match, or null.
     */
    static View find(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Matches a substring in any TextView, searching depth-first through nested groups.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString().contains(text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A touch (down, then up) in the middle of the view, as the do-not-disturb switch takes clicks. */
    static void touch(View view) {
        // Both events share one down time, so the view reads them as a single gesture.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
        // Lets the work the switch posted run before the caller checks its state.
        idle(500);
    }

    /** Picks an hour for the settings screen's start or end field from its hour list. */
    static void pickHour(SettingsActivity settings, int field, int hour) {
        settings.findViewById(field).performClick();
        AlertDialog hours = (AlertDialog) ShadowDialog.getLatestDialog();
        // The list position is the hour itself: position 22 shows as "22:00" and position 7 as
        // "07:00".
        hours.getListView().performItemClick(null, hour, hour);
    }

    /**
     * Taps the screen's photo button and then the camera in the photo dialog; returns the camera
     * request. FileProvider keeps the roots of the first test's folders, so they are forgotten first.
     */
    static org.robolectric.shadows.ShadowActivity.IntentForResult camera(Activity screen, int photoButton) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        screen.findViewById(photoButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_camera).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    static void idle(long ms) {
        // The condition is never true, so this always waits the full time.
        StandIns.idleUntil(() -> false, ms);
    }
}
