/*
 * Lets repeated clicks on the same view through only once they are far enough apart in uptime.
 */
package com.kikis.commnlibrary.utils;

import android.os.SystemClock;

/**
 * Lets a click on a view through unless the same view was clicked less than INTERVAL ago.
 */
public class ClickIntervalChecker {
    private static final long INTERVAL = 500;
    private int lastId;
    private long lastTime;

    public boolean check(int viewId) {
        long now = SystemClock.uptimeMillis();
        // Refused clicks still move the time on: view 5 at 1000 ms passes, at 1300 ms it is
        // refused, and at 1700 ms it is refused again.
        boolean allowed = viewId != lastId || now - lastTime >= INTERVAL;
        lastId = viewId;
        lastTime = now;
        return allowed;
    }
}
