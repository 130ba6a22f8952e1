/*
 * Screen callbacks: supply family data, then hear add success or failure.
 */
package com.valdabex.zmkm.view;

public interface AddFamilyView {

    void getFamilyData();

    void addFamilySuccess();

    void addFamilyFail();

}
