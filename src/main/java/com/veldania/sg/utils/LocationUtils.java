/*
 * Reads the client's latitude and longitude from string resources, again on every call. A value
 * that is not a number throws NumberFormatException.
 */
package com.veldania.sg.utils;

import com.kikis.commnlibrary.utils.ResUtils;
import com.veldania.sg.R;

/**
 * Where the client is: the location setting (the map stand-in has no positioning of its own).
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    public static double getLatitude() {
        return Double.parseDouble(ResUtils.getString(R.string.location_latitude));
    }

    public static double getLongitude() {
        return Double.parseDouble(ResUtils.getString(R.string.location_longitude));
    }
}
