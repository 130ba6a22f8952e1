package com.valdabex.zmkm.api.bean;

/**
 * One row of the city picker: type 0 is a letter heading, type 1 a city; fchar is the heading
 * letter the row belongs to.
 */
public class CityInfo {
    /**
     * Plain holder: the setters do no checking, so any type value is kept.
     */
    private int type;
    private String name;
    private String fchar;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFchar() {
        return fchar;
    }

    public void setFchar(String fchar) {
        this.fchar = fchar;
    }
}
