/*
 * Drops a trailing seconds part: "08:30:15" becomes "08:30", "08:30" stays as it is, and null
 * gives an empty string.
 */
package com.veldania.sg.utils;

/**
 * Times as the screens show them: the server's "yyyy-MM-dd HH:mm:ss" (or "HH:mm:ss") without
 * the seconds.
 */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static String formatTime(String time) {
        return time == null ? "" : time.replaceAll("(\\d{2}:\\d{2}):\\d{2}$", "$1");
    }
}
