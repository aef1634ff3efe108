// Part of the backend stand-in (see BackendServer).
package com.veldania.sg.server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the app shows them: yyyy-MM-dd HH:mm:ss. */
public final class Dates {
    private Dates() {
    }

    public static String now() {
        return format(System.currentTimeMillis());
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
