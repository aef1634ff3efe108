// Stand-in for AMap's CameraUpdate (the map SDK needs native libraries): a new centre and zoom for
// the map (NaN zoom: keep the zoom).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
