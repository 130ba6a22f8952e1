/*
 * Plain holder for a house's id, number and floor, with a getter and setter for each and a
 * toString that prints all three.
 */
package com.valdabex.zmkm.api;

public class House {

    /**
     * After the no-argument constructor, the two int fields default to 0 and HouseNumber to null.
     */
    private int      HouseId;
    private String   HouseNumber;
    private int      Floor;

    public House() {
    }

    public void setHouseId(int houseid) {
        this.HouseId = houseid;
    }

    public int getHouseId() {
        return this.HouseId;
    }

    public void setHouseNumber(String housenumber) {
        this.HouseNumber = housenumber;
    }

    public String getHouseNumber() {
        return this.HouseNumber;
    }

    public void setFloor(int floor) {
        this.Floor = floor;
    }

    public int getFloor() {
        return this.Floor;
    }

    @Override
    public String toString() {
        return "House{" +
                "HouseId=" + HouseId +
                ", HouseNumber='" + HouseNumber + '\'' +
                ", Floor=" + Floor +
                '}';
    }
}
