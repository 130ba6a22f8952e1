package com.valdabex.chatdevice.Api.bean;

/**
 * CommandTypeList 请求响应指令定义
 * 有请求就有响应，代表请求的方向，会话中的通讯 agent=client，
 */
public class CommandCodeDefine {
    //CmdA 0x01--0x63
    /**  Socket链接关闭  */
    public static final int _CMD_A_SOCKET_CLOSE =0x00;
    /**  登录请求  */
    public static final int _CMD_A_LOGIN_ =0x01;
    /**  登录应答  */
    public static final int _CMD_A_LOGIN_RESULT_ =0x02;
    /**  心跳维持  */
    public static final int _CMD_A_HEART_ =0x03;
    /**  登出请求  */
    public static final int _CMD_A_LOGOUT_ =0x04;
    /**  登出请求回应 */
    public static final int _CMD_A_LOGOUT_RESULT_ =0x05;
    /**  APP 启用呼叫系统 */
    public static final int _CMD_A_ENABLECALLING_ =0x06;
    /**  APP 禁用呼叫系统 */
    public static final int _CMD_A_SHOT_OFF_ =0x09;
    //ring up 振铃流程
    /**  说教模块发起呼叫到参加者，测试不会通知你门应答 */
    public static final int _CMD_A_RINGUPING_ =0x11;
    /**  说教模块发起呼叫到参加者结果,ringing;busy;calling */
    public static final int _CMD_A_RINGUPING_RESULT_ =0x12;

    //start call 电话流程
    /**  APP发起音视频电话，测试会通知你门应答 */
    public static final int _CMD_A_STARTCALL_ =0x10;
    /**  呼叫APP结果回应 busy */
    public static final int _CMD_A_STARTCALL_RESULT_ =0x13;

    //receiving 电话流程
    /**  参加者摘机请求，连接agora ，测试会通知你门应答 */
    public static final int _CMD_A_RECEIVING_ =0x14;
    /**  参加者摘机请求结果 非常状态下，会透传到APP  */
    public static final int _CMD_A_RECEIVING_RESULT_ =0x15;

    /**  进入房间请求 */
    public static final int _CMD_A_ENTERROOM_ =0x16;
    /**  进入房间请求结果 */
    public static final int _CMD_A_ENTEROOM_RESULT_ =0x17;

    //handup 电话流程
    /**  参加者还停止，发起登录退出 agora ，测试会通知你门应答 */
    public static final int _CMD_A_HANDUPING_ =0x18;
    /**  参加者挂机请求结果 非常状态下，会透传到APP  */
    public static final int _CMD_A_HANDUPING_RESULT_ =0x19;

    /**  参加者 拒绝呼入 */
    public static final int _CMD_A_REFUSE_CALL_ =0x20;
    /**  参加者 拒绝呼入  结果*/
    public static final int _CMD_A_REFUSE_CALL_RESULT_ =0x21;

    /**  协转用户数据 */
    public static final int _CMD_A_TRANSMIT  =0x42;

}
