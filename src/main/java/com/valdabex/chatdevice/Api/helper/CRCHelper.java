/*
 * Folds the first length bytes of packet into a 16-bit CRC, one bit at a time, and returns its two
 * bytes.
 */
package com.valdabex.chatdevice.Api.helper;

/**
 * CRC-16/MODBUS (polynomial 0xA001 reflected, initial value 0xFFFF), high byte first.
 */
public class CRCHelper {

    public static byte[] GetCRC16(byte[] packet, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            // The mask keeps bytes above 0x7F from sign-extending, so each byte XORs in as 0 to
            // 255.
            crc ^= packet[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if ((crc & 1) != 0) {
                    crc = (crc >> 1) ^ 0xA001;
                } else {
                    crc >>= 1;
                }
            }
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}
