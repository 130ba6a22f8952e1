/*
 * Holds one door name in a public mutable field set by the constructor.
 */
package com.valdabex.zmkm.bean;

public class AccessibleDoor {

    /**
     * door (string, optional):门名称
     */

    public String door;


    public AccessibleDoor(String door) {
        this.door = door;
    }
}
