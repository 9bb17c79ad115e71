// Stand-in for the AMap search SDK (a remote service): a small local replacement over stubs/data/amap-poi.json.
package com.amap.api.services.core;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The POI table behind PoiSearch and Inputtips (not part of the real SDK). Read once from the file
 * named by the system property amap.poi.file (default stubs/data/amap-poi.json, relative to the
 * working directory), else from the asset or class-path resource amap-poi.json.
 */
public final class LocalPoiData {
    private static List<Record> records;

    static final class Record {
        String id, name, type, typeDes, address, city, cityCode, adCode;
        double lat, lon;
    }

    private static synchronized List<Record> records(Context context) throws AMapException {
        if (records != null) return records;
        File file = new File(System.getProperty("amap.poi.file", "stubs/data/amap-poi.json"));
        try (InputStream in = file.isFile() ? new FileInputStream(file) : open(context)) {
            if (in == null) throw new AMapException("amap-poi.json not found", AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
            records = Arrays.asList(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Record[].class));
            return records;
        } catch (java.io.IOException | RuntimeException e) {
            throw new AMapException("amap-poi.json: " + e, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
        }
    }

    private static InputStream open(Context context) {
        try {
            return context.getAssets().open("amap-poi.json");
        } catch (Exception e) {
            return LocalPoiData.class.getResourceAsStream("/amap-poi.json");
        }
    }

    /**
     * Matches by keyword (in the name, address or type description), by types ("|"-separated type
     * codes, where a code ending in 00 covers its sub-codes, or type names), by city (name,
     * city code or adcode; empty for all) and by distance from center (metres, when center is set).
     * Sorted by distance when a center is given, else names starting with the keyword first.
     */
    public static List<PoiItem> find(Context context, String keyword, String types, String city, LatLonPoint center, int radius) throws AMapException {
        if (isEmpty(keyword) && isEmpty(types)) throw new AMapException("keyword or types required", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        final String key = isEmpty(keyword) ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<PoiItem> found = new ArrayList<>();
        for (Record r : records(context)) {
            if (!key.isEmpty() && !(contains(r.name, key) || contains(r.address, key) || contains(r.typeDes, key))) continue;
            if (!isEmpty(types) && !matchesType(r, types)) continue;
            if (!isEmpty(city) && !matchesCity(r, city.trim())) continue;
            PoiItem item = new PoiItem(r.id, new LatLonPoint(r.lat, r.lon), r.name, r.address, r.type, r.typeDes, r.city, r.cityCode, r.adCode);
            if (center != null) {
                item.setDistance(distance(center.getLatitude(), center.getLongitude(), r.lat, r.lon));
                if (radius > 0 && item.getDistance() > radius) continue;
            }
            found.add(item);
        }
        if (center != null) Collections.sort(found, (a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        else if (!key.isEmpty()) Collections.sort(found, (a, b) -> Boolean.compare(!starts(a, key), !starts(b, key)));
        return found;
    }

    private static boolean starts(PoiItem item, String key) {
        return item.getTitle() != null && item.getTitle().toLowerCase(Locale.ROOT).startsWith(key);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    private static boolean matchesType(Record r, String types) {
        for (String token : types.split("\\|")) {
            token = token.trim();
            if (token.isEmpty()) continue;
            if (token.matches("\\d{6}")) {
                String prefix = token;
                while (prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
                if (r.type != null && r.type.startsWith(prefix)) return true;
            } else if (contains(r.typeDes, token.toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    /** The city's name (with or without 市), city code, city adcode or the POI's own adcode. */
    private static boolean matchesCity(Record r, String city) {
        String name = r.city == null ? "" : r.city;
        return city.equals(name) || city.equals(name.replace("市", "")) || city.equals(r.cityCode) || city.equals(r.adCode)
                || (r.adCode != null && r.adCode.length() == 6 && city.equals(r.adCode.substring(0, 4) + "00"));
    }

    /** Great-circle distance in metres. */
    private static int distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
