// Stand-in for the AMap 3D map SDK (a renderer with native libraries; real jars are kept off the class path): only what the app calls.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
