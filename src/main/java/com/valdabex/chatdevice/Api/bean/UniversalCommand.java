/*
 * Public-field pair of an int command code and its JSON text, built empty or with both values at
 * once.
 */
package com.valdabex.chatdevice.Api.bean;

//////////////////////UniversalCommand///////////////////////////////////////////
//Android层面业务指令定义
public class UniversalCommand {

    //unsigind require!!!
    public int cmd;
    //JSON(payload)=>Entity
    public String param;


    public UniversalCommand() {
    }

    public UniversalCommand(int cmd, String param) {
        this.cmd = cmd;
        this.param = param;
    }
}
