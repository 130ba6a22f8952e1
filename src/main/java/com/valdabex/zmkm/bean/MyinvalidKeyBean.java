/*
 * Carries three strings, visitors, visitorsAddress and visitorsTime, as a serializable value set
 * by the constructor and changeable through plain setters. Nothing is parsed or checked, so
 * visitorsTime stays whatever text the caller passed.
 */
package com.valdabex.zmkm.bean;

import java.io.Serializable;

public class MyinvalidKeyBean implements Serializable {
    private String visitors;
    private String visitorsAddress;
    private String visitorsTime;

    /**
     * Any argument may be null; it is stored as given.
     */
    public MyinvalidKeyBean(String visitors, String visitorsAddress, String visitorsTime) {
        this.visitors = visitors;
        this.visitorsAddress = visitorsAddress;
        this.visitorsTime = visitorsTime;
    }

    public String getVisitors() {
        return visitors;
    }

    public void setVisitors(String visitors) {
        this.visitors = visitors;
    }

    public String getVisitorsAddress() {
        return visitorsAddress;
    }

    public void setVisitorsAddress(String visitorsAddress) {
        this.visitorsAddress = visitorsAddress;
    }

    public String getVisitorsTime() {
        return visitorsTime;
    }

    public void setVisitorsTime(String visitorsTime) {
        this.visitorsTime = visitorsTime;
    }
}
