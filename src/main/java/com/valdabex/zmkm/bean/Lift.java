/*
 * Holds one lift name in a public field set by the constructor.
 */
package com.valdabex.zmkm.bean;

public class Lift {
    public String liftName;

    public Lift(String liftName) {
        this.liftName = liftName;
    }

}
