/*
 * Pairs an int command code with its raw JSON payload text, held in mutable private fields with
 * plain accessors.
 */
package com.valdabex.chatdevice.Api.bean;

public class ChatRequest
{
    //code也可以看做库函数的调用码,传输的业务指令代码
    private int A;
    //业务指令内容部分，原始JSON数据
    private String B;

    public int getA() {
        return A;
    }

    public void setA(int command) {
        A = command;
    }

    public String getB() {
        return B;
    }

    public void setB(String payload) {
        B = payload;
    }


    @Override
    public String toString() {
        // Integer.toHexString drops the 0x prefix, so a code of 0x16 prints as A=16 and a negative
        // code prints as eight hex digits.
        return "ChatRequest{" +
                "A=" + Integer.toHexString(A) +
                ", B='" + B + '\'' +
                '}';
    }

}
