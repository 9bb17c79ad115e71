/*
 * Keeps the last saved city name and area code, both in memory and in AppCache under "amap_city"
 * and "amap_adCode". Each getter loads its field from the cache on first use, falling back to
 * fixed defaults when nothing is there. saveCity and clear keep memory and cache in step.
 */
package app.store;

import cache.AppCache;

/**
 * 定位位置信息
 */

public class LocationCache {
    public static LocationCache instance;

    /**
     * Null means not yet loaded; the getters treat it as a signal to read the cache.
     */
    public String city;
    public String adCode;

    public static LocationCache getInstance() {
        if (instance == null) {
            synchronized (LocationCache.class) {
                if (instance == null) {
                    instance = new LocationCache();
                }
            }
        }
        return instance;
    }

    public void clear() {
        // Fields are reset as well as the cache keys, so the next getter reads the cache again
        // with its default.
        city = null;
        adCode = null;
        AppCache.getInstance().remove("amap_city");
        AppCache.getInstance().remove("amap_adCode");
    }

    public String getAdCode() {
        if (adCode == null) {
            adCode = AppCache.getInstance().getString("amap_adCode", "440100");
        }
        return adCode;
    }

    public String getCity() {
        if (city == null) {
            city = AppCache.getInstance().getString("amap_city", "广州市");
        }
        return city;
    }

    public void saveCity(String city, String adCode){
        this.city = city;
        this.adCode = adCode;
        // Null arguments leave the fields null but store "", so the next getter rereads the cache
        // and gets that empty string.
        AppCache.getInstance().put("amap_city", city == null ? "" : city);
        AppCache.getInstance().put("amap_adCode", adCode == null ? "" : adCode);
    }

}
