// Local stand-in of the app's backend: the in-memory store, loaded from the seed files, and the bean-shaped views.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class Store {
    /** Listing files, the vectorType of their rows (the scheme is "SCHEME_" + the same suffix) and their page path. */
    static final String[][] KINDS = {{"plants", "VECTOR_PLANT", "plant"}, {"offices", "VECTOR_OFFICE", "office"},
            {"lands", "VECTOR_LAND", "land"}, {"parks", "VECTOR_PARK", "park"}, {"projects", "VECTOR_PROJ", "invest"}};

    final Map<String, JsonObject> districts = new LinkedHashMap<>(), users = new LinkedHashMap<>(), listings = new LinkedHashMap<>();
    final List<JsonObject> ads, articles, notices, guestbooks, favors, footprints, feedbacks = new ArrayList<>(), partners = new ArrayList<>();
    final JsonObject dicts, categories, version;
    final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), lastCode = new HashMap<>(), steps = new HashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Integer> pageViews = new HashMap<>();
    final Map<String, Set<String>> readArticles = new HashMap<>();
    private int seq = 1000;

    Store(Path dir) {
        for (JsonObject d : rows(dir, "districts")) districts.put(str(d, "districtCode"), set(d, "id", str(d, "districtCode"), "mobilePrefix", "86"));
        for (JsonObject u : rows(dir, "users")) users.put(str(u, "id"), u);
        for (String[] k : KINDS) {
            for (JsonObject l : rows(dir, k[0])) {
                JsonObject a = address(str(l, "areaCode"));
                listings.put(str(l, "id"), set(l, "vectorType", k[1], "cityCode", str(a, "cityCode"), "provinceCode", str(a, "provinceCode")));
            }
        }
        ads = rows(dir, "ads");
        articles = rows(dir, "articles");
        notices = rows(dir, "notices");
        guestbooks = rows(dir, "guestbooks");
        favors = rows(dir, "favors");
        footprints = rows(dir, "footprints");
        for (JsonObject f : footprints) f.addProperty("id", nextId("fp"));
        for (JsonObject f : favors) f.addProperty("id", nextId("fav"));
        dicts = file(dir, "dicts");
        categories = file(dir, "categories");
        version = file(dir, "version");
    }

    private static JsonObject file(Path dir, String name) {
        try {
            JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve(name + ".json")), StandardCharsets.UTF_8)).getAsJsonObject();
            o.remove("_comment");
            return o;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A seed file's rows as objects: either objects, or arrays read against "columns". Dates become epoch ms. */
    private static List<JsonObject> rows(Path dir, String name) {
        JsonObject f = file(dir, name);
        JsonArray cols = f.getAsJsonArray("columns");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : f.getAsJsonArray("rows")) {
            JsonObject o = cols == null ? e.getAsJsonObject() : new JsonObject();
            if (cols != null) {
                JsonArray a = e.getAsJsonArray();
                for (int i = 0; i < a.size(); i++) if (!a.get(i).isJsonNull()) o.add(cols.get(i).getAsString(), a.get(i));
            }
            for (Map.Entry<String, JsonElement> en : o.entrySet())
                if (en.getValue().isJsonPrimitive() && en.getValue().getAsString().matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2})?"))
                    en.setValue(new JsonPrimitive(time(en.getValue().getAsString())));
            out.add(o);
        }
        return out;
    }

    static long time(String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
            f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return f.parse(s).getTime();
        } catch (ParseException e) {
            throw new LocalServer.Fail(1002, "日期格式错误：" + s);
        }
    }

    String nextId(String prefix) { return prefix + (++seq); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    /** Puts key/value pairs into o, leaving out null values. */
    static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonObject obj(Object... kv) { return set(new JsonObject(), kv); }

    List<JsonObject> ofType(String vectorType) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : listings.values()) if (vectorType.equals(str(o, "vectorType"))) l.add(o);
        return l;
    }

    /** AddressBean of a district code (any level): province, city and area codes and names. */
    JsonObject address(String code) {
        JsonObject a = new JsonObject();
        for (JsonObject d = districts.get(code); d != null; d = districts.get(str(d, "parentId"))) {
            String level = new String[]{"", "province", "city", "area"}[d.get("districtLevel").getAsInt()];
            set(a, level + "Code", str(d, "districtCode"), level + "Name", str(d, "districtName"));
        }
        return a;
    }

    static String kind(String vectorType) {
        for (String[] k : KINDS) if (k[1].equals(vectorType)) return k[2];
        return null;
    }

    /** A listing in the shape of every bean that reads it (list rows, VectorBean, the detail beans). */
    JsonObject view(JsonObject l) {
        String id = str(l, "id"), type = str(l, "vectorType");
        JsonObject park = listings.get(str(l, "parkId")), owner = users.get(str(l, "userId"));
        JsonObject addr = set(address(str(l, "areaCode")), "address", str(l, "address"), "latitude", l.get("latitude"), "longitude", l.get("longitude"));
        JsonArray photos = new JsonArray();
        for (JsonObject src : new JsonObject[]{l, park})
            if (src != null) photos.add(obj("photoOssUrl", str(src, "avatarPhoto"), "vectorId", id, "vectorType", type));
        JsonObject v = set(l.deepCopy(), "addressBO", addr, "recordId", id, "vectorCode", id.toUpperCase(), "isFavorValid", true,
                "pageUrl", "/pages/detail/" + kind(type) + "?itemId=" + id, "publishState", "PUBLISHED", "modTime", l.get("publishTime"),
                "vectorPhotoList", photos, "parkName", str(park, "title"), "feature", str(l, kind(type) + "Feature"));
        switch (type) {
            case "VECTOR_PLANT":
                return set(v, "plantSpace", l.get("space"));
            case "VECTOR_OFFICE":
                return set(v, "landSpace", l.get("space"), "officeName", str(l, "title"), "officeAddress", str(l, "address"));
            case "VECTOR_LAND":
                return set(v, "landSpace", l.get("space"), "category", l.get("space"));
            case "VECTOR_PARK":
                return set(v, "parkName", str(l, "title"), "homePhoto", str(l, "avatarPhoto"), "planning", str(l, "profile"));
            default:
                return set(v, "intentAddressBO", addr, "companyAddressBO", addr, "intentProvinceCode", str(addr, "provinceCode"),
                        "intentCityCode", str(addr, "cityCode"), "intentAreaCode", str(addr, "areaCode"), "noticeCode", id.toUpperCase(),
                        "userName", str(owner, "fullName"), "companyContact", str(owner, "fullName"), "companyContactPhone", str(owner, "contactMobile"));
        }
    }

    /** UserBean: the signed-in user's own profile. */
    JsonObject userBean(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "fullName", "mobile", "nickName", "avatarUrl", "contactMobile", "gender", "workSenior", "addTime"})
            if (u.has(k)) v.add(k, u.get(k));
        return set(v, "address", u.has("address") ? u.get("address") : new JsonObject(), "loginName", "86" + str(u, "mobile"),
                "loginAcctId", "acct-" + str(u, "id"), "isBindMobile", true, "hadPassword", str(u, "password") != null,
                "modTime", u.has("modTime") ? u.get("modTime") : u.get("addTime"));
    }

    /** VectorUserBean: the public card of an agent or publisher. */
    JsonObject vectorUser(JsonObject u) {
        JsonObject v = obj("userId", str(u, "id"));
        for (String k : new String[]{"nickName", "fullName", "avatarUrl", "companyName", "companyOrgId", "jobName", "authState", "address"})
            if (u.has(k)) v.add(k, u.get(k));
        if (u.has("workSenior"))
            v.addProperty("workYear", (int) ((System.currentTimeMillis() - u.get("workSenior").getAsLong()) / (365.25 * 86400000L)));
        return v;
    }
}
