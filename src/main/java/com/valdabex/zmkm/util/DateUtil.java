package com.valdabex.zmkm.util;

import java.util.Calendar;

/**
 * Time-of-day checks.
 */
public class DateUtil {

    /**
     * Whether the current time lies in [begin, end); an end before the begin means the range runs
     * over midnight, and equal ends make an empty range.
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMin;
        int end = endHour * 60 + endMin;
        // Equal begin and end land here and match no time.
        if (begin <= end) {
            return current >= begin && current < end;
        }
        // Over midnight, e.g. 22:00–06:00: begin 1320, end 360. Then 23:30 (1410) and 05:00 (300)
        // are inside, and 12:00 (720) is not.
        return current >= begin || current < end;
    }
}
