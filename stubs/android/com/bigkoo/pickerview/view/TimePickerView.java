/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: shows Android's
 * DatePickerDialog and then TimePickerDialog (as the type asks for date and/or time fields);
 * each set value goes to the change listener and the final one to the app's select listener.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final boolean[] type;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, boolean[] type, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        this.changeListener = changeListener;
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) date.clone();
    }

    public void show() {
        Calendar picked = (Calendar) date.clone();
        if (type[0] || type[1] || type[2]) {
            new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                picked.set(year, month, dayOfMonth);
                // The change listener fires only when a dialog is confirmed. The library fires it
                // each time a wheel stops scrolling.
                changed(picked);
                if (type[3] || type[4]) {
                    showTime(picked);
                } else {
                    selected(picked, view);
                }
            }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            showTime(picked);
        }
    }

    private void showTime(Calendar picked) {
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
            picked.set(Calendar.MINUTE, minute);
            // Seconds are always zeroed, because type[5] is never read. Unlike the library, no
            // seconds field is shown even when the type asks for one.
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            changed(picked);
            selected(picked, view);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
    }

    private void changed(Calendar picked) {
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(picked.getTime());
        }
    }

    private void selected(Calendar picked, View view) {
        date = (Calendar) picked.clone();
        listener.onTimeSelect(picked.getTime(), view);
    }
}
