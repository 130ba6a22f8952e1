/*
 * Mutable holder for one answer time string, read and written through its getter and setter.
 */
package com.valdabex.chatdevice.Api.bean;

public class AnswerModel {
    private String answer_time;

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }
}
