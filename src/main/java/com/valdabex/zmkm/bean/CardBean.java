/*
 * Holds four strings that describe a card: its project address, number, type and validity time. It
 * implements Serializable so it can be passed as a serialized object.
 */
package com.valdabex.zmkm.bean;

import java.io.Serializable;

public class CardBean implements Serializable {
    private String addressproject;
    private String cardNumber;
    private String cardtype;
    private String cardValidTime;

    /**
     * This is the only constructor, and it needs all four values in the order project address,
     * card number, card type, valid time; swapping two string arguments still compiles but mixes
     * up the fields.
     */
    public CardBean(String addressproject,String cardNumber,String cardtype,String cardValidTime) {
        this.addressproject = addressproject;
        this.cardNumber = cardNumber;
        this.cardtype = cardtype;
        this.cardValidTime = cardValidTime;
    }

    public String getAddressproject() {
        return addressproject;
    }

    public void setAddressproject(String addressproject) {
        this.addressproject = addressproject;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getCardValidTime() {
        return cardValidTime;
    }

    public void setCardValidTime(String cardValidTime) {
        this.cardValidTime = cardValidTime;
    }
}
