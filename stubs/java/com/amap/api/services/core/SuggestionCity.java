// Stand-in for the AMap search SDK (a remote service): a small local replacement over stubs/data/amap-poi.json.
package com.amap.api.services.core;

/** A city that has hits for a keyword the searched city has none for. */
public class SuggestionCity {
    private final String cityName, cityCode, adCode;
    private final int suggestionNum;

    public SuggestionCity(String cityName, String cityCode, String adCode, int suggestionNum) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.suggestionNum = suggestionNum;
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

    public int getSuggestionNum() {
        return suggestionNum;
    }
}
