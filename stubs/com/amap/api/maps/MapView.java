// Stand-in for AMap's MapView (the map SDK needs native libraries): draws a plain grid as ground and
// the markers of its AMap where they fall around the camera's centre (Web Mercator), and reports
// taps on them. It does not pan or zoom by touch.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() {
        return map;
    }

    /** Nothing to restore: the screen adds its markers again. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing runs in the background here. */
    public void onResume() {
    }

    /** Nothing runs in the background here. */
    public void onPause() {
    }

    /** Nothing to save: the screen adds its markers again. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear(false);
    }

    /** The point on the world map, in px at the camera's zoom. */
    private float[] world(LatLng p) {
        double size = 256 * dp * Math.pow(2, map.zoom), lat = Math.toRadians(p.latitude);
        return new float[]{(float) ((p.longitude + 180) / 360 * size),
                (float) ((1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size)};
    }

    /** Where a marker's picture goes on this view: left, top, right, bottom (its tip at the point). */
    private float[] bounds(Marker m) {
        LatLng centre = map.target != null ? map.target : map.markers.get(0).getPosition();
        float[] c = world(centre), p = world(m.getPosition());
        float x = getWidth() / 2f + p[0] - c[0], y = getHeight() / 2f + p[1] - c[1];
        Bitmap icon = m.getOptions().getIcon() == null ? null : m.getOptions().getIcon().getBitmap();
        float w = icon == null ? 16 * dp : icon.getWidth(), h = icon == null ? 16 * dp : icon.getHeight();
        return new float[]{x - w / 2, y - h, x + w / 2, y};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFE0DCD3);
        for (float i = 0; i < Math.max(getWidth(), getHeight()); i += 48 * dp) {
            canvas.drawLine(i, 0, i, getHeight(), paint);
            canvas.drawLine(0, i, getWidth(), i, paint);
        }
        for (Marker m : map.markers) {
            float[] r = bounds(m);
            if (m.getOptions().getIcon() != null) {
                canvas.drawBitmap(m.getOptions().getIcon().getBitmap(), r[0], r[1], null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle((r[0] + r[2]) / 2, (r[1] + r[3]) / 2, (r[2] - r[0]) / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            for (int i = map.markers.size() - 1; i >= 0; i--) {
                Marker m = map.markers.get(i);
                float[] r = bounds(m);
                if (e.getX() >= r[0] && e.getX() <= r[2] && e.getY() >= r[1] && e.getY() <= r[3]) {
                    if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(m);
                    break;
                }
            }
            performClick();
        }
        return true;
    }
}
