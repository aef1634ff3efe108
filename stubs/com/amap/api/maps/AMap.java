// Stand-in for AMap's AMap (the map SDK needs native libraries): the markers and camera of a
// MapView, which draws them.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    /** null: the first marker. */
    LatLng target;
    float zoom = 15;
    OnMarkerClickListener markerClickListener;
    private final MapView view;

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Removes every marker; the flag (keep the user's own location mark) has nothing to keep here. */
    public void clear(boolean keepMyLocation) {
        markers.clear();
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        view.invalidate();
    }

    /** Moves at once: nothing is animated here. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
