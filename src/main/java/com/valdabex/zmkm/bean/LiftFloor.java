/*
 * Holds one floor number as a public int set by the constructor.
 */
package com.valdabex.zmkm.bean;

public class LiftFloor {

    public int floor;

    public LiftFloor(int floor) {
        this.floor = floor;
    }

}
