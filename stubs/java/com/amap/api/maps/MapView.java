// Stand-in for the AMap 3D map SDK (a renderer with native libraries; real jars are kept off the class path): only what the app calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * No tiles: a plain background with the markers' icons (anchored at their bottom centre), the shown
 * info window and the my-location dot. Drag pans, pinch zooms, a tap hits the top marker under it.
 * onMapLoaded comes after the first layout.
 */
public class MapView extends FrameLayout {
    private static final String STATE = "amap.camera";
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private boolean loaded, moved;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                CameraPosition c = map.getCameraPosition();
                LatLng target = map.getProjection().fromScreenLocation(new Point(Math.round(getWidth() / 2f + dx), Math.round(getHeight() / 2f + dy)));
                map.setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing), false);
                moved = true;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                map.tapped(markerAt(e.getX(), e.getY()));
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                CameraPosition c = map.getCameraPosition();
                float zoom = c.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                map.setCamera(new CameraPosition(c.target, zoom, c.tilt, c.bearing), false);
                moved = true;
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * The real MapView creates its map in onCreate, so that call must come before the map is used.
     * Here the map exists from construction, and onCreate only restores a camera saved by
     * onSaveInstanceState.
     */
    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(STATE);
        if (c != null) map.setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], (float) c[3], (float) c[4]), true);
    }

    /**
     * Both bodies are empty here. The real MapView resumes its map rendering in onResume and
     * pauses it in onPause.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(STATE, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && getWidth() > 0 && getHeight() > 0) {
            loaded = true;
            post(map::loaded);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.touched(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            moved = false;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleGestures.onTouchEvent(event);
        if (!scaleGestures.isInProgress()) gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && moved) {
            moved = false;
            map.cameraChangeFinished();
        }
        return true;
    }

    /** The icon rectangle of a marker on screen. */
    private RectF iconRect(Marker marker, Projection projection) {
        Point p = projection.toScreenLocation(marker.getPosition());
        float w = marker.getIcon() == null ? 24 * density() : marker.getIcon().getWidth();
        float h = marker.getIcon() == null ? 24 * density() : marker.getIcon().getHeight();
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = new ArrayList<>(map.markers);
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() != null && iconRect(marker, projection).contains(x, y)) return marker;
        }
        return null;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = map.getProjection();
        Marker withWindow = null;
        for (Marker marker : map.markers) {
            if (marker.getPosition() == null) continue;
            RectF r = iconRect(marker, projection);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) canvas.drawBitmap(icon, r.left, r.top, null);
            else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 2, paint);
            }
            if (marker.isInfoWindowShown()) withWindow = marker;
        }
        Location me = map.getMyLocation();
        if (me != null && map.getMyLocationStyle().isMyLocationShowing()) {
            Point p = projection.toScreenLocation(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, 9 * density(), paint);
            paint.setColor(0xFF2F80ED);
            canvas.drawCircle(p.x, p.y, 7 * density(), paint);
        }
        if (withWindow != null) {
            RectF r = iconRect(withWindow, projection);
            paint.setTextSize(14 * density());
            float pad = 8 * density(), w = paint.measureText(withWindow.getTitle()) + 2 * pad, h = 14 * density() + 2 * pad;
            RectF box = new RectF(r.centerX() - w / 2, r.top - h - pad, r.centerX() + w / 2, r.top - pad);
            paint.setColor(0xFFFFFFFF);
            canvas.drawRoundRect(box, pad / 2, pad / 2, paint);
            paint.setColor(0xFF333333);
            canvas.drawText(withWindow.getTitle(), box.left + pad, box.bottom - pad - paint.descent() / 2, paint);
        }
        super.onDraw(canvas);
    }
}
