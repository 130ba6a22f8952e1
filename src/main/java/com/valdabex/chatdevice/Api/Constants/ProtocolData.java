/*
 * Fixed byte markers and the body length limit for message frames; the limit evaluates to
 * 1024*1024 = 1,048,576 at compile time.
 */
package com.valdabex.chatdevice.Api.Constants;

public class ProtocolData {
    public static final int _MAX_BODY_LEN_ = 1024*1024;
    //消息头部标识
    public static final byte HeadByte = 0x01;
    //消息发送类型标识
    public static final byte NormalType = 0x00;
    //应答消息类型标识（来自服务器应答）
    public static final byte AckType = 0x01;
    //重发应答消息类型标识（来自客户端应答）
    public static final byte RsackType = 0x11;
    //消息尾部标识
    public static final byte TailByte = 0x04;
}
