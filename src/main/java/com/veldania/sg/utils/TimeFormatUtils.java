package com.veldania.sg.utils;

/**
 * Times as the screens show them.
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /** "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd HH:mm"; other text is kept as it is. */
    public static String formatTime(String time) {
        return time != null && time.length() == 19 ? time.substring(0, 16) : time;
    }
}
