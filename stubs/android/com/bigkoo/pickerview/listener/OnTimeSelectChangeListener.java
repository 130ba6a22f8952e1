/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: receives each
 * date or time the user sets in a TimePickerView's dialogs.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
