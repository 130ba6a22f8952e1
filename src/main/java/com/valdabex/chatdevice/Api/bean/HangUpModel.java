/*
 * Mutable holder for one hang-up time string, exposed through a plain getter and setter.
 */
package com.valdabex.chatdevice.Api.bean;

public class HangUpModel {
    private String hand_up_time;

    public String getHand_up_time() {
        return hand_up_time;
    }

    public void setHand_up_time(String hand_up_time) {
        this.hand_up_time = hand_up_time;
    }

}
