// Stand-in for the AMap search SDK (a remote service): a small local replacement over stubs/data/amap-poi.json.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {
    private final String poiId, title, snippet, typeCode, typeDes, cityName, cityCode, adCode;
    private final LatLonPoint latLonPoint;
    private int distance = -1;

    /**
     * The SDK's public constructor takes only the id, point, title and snippet, and sets the rest
     * through setters. Here every field is a constructor argument, and setDistance is the only
     * setter.
     */
    public PoiItem(String poiId, LatLonPoint point, String title, String snippet, String typeCode, String typeDes,
                   String cityName, String cityCode, String adCode) {
        this.poiId = poiId;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
        this.typeCode = typeCode;
        this.typeDes = typeDes;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    /** The address. */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** Metres from the search centre, -1 when the search had no bound. */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(new String[]{poiId, title, snippet, typeCode, typeDes, cityName, cityCode, adCode});
        dest.writeParcelable(latLonPoint, flags);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            String[] s = in.createStringArray();
            PoiItem item = new PoiItem(s[0], in.readParcelable(LatLonPoint.class.getClassLoader()), s[1], s[2], s[3], s[4], s[5], s[6], s[7]);
            item.distance = in.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
