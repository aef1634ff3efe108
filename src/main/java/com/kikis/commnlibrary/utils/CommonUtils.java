/*
 * Text formatting shared by the screens.
 */
package com.kikis.commnlibrary.utils;

/**
 * Formatting the screens share.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Hides the middle four digits of an 11-digit mobile number: 138****5678. */
    public static String formatMobile(String mobile) {
        // Null and other lengths come back unchanged; 13812345678 becomes 138****5678.
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
