/*
 * Stand-in for FastBLE (com.clj.fastble), which no registry here serves: hands on to Android's
 * Bluetooth LE API. scan uses BluetoothLeScanner (ends after 10 s or cancelScan, with the devices
 * seen), connect uses BluetoothDevice.connectGatt and discovers services before reporting success,
 * notify enables the characteristic's notifications and writes its CCC descriptor, write writes
 * the characteristic. Connection, notify and write results reach the callbacks on the main thread.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {
    /**
     * Every scan here ends after this fixed 10 s. FastBLE takes the timeout from its scan rule,
     * where 10 s is only the default.
     */
    private static final long SCAN_TIMEOUT = 10000;
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static BleManager instance;

    private Application context;
    private BluetoothAdapter adapter;
    private Handler handler;
    private Scan scan;
    private final Map<String, Connection> connections = new ConcurrentHashMap<>();
    private final Runnable scanTimeout = this::cancelScan;

    public static synchronized BleManager getInstance() {
        if (instance == null) {
            instance = new BleManager();
        }
        return instance;
    }

    public void init(Application application) {
        context = application;
        scan = null;
        connections.clear();
        handler = new Handler(Looper.getMainLooper());
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public void scan(BleScanCallback callback) {
        if (scan != null) {
            callback.onScanStarted(false);
            return;
        }
        BluetoothLeScanner scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.onScanStarted(false);
            callback.onScanFinished(new ArrayList<>());
            return;
        }
        scan = new Scan(scanner, callback);
        callback.onScanStarted(true);
        handler.postDelayed(scanTimeout, SCAN_TIMEOUT);
        scanner.startScan(scan);
    }

    public void cancelScan() {
        Scan finished = scan;
        if (finished == null) {
            return;
        }
        scan = null;
        handler.removeCallbacks(scanTimeout);
        finished.scanner.stopScan(finished);
        finished.callback.onScanFinished(new ArrayList<>(finished.devices));
    }

    /**
     * connect sets no timeout or retry of its own and waits for the GATT callback. FastBLE reports
     * onConnectFail when an attempt outlasts its connect-over time.
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        Connection connection = new Connection(bleDevice, callback);
        connections.put(bleDevice.getMac(), connection);
        callback.onStartConnect();
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(context, false, connection);
        if (connection.gatt == null) {
            connection.gatt = gatt;
        }
        if (gatt == null && connections.remove(bleDevice.getMac(), connection)) {
            handler.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "connectGatt failed")));
        }
        return gatt;
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        Connection connection = connections.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(uuidService, uuidNotify);
        if (characteristic == null) {
            handler.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found")));
            return;
        }
        if (!connection.gatt.setCharacteristicNotification(characteristic, true)) {
            handler.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "setCharacteristicNotification failed")));
            return;
        }
        connection.notifyCallbacks.put(characteristic.getUuid(), callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            handler.post(callback::onNotifySuccess);
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!connection.gatt.writeDescriptor(descriptor)) {
            connection.notifyCallbacks.remove(characteristic.getUuid());
            handler.post(() -> callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "writeDescriptor failed")));
        }
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        Connection connection = connections.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.characteristic(uuidService, uuidWrite);
        if (characteristic == null) {
            handler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "characteristic not found")));
            return;
        }
        connection.writeCallbacks.put(characteristic.getUuid(), callback);
        characteristic.setValue(data);
        if (!connection.gatt.writeCharacteristic(characteristic)) {
            connection.writeCallbacks.remove(characteristic.getUuid());
            handler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "writeCharacteristic failed")));
        }
    }

    public void disconnect(BleDevice bleDevice) {
        Connection connection = connections.get(bleDevice.getMac());
        if (connection != null) {
            connection.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.disconnect();
        }
    }

    public void destroy() {
        Scan running = scan;
        scan = null;
        if (running != null) {
            handler.removeCallbacks(scanTimeout);
            running.scanner.stopScan(running);
        }
        List<Connection> open = new ArrayList<>(connections.values());
        connections.clear();
        for (Connection connection : open) {
            if (connection.gatt != null) {
                connection.gatt.disconnect();
                connection.gatt.close();
            }
        }
    }

    private class Scan extends ScanCallback {
        final BluetoothLeScanner scanner;
        final BleScanCallback callback;
        final List<BleDevice> devices = new ArrayList<>();

        Scan(BluetoothLeScanner scanner, BleScanCallback callback) {
            this.scanner = scanner;
            this.callback = callback;
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (scan != this) {
                return;
            }
            for (BleDevice device : devices) {
                if (device.getMac().equals(result.getDevice().getAddress())) {
                    device.setRssi(result.getRssi());
                    return;
                }
            }
            BleDevice device = new BleDevice(result.getDevice(), result.getRssi());
            devices.add(device);
            callback.onScanning(device);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            cancelScan();
        }
    }

    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
        final Map<UUID, BleWriteCallback> writeCallbacks = new ConcurrentHashMap<>();
        volatile BluetoothGatt gatt;
        volatile boolean connected;
        volatile boolean active;

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
            if (gatt == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
        }

        void disconnect() {
            active = true;
            if (gatt != null) {
                gatt.disconnect();
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            this.gatt = gatt;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!gatt.discoverServices()) {
                    end(gatt, status);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                end(gatt, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                end(gatt, status);
                return;
            }
            connected = true;
            handler.post(() -> callback.onConnectSuccess(device, gatt, status));
        }

        private void end(BluetoothGatt gatt, int status) {
            if (!connections.remove(device.getMac(), this)) {
                return;
            }
            gatt.close();
            if (connected) {
                handler.post(() -> callback.onDisConnected(active, device, gatt, status));
            } else {
                handler.post(() -> callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "connect failed, status " + status)));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            UUID uuid = descriptor.getCharacteristic().getUuid();
            BleNotifyCallback notifyCallback = notifyCallbacks.get(uuid);
            if (notifyCallback == null || !CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                handler.post(notifyCallback::onNotifySuccess);
            } else {
                notifyCallbacks.remove(uuid);
                handler.post(() -> notifyCallback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "notify failed, status " + status)));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
            if (notifyCallback != null) {
                handler.post(() -> notifyCallback.onCharacteristicChanged(value));
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            onCharacteristicChanged(gatt, characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback writeCallback = writeCallbacks.remove(characteristic.getUuid());
            if (writeCallback == null) {
                return;
            }
            byte[] written = characteristic.getValue();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Success always reports packet 1 of 1 with the whole value, since write sends
                // data in one characteristic write. By default FastBLE splits data longer than 20
                // bytes into packets and reports the index and total of each one.
                handler.post(() -> writeCallback.onWriteSuccess(1, 1, written));
            } else {
                handler.post(() -> writeCallback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write failed, status " + status)));
            }
        }
    }
}
