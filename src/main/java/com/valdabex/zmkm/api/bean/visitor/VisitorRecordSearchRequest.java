/*
 * Visitor record search request that adds one integer State value to the base request's fields.
 */
package com.valdabex.zmkm.api.bean.visitor;

public class VisitorRecordSearchRequest extends VisitorRecordSearchRequestBase{
private int State ;

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
