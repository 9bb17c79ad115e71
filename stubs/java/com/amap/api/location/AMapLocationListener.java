// Stand-in for the AMap location SDK (the device; real jars are kept off the class path): only what the app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
