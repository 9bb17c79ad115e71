// Stand-in for the AMap search SDK (a remote service): a small local replacement over stubs/data/amap-poi.json.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private final String poiId, name, address, adcode, district;
    private final LatLonPoint point;

    /**
     * Package-private, so only Inputtips makes tips here, unlike the SDK's Tip, which has a public
     * constructor.
     */
    Tip(String poiId, String name, String address, String adcode, String district, LatLonPoint point) {
        this.poiId = poiId;
        this.name = name;
        this.address = address;
        this.adcode = adcode;
        this.district = district;
        this.point = point;
    }

    public String getPoiID() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
