package com.valdabex.chatdevice.Api.helper;

import com.valdabex.chatdevice.Api.Constants.ProtocolData;
import com.valdabex.chatdevice.utils.SnUtil;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * One outgoing frame: 0x01, the data length as 7 decimal digits, the data, the CRC-16 of header
 * and data as 4 hex characters, 0x04.
 */
public class SocketPacket {
    private final byte[] data;

    public SocketPacket(byte[] body) {
        // %07d pads to seven digits: a 12-byte body gives "0000012" after the head byte. Bodies of
        // 10,000,000 bytes or more get a longer header.
        byte[] header = String.format(Locale.US, "%c%07d", (char) ProtocolData.HeadByte, body.length)
                .getBytes(StandardCharsets.US_ASCII);
        // Five extra bytes: four CRC hex characters and the tail byte.
        data = new byte[header.length + body.length + 5];
        System.arraycopy(header, 0, data, 0, header.length);
        System.arraycopy(body, 0, data, header.length, body.length);
        int tailStart = header.length + body.length;
        // The CRC covers only header and body, the bytes before tailStart.
        byte[] crc = SnUtil.hexString(CRCHelper.GetCRC16(data, tailStart)).getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(crc, 0, data, tailStart, crc.length);
        data[data.length - 1] = ProtocolData.TailByte;
    }

    public byte[] getData() {
        return data;
    }
}
