/*
 * Tests the door tab of MainActivity for project 100001 翠湖花园: remote opening, the QR code, the
 * dynamic password from the server and from the door's keys, Bluetooth writes and replies,
 * remembering the chosen door and mode, and arranging common doors in AdjustDoorActivity. setUp
 * logs in, re-enables ButterKnife's debounced clicks and stores the selected project in MMKV
 * before any activity is built. openDoors waits for the three doors, and openDoor then taps one
 * door and the mode arrows. click, chooseDoor and settle advance the main looper 200 ms after each
 * tap so posted work runs. What the app sent and what it got back are read from StandIns.API by
 * request path.
 */
package com.valdabex.zmkm.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import com.valdabex.zmkm.bean.CacheNowDoor;
import com.valdabex.zmkm.bean.CommonDoors;
import com.valdabex.zmkm.bean.StaffGrantDoor;
import com.valdabex.zmkm.bean.WeChatStaffGrantResponse;
import com.valdabex.zmkm.ui.activity.AdjustDoorActivity;
import com.valdabex.zmkm.widget.HeaderBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class OpenDoorFragmentTest {
    private static final String S = "api/WeChatStaff/";
    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID CHARACTER = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Kept so a test can pause, stop, destroy or restart the same MainActivity and see what it
     * saves or reloads.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StandIns.loggedIn();
        // The static flag outlives a single test; if a debounced click left it false, every
        // performClick here would be swallowed, so it is forced back to true before each test.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ProjectSub project = new ProjectSub();
        project.setProjectNo(100001);
        project.setName("翠湖花园");
        // Stored before MainActivity is built so the door tab works on project 100001, the number
        // every request check below expects.
        MMKV.defaultMMKV().encode("SelectedProject", project);
    }

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    /** Opens the main screen on the door tab and waits until the three doors of 翠湖花园 are listed. */
    private MainActivity openDoors() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView list = main.findViewById(R.id.door_list_rv);
        // Waits up to ten seconds for the project's three doors to be listed.
        assertTrue(StandIns.idleUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        // The condition is never true, so this just runs one more second of queued work before the
        // first tap.
        StandIns.idleUntil(() -> false, 1000);
        return main;
    }

    /** Opens the door tab, taps the door at position, then the given arrows. */
    private MainActivity openDoor(int position, int... arrows) {
        MainActivity main = openDoors();
        chooseDoor(main, position);
        for (int arrow : arrows) {
            click(main, arrow);
        }
        return main;
    }

    private static void settle() {
        // Robolectric's main looper runs posted work only when advanced, so each tap is followed
        // by 200 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        settle();
    }

    private static void chooseDoor(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.door_list_rv);
        // The click target is the rl view inside the row, not the row itself;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rl).performClick();
        settle();
    }

    private static String doorNames(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.door_name_tv)).getText()).append(';');
        }
        return names.toString();
    }

    private static JsonObject answer(String path) {
        return StandIns.API.lastCall(path).answer.getAsJsonObject();
    }

    private static boolean toastIs(String text) {
        return text.equals(StandIns.lastToast());
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        // The down event is followed by a full second, longer than the long-press timeout, so the
        // drag starts; each later event gets 50 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(action == MotionEvent.ACTION_DOWN ? 1000 : 50));
    }

    /** Long-presses the door at from and drags it over the door at to. */
    private static void drag(RecyclerView list, int from, int to) {
        View a = list.findViewHolderForAdapterPosition(from).itemView;
        View b = list.findViewHolderForAdapterPosition(to).itemView;
        // y stays fixed at a's vertical middle, so from and to must sit in the same row.
        float y = a.getTop() + a.getHeight() / 2f;
        float x = a.getLeft() + a.getWidth() / 2f;
        // Four equal steps carry the finger from a's center to half a width past b's center, in
        // the direction of travel. Example: a.left 300, b.left 0, width 300 gives step (-300 -
        // 150) / 4 = -112.5, moving x from 450 to 0.
        float step = (b.getLeft() - a.getLeft() + Math.signum(b.getLeft() - a.getLeft()) * a.getWidth() / 2f) / 4;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x + i * step, y);
        }
        touch(list, MotionEvent.ACTION_UP, x + 4 * step, y);
        settle();
    }

    private static byte[] bytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Each pair of hex digits becomes one byte, and the cast wraps values above 127, so FF
            // becomes -1. An odd-length string loses its last digit.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    @Test
    public void remoteOpenSendsChosenDoorAndShowsServerAnswer() {
        // Door 0, then the left arrow, picks the mode in which a tap on open_door_iv sends
        // RemoteOpenDoor.
        MainActivity main = openDoor(0, R.id.left_arrow, R.id.open_door_iv);
        assertEquals("1栋单元门", ((TextView) main.findViewById(R.id.door_name_tv)).getText().toString());
        assertTrue(StandIns.idleUntil(() -> toastIs("开门成功"), 10000));
        JsonObject sent = StandIns.API.lastCall(S + "RemoteOpenDoor").json();
        assertEquals(100001, sent.get("ProjectNo").getAsLong());
        // DevNo and DevId must match door 0 as StandIns.API listed it.
        assertEquals(1, sent.get("DevNo").getAsLong());
        assertEquals(5001, sent.get("DevId").getAsLong());
        assertEquals(StandIns.API.staffAutoId(), sent.get("UserId").getAsLong());
        assertEquals(2, sent.get("UserType").getAsInt());

        // Cleared so the next wait cannot match the success toast left by the first open.
        ShadowToast.reset();
        chooseDoor(main, 2);
        click(main, R.id.left_arrow);
        click(main, R.id.open_door_iv);
        assertTrue(StandIns.idleUntil(() -> toastIs("设备离线"), 10000));
        // Door 2 carries DevNo 3, and its answer makes the app show 设备离线 instead.
        assertEquals(3, StandIns.API.lastCall(S + "RemoteOpenDoor").json().get("DevNo").getAsLong());
    }

    @Test
    public void qrModeShowsTheServersCode() {
        MainActivity main = openDoor(0, R.id.right_arrow);
        ImageView image = main.findViewById(R.id.open_door_iv);
        assertTrue(StandIns.idleUntil(() -> StandIns.qrText(image) != null, 10000));
        JsonObject sent = StandIns.API.lastCall(S + "GetDataMessageBodyByStaff").json();
        // Parms holds the staff auto id, then the project number, both as strings.
        assertEquals(String.valueOf(StandIns.API.staffAutoId()), sent.getAsJsonArray("Parms").get(0).getAsString());
        assertEquals("100001", sent.getAsJsonArray("Parms").get(1).getAsString());
        assertEquals(answer(S + "GetDataMessageBodyByStaff").get("Data").getAsString(), StandIns.qrText(image));
    }

    @Test
    public void dynamicPasswordShowsTheServersAnswer() {
        // Two right arrows from door 1 reach the password mode; door 1 is door number 2, which the
        // query must carry.
        MainActivity main = openDoor(1, R.id.right_arrow, R.id.right_arrow);
        TextView password = main.findViewById(R.id.dynamic_password);
        assertTrue(StandIns.idleUntil(() -> password.getVisibility() == View.VISIBLE, 10000));
        assertEquals(answer(S + "GetDevDynamicPassword").get("Data").getAsString(), password.getText().toString());
        assertEquals("2", StandIns.API.lastCall(S + "GetDevDynamicPassword").query.get("doorNo"));
        assertEquals("100001", StandIns.API.lastCall(S + "GetDevDynamicPassword").query.get("projectNo"));
    }

    @Test
    public void aNewQrCodeIsShownBeforeTheOldOneIsFreed() throws Exception {
        MainActivity main = openDoor(0, R.id.right_arrow);
        ImageView image = main.findViewById(R.id.open_door_iv);
        StandIns.newQrCodeReplacesTheOld(image, S + "GetDataMessageBodyByStaff");
    }

    @Test
    public void withoutTheServersPasswordTheDoorKeysGiveOneLedByItsTimeDigitAndADoorWithoutKeysSaysSo() {
        TimeZone zone = TimeZone.getDefault();
        int minute = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MINUTE);
        // The local minute sets the password's first digit, so the default zone keeps that minute
        // clear of the hour's edges. UTC is used while its minute is 3 to 55; otherwise India's
        // half-hour offset is used, which moves minute 58 to 28.
        TimeZone.setDefault(TimeZone.getTimeZone(minute >= 3 && minute <= 55 ? "UTC" : "Asia/Kolkata"));
        try {
            // With 200 the password request gives no usable password, so the app builds one from
            // door 1's keys.
            StandIns.API.failPath(S + "GetDevDynamicPassword", 200);
            MainActivity main = openDoor(1, R.id.right_arrow, R.id.right_arrow);
            TextView password = main.findViewById(R.id.dynamic_password);
            assertTrue(StandIns.idleUntil(() -> password.getVisibility() == View.VISIBLE, 10000));
            // The expected first digit. Minute 28 gives (9 + 1) / 2 = 5, and minute 57 gives (19 +
            // 1) / 2 % 10 = 0.
            int window = (Calendar.getInstance().get(Calendar.MINUTE) / 3 + 1) / 2 % 10;
            assertTrue(password.getText().toString(), password.getText().toString().matches(window + "\\d{5}"));

            // With 500 the request fails outright, so door 0 shows the network toast and hides the
            // password field.
            StandIns.API.failPath(S + "GetDevDynamicPassword", 500);
            chooseDoor(main, 0);
            click(main, R.id.right_arrow);
            click(main, R.id.right_arrow);
            assertTrue(StandIns.idleUntil(() -> toastIs("网络似乎出了点问题"), 10000));
            assertEquals(View.GONE, password.getVisibility());
        } finally {
            // Runs even when an assertion fails, so later tests get normal password answers and
            // the original zone.
            StandIns.API.failPath(S + "GetDevDynamicPassword", 0);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bluetoothOffAsksToEnableIt() {
        // Opening with no arrow uses the default Bluetooth mode, and a disabled adapter must lead
        // to the enable request.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity main = openDoor(0, R.id.open_door_iv);
        assertTrue(StandIns.idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null, 10000));
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void bluetoothWritesServerDataToTheDoorAndShowsItsAnswer() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice door = adapter.getRemoteDevice("C4:7F:0E:10:00:01");
        ShadowBluetoothDevice shadowDoor = shadowOf(door);
        shadowDoor.setName("HMSoft");
        List<BluetoothGatt> gatts = new ArrayList<>();
        // Runs when the app connects to the door. It gives the GATT one service with a writable,
        // notifying characteristic and a writable descriptor, allows notifications on it, records
        // the GATT for the checks and connects it.
        shadowDoor.setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(CHARACTER,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
            ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
            shadowGatt.addDiscoverableService(service);
            shadowGatt.allowCharacteristicNotification(c);
            gatts.add(gatt);
            gatt.connect();
        });
        // A single LE scan result, at rssi -60, is all the scan will find.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(door, null, -60, 0));

        openDoor(0, R.id.open_door_iv);
        // Only a write longer than two bytes ends the wait, so a shorter earlier write cannot
        // satisfy it.
        assertTrue(StandIns.idleUntil(() -> !gatts.isEmpty() && shadowOf(gatts.get(0)).getLatestWrittenBytes() != null
                && shadowOf(gatts.get(0)).getLatestWrittenBytes().length > 2, 10000));
        String data = answer(S + "GetDataMessage").getAsJsonArray("Data").get(0).getAsString();
        // The hex string in the first Data entry of the GetDataMessage answer must reach the door
        // byte for byte.
        assertArrayEquals(bytes(data), shadowOf(gatts.get(0)).getLatestWrittenBytes());
        assertEquals("C4:7F:0E:10:00:01", gatts.get(0).getDevice().getAddress());

        BluetoothGatt gatt = gatts.get(0);
        BluetoothGattCharacteristic c = gatt.getService(SERVICE).getCharacteristic(CHARACTER);
        // Notifications are fed straight into the app's GATT callback. The two frames differ only
        // in one byte, 60 versus 61, and must give 开门成功 and then 开门失败.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c, bytes("A5F1710000000060E05A"));
        assertTrue(StandIns.idleUntil(() -> toastIs("开门成功"), 10000));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c, bytes("A5F1710000000061E05A"));
        assertTrue(StandIns.idleUntil(() -> toastIs("开门失败"), 10000));
    }

    @Test
    public void chosenDoorAndModeAreRememberedWhenMainOpensAgain() {
        // Door 1, then left, right and right, ends in the QR mode, which is saved as type 1.
        MainActivity main = openDoor(1, R.id.left_arrow, R.id.right_arrow, R.id.right_arrow);
        ImageView image = main.findViewById(R.id.open_door_iv);
        assertTrue(StandIns.idleUntil(() -> StandIns.qrText(image) != null, 10000));
        // Pausing and stopping is what writes NowSelectedDoor, so the value is read only
        // afterwards.
        controller.pause().stop();
        CacheNowDoor saved = MMKV.defaultMMKV().decodeParcelable("NowSelectedDoor", CacheNowDoor.class);
        assertEquals(100001, saved.getProjectNo());
        assertEquals(2, saved.getSelectedDoor().getDoorNo());
        assertEquals(1, saved.getSelectedType());
        // Destroyed before a new MainActivity is built, so the second one can learn the door and
        // mode only from MMKV.
        controller.destroy();

        MainActivity again = openDoors();
        TextView name = again.findViewById(R.id.door_name_tv);
        assertTrue(StandIns.idleUntil(() -> "小区南门".contentEquals(name.getText()), 10000));
        ImageView shown = again.findViewById(R.id.open_door_iv);
        assertTrue(StandIns.idleUntil(() -> StandIns.qrText(shown) != null, 10000));
    }

    @Test
    public void arrangingDoorsBeforeAnyProjectIsChosenListsNoneAndKeepsRunning() {
        // clearAll also drops the SelectedProject written in setUp, so no project is chosen.
        MMKV.defaultMMKV().clearAll();
        // Mounted storage lets a crash log be written under ZMKM_LOG, which the last check looks
        // for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The adjust screen is opened only after the grants have been stored as ALLGrants.
        assertTrue(StandIns.idleUntil(() -> MMKV.defaultMMKV().decodeParcelable("ALLGrants", WeChatStaffGrantResponse.class) != null, 10000));
        click(main, R.id.change_door_list);
        AdjustDoorActivity adjust = Robolectric.buildActivity(AdjustDoorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StandIns.idleUntil(() -> false, 1000);
        assertEquals(0, ((RecyclerView) adjust.findViewById(R.id.common_door_rv)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) adjust.findViewById(R.id.other_door_rv)).getAdapter().getItemCount());
        File[] crashes = new File(Environment.getExternalStorageDirectory(), "ZMKM_LOG").listFiles();
        assertEquals(0, crashes == null ? 0 : crashes.length);
    }

    @Test
    public void arrangedDoorsAreSavedAndShownOnTheTab() {
        MainActivity main = openDoors();
        click(main, R.id.change_door_list);
        // MainActivity is stopped while AdjustDoorActivity runs, as it would be when hidden behind
        // it.
        controller.pause().stop();
        AdjustDoorActivity adjust = Robolectric.buildActivity(AdjustDoorActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView common = adjust.findViewById(R.id.common_door_rv);
        RecyclerView other = adjust.findViewById(R.id.other_door_rv);
        assertTrue(StandIns.idleUntil(() -> other.getAdapter().getItemCount() == 3, 10000));
        // Each tap moves the first remaining other door into the common list, so tapping position
        // 0 three times moves all three in their original order.
        for (int i = 0; i < 3; i++) {
            other.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl).performClick();
            settle();
        }
        assertEquals("1栋单元门;小区南门;地下车库门;", doorNames(common));
        // The close icon sends the first common door back to the other list.
        common.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.close_iv).performClick();
        settle();
        assertEquals("小区南门;地下车库门;", doorNames(common));
        assertEquals("1栋单元门;", doorNames(other));
        // Dragging the second common door over the first swaps the two.
        drag(common, 1, 0);
        assertEquals("地下车库门;小区南门;", doorNames(common));
        ((HeaderBar) adjust.findViewById(R.id.rl_title)).getRightView().performClick();
        // The header's right view saves; the screen then finishes, and its last toast is 保存成功.
        assertTrue(StandIns.idleUntil(adjust::isFinishing, 10000));
        assertEquals("保存成功", StandIns.lastToast());
        CommonDoors saved = MMKV.defaultMMKV().decodeParcelable("CommonDoors", CommonDoors.class);
        List<StaffGrantDoor> doors = saved.getData().get(0).getCommonDoors();
        assertEquals(100001, saved.getData().get(0).getProjectNo());
        // The saved order follows the drag: door number 3 first, then door number 2.
        assertEquals(3, doors.get(0).getDoorNo());
        assertEquals(2, doors.get(1).getDoorNo());

        // Restarting and resuming the same activity makes the tab reload the two saved doors in
        // that order.
        controller.restart().resume();
        RecyclerView tab = main.findViewById(R.id.door_list_rv);
        assertTrue(StandIns.idleUntil(() -> tab.getAdapter().getItemCount() == 2, 10000));
        settle();
        assertEquals("地下车库门;小区南门;", doorNames(tab));
    }
}
