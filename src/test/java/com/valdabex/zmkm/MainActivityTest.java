/*
 * Robolectric tests of MainActivity, with a logged-in user set up before each test. They cover tab
 * switching and choosing the current project either from location or from a project stored in
 * MMKV. They also check that a Bluetooth floor detection is refused while a door scan runs, and
 * that owner and grant data reach the mine, door and lift tabs. Platform permissions, the
 * Bluetooth adapter and GATT connections are driven through Robolectric shadows.
 */
package com.valdabex.zmkm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.mmkv.MMKV;
import com.valdabex.zmkm.api.bean.ProjectSub;
import com.valdabex.zmkm.callback.CallBackAdapter;
import com.valdabex.zmkm.util.HexUtil;
import com.valdabex.zmkm.widget.HeaderBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void logIn() {
        StandIns.loggedIn();
    }

    @After
    public void tearDown() {
        StandIns.forgetLeakCanary();
    }

    /**
     * Runs the activity through setup, so it is created, started, resumed and visible.
     */
    private static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ProjectSub project(long no, String name) {
        ProjectSub p = new ProjectSub();
        p.setProjectNo(no);
        p.setName(name);
        return p;
    }

    /**
     * Reads the project stored under CurrentProject; 0 means none has been stored.
     */
    private static long currentProjectNo() {
        ProjectSub p = MMKV.defaultMMKV().decodeParcelable("CurrentProject", ProjectSub.class);
        return p == null ? 0 : p.getProjectNo();
    }

    @Test
    public void tabsSwitchPagesAndTitles() {
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.vp_content);
        HeaderBar header = main.findViewById(R.id.rl_title);
        // The main screen opens on page 1, not on the first tab.
        assertEquals(1, pager.getCurrentItem());
        int[] tabs = {R.id.rb_home_page, R.id.rb_door_page, R.id.rb_lift_page, R.id.rb_mine};
        int[] titles = {R.string.mainpage, R.string.opendoor, R.string.take_lift, R.string.mine};
        // The order 3, 0, 2, 1 visits each tab once, each time from a different page, and ends
        // back on page 1; every click must move the pager and the header title together.
        for (int i : new int[]{3, 0, 2, 1}) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(main.getString(titles[i]), header.getTitleView().getText().toString());
        }
    }

    @Test
    public void projectComesFromLocationWhenNoneStoredElseFromStorage() {
        // Location is denied first so the screen has to ask, with request code 100 covering fine
        // location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        StandIns.fixInShenzhen();

        ActivityController<MainActivity> asking = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity located = asking.get();
        ShadowActivity.PermissionsRequest asked = shadowOf(located).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Pausing and resuming after the grant returns to the screen with the permission in place.
        // The project name, number 100001 and longitude 113.94 must then follow from the location.
        asking.pause().resume();
        TextView name = located.findViewById(R.id.tv_map_address);
        assertTrue(StandIns.idleUntil(() -> "翠湖花园".contentEquals(name.getText()), 10000));
        assertEquals(100001, currentProjectNo());
        assertEquals(113.94, MMKV.defaultMMKV().decodeDouble("Longitude"), 1e-9);

        // A project stored under SelectedProject must win over location on the next open.
        MMKV.defaultMMKV().encode("SelectedProject", project(100002, "云景苑"));
        MainActivity stored = open();
        TextView storedName = stored.findViewById(R.id.tv_map_address);
        assertTrue(StandIns.idleUntil(() -> "云景苑".contentEquals(storedName.getText()), 10000));
        // Runs queued work for another 500 ms, so a later location result would have time to
        // replace the stored project before the checks.
        StandIns.idleUntil(() -> false, 500);
        assertEquals(100002, currentProjectNo());
        assertEquals("云景苑", storedName.getText().toString());
    }

    @Test
    public void floorDetectionDuringADoorScanIsRefusedAndTheDoorStillGetsTheData() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice door = adapter.getRemoteDevice("C4:7F:0E:10:00:01");
        shadowOf(door).setName("HMSoft");
        List<BluetoothGatt> gatts = new ArrayList<>();
        // Each GATT connection to the door gets a service whose characteristic allows write and
        // notification and carries one descriptor; the connection is collected and connected at
        // once.
        shadowOf(door).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            c.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(c);
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(c);
            gatts.add(gatt);
            gatt.connect();
        });
        MainActivity main = open();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();

        // Sending to the door starts a scan. Detection is requested only once a scan callback is
        // registered, so it must be refused with the scanning message.
        main.SendBlueToothData("A5F1710000005A", door.getAddress());
        assertTrue(StandIns.idleUntil(() -> !shadowOf(scanner).getScanCallbacks().isEmpty(), 10000));
        List<String> refused = new ArrayList<>();
        main.DetectBlueToothDevice(new CallBackAdapter() {
            @Override
            public void onFailedLog(String log, int id) {
                refused.add(log);
            }
        });
        assertTrue(StandIns.idleUntil(() -> refused.contains("蓝牙正在搜索中"), 10000));
        // The callbacks are copied first because handling a result may change the shadow's list;
        // every callback sees the door at RSSI -60.
        for (ScanCallback scan : new ArrayList<>(shadowOf(scanner).getScanCallbacks())) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(door, null, -60, 0));
        }
        // The door's first GATT connection must finally receive the exact bytes of the hex string
        // sent before detection was refused.
        assertTrue(StandIns.idleUntil(() -> !gatts.isEmpty()
                && Arrays.equals(HexUtil.hex2byte("A5F1710000005A"), shadowOf(gatts.get(0)).getLatestWrittenBytes()), 10000));
    }

    @Test
    public void ownerFlagReachesMineAndGrantsReachDoorAndLiftTabs() {
        // With a project stored, the test waits until the owner flag is saved and the door and
        // lift lists hold 3 and 1 items. It then lets queued work run 300 ms more so late updates
        // settle.
        MMKV.defaultMMKV().encode("SelectedProject", project(100001, "翠湖花园"));
        MainActivity main = open();
        RecyclerView doors = main.findViewById(R.id.door_list_rv);
        RecyclerView floors = main.findViewById(R.id.rc_common_lift);
        assertTrue(StandIns.idleUntil(() -> MMKV.defaultMMKV().decodeBool("ISOwner", false)
                && doors.getAdapter().getItemCount() == 3 && floors.getAdapter().getItemCount() == 1, 10000));
        StandIns.idleUntil(() -> false, 300);
        // The house, family and tenant rows must be visible, and both empty placeholders hidden.
        for (int id : new int[]{R.id.rl_house_property, R.id.rl_family, R.id.rl_tenant}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, main.findViewById(R.id.no_data_ll).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.no_ladder_tv).getVisibility());
    }
}
