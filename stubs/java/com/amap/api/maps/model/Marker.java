// Stand-in for the AMap 3D map SDK (a renderer with native libraries; real jars are kept off the class path): only what the app calls.
package com.amap.api.maps.model;

import android.view.View;

import java.util.List;

/**
 * A marker on the map: its list is the map's drawing order (the last is on top), and the map view
 * is redrawn on each change. Made by AMap.addMarker.
 */
public final class Marker {
    private final List<Marker> markers;
    private final View mapView;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Object object;
    private boolean infoWindowShown;

    public Marker(List<Marker> markers, View mapView, MarkerOptions options) {
        this.markers = markers;
        this.mapView = mapView;
        position = options.getPosition();
        icon = options.getIcon();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        mapView.invalidate();
    }

    public String getTitle() {
        return title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setToTop() {
        if (markers.remove(this)) markers.add(this);
        mapView.invalidate();
    }

    public void remove() {
        markers.remove(this);
        infoWindowShown = false;
        mapView.invalidate();
    }

    /** One info window at a time, showing the title. */
    public void showInfoWindow() {
        for (Marker marker : markers) marker.infoWindowShown = false;
        infoWindowShown = markers.contains(this);
        mapView.invalidate();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        mapView.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
