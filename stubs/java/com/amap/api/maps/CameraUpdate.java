// Stand-in for the AMap 3D map SDK (a renderer with native libraries; real jars are kept off the class path): only what the app calls.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera change, worked out against the map when it is applied. */
public abstract class CameraUpdate {
    abstract CameraPosition apply(AMap map);
}
