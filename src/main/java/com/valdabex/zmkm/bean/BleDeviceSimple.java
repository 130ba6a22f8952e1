package com.valdabex.zmkm.bean;

/**
 * A device seen in a Bluetooth scan; ordered strongest signal first.
 */
public class BleDeviceSimple implements Comparable<BleDeviceSimple> {
    private String mac;
    private int rssi;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public int compareTo(BleDeviceSimple other) {
        // Arguments are reversed so a higher rssi sorts first, e.g. -40 before -70.
        return Integer.compare(other.rssi, rssi);
    }
}
