/*
 * Holds header and tail lengths fixed at construction; getHeaderLen returns the header length.
 */
package com.valdabex.chatdevice.Api.helper;

public class SocketPacketHelper {
    private final int headerLen;
    private final int tailLen;

    public SocketPacketHelper(int headerLen, int tailLen) {
        this.headerLen = headerLen;
        this.tailLen = tailLen;
    }

    public int getHeaderLen() {
        return headerLen;
    }
}
