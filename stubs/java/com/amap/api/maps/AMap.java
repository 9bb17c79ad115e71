// Stand-in for the AMap 3D map SDK (a renderer with native libraries; real jars are kept off the class path): only what the app calls.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's state without rendering tiles: camera, markers (drawn by MapView), info windows,
 * my-location and the listeners. Camera changes are applied at once and reported on the main
 * thread (onCameraChange, then onCameraChangeFinish).
 */
public final class AMap {
    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapLoadedListener onMapLoadedListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMarkerClickListener onMarkerClickListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled, located;
    private Location myLocation;

    AMap(MapView view) {
        this.view = view;
    }

    /**
     * MapView's drag and pinch handling never reads this object, so its gesture switches change
     * nothing here. In the real SDK, UiSettings turns the map's gestures and controls on or off.
     */
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(view, camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(this), true);
    }

    /** No animation is drawn; the camera is set as moveCamera does. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** finished: also report onCameraChangeFinish. */
    void setCamera(CameraPosition position, final boolean finished) {
        final CameraPosition p = camera = new CameraPosition(position.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)), position.tilt, position.bearing);
        view.invalidate();
        main.post(() -> {
            if (onCameraChangeListener == null) return;
            onCameraChangeListener.onCameraChange(p);
            if (finished) onCameraChangeListener.onCameraChangeFinish(p);
        });
    }

    void cameraChangeFinished() {
        final CameraPosition p = camera;
        main.post(() -> {
            if (onCameraChangeListener != null) onCameraChangeListener.onCameraChangeFinish(p);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, view, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** moveToCenter: fit the camera to the new markers. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
            if (o.getPosition() != null) bounds.include(o.getPosition());
        }
        if (moveToCenter && !added.isEmpty()) moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0));
        return added;
    }

    /** Removes every marker; my-location is drawn separately and stays either way. */
    public void clear(boolean isKeepMyLocationOverlay) {
        markers.clear();
        view.invalidate();
    }

    public void clear() {
        clear(false);
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled && locationSource != null) locationSource.deactivate();
        locationSource = source;
        if (myLocationEnabled && source != null) activate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) activate();
        else locationSource.deactivate();
    }

    private void activate() {
        located = false;
        locationSource.activate(location -> {
            if (!myLocationEnabled || location == null) return;
            myLocation = location;
            int type = myLocationStyle.getMyLocationType();
            if (type >= MyLocationStyle.LOCATION_TYPE_LOCATE && type <= MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                    && !(type == MyLocationStyle.LOCATION_TYPE_LOCATE && located))
                moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom));
            located = true;
            view.invalidate();
        });
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    void loaded() {
        if (onMapLoadedListener != null) onMapLoadedListener.onMapLoaded();
    }

    void touched(MotionEvent event) {
        if (onMapTouchListener != null) onMapTouchListener.onTouch(event);
    }

    /** A tap on a marker's icon goes to the click listener; unless it consumes it, the info window shows. */
    void tapped(Marker marker) {
        if (marker == null) {
            for (Marker m : markers) if (m.isInfoWindowShown()) m.hideInfoWindow();
        } else if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            if (marker.getTitle() != null) marker.showInfoWindow();
        }
    }

    void destroy() {
        setMyLocationEnabled(false);
        markers.clear();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
