// Stand-in for the three map apps (AMap, Baidu Maps, Tencent Maps) the screens hand a route to:
// they are outside apps. It says which app would now navigate where.
package com.veldania.sg.stub;

import android.content.Context;
import android.widget.Toast;

/**
 * Hands the route to a map app: 0 AMap, 1 Baidu Maps, 2 Tencent Maps.
 */
public final class MapNavigation {
    private static final String[] APPS = {"高德地图", "百度地图", "腾讯地图"};

    private MapNavigation() {
    }

    public static void navigate(Context context, int app, double latitude, double longitude, String name) {
        Toast.makeText(context, APPS[app] + "导航至" + name + "（" + latitude + "," + longitude + "）", Toast.LENGTH_SHORT).show();
    }
}
