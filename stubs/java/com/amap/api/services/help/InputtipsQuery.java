// Stand-in for the AMap search SDK (a remote service): a small local replacement over stubs/data/amap-poi.json.
package com.amap.api.services.help;

public class InputtipsQuery {
    private final String keyword, city;

    /** city: preferred, not a limit. */
    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
