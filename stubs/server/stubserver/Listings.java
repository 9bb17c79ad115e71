// Local stand-in of the app's backend: listings (plant, office, land, park, project), map, hot lists, agents, follows and footprints.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.LocalServer.page;
import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.Store.set;
import static stubserver.Store.str;

final class Listings {
    /** Listing fields that are shown, not matched: any other listing field named by a parameter filters exactly. */
    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("id", "title", "latitude", "longitude", "address",
            "avatarPhoto", "publishTime", "viewNum", "price", "space", "profile", "vectorType", "cityCode", "contactName",
            "contactPhone", "companyName", "projectAmount", "lifeAge", "stationNum", "propertyFee"));
    private static final List<String> BOUNDS = Arrays.asList("topLeftLat", "bottomRightLat", "topLeftLon", "bottomRightLon");

    static void register(LocalServer s) {
        String[][] lists = {{"vector/plant/list-plant-by-page", "VECTOR_PLANT"}, {"vector/office/list-office-by-page", "VECTOR_OFFICE"},
                {"vector/land/list-land-by-page", "VECTOR_LAND"}, {"vector/park/list-park-by-page", "VECTOR_PARK"},
                {"invest/notice/list-invest-notice-by-page", "VECTOR_PROJ"}};
        for (String[] l : lists) s.on("GET", "api/h5/" + l[0], false, r -> page(views(s.store, filter(s.store, l[1], r.flat())), r));
        s.on("GET", "api/h5/vector/get-vector-detail-view", false, r -> s.store.view(listing(s.store, r.need("bizId"), type(r.need("dataScheme")))));
        s.on("POST", "api/h5/vector/add-vector-view-num", false, r -> addView(listing(s.store, r.need("id"), r.need("vectorType"))));
        s.on("POST", "api/h5/invest/notice/add-invest-notice-view-num", false, r -> addView(listing(s.store, r.need("id"), "VECTOR_PROJ")));
        s.on("POST", "api/h5/vector/list-vector-amap-point", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : mapFilter(s.store, r, true)) out.add(point(str(l, "id"), str(l, "title"), l));
            return out;
        });
        // One bubble per district of the city, counting the listings that match the filters anywhere in it.
        s.on("POST", "api/h5/vector/list-vector-district-count", false, r -> {
            List<JsonObject> hits = mapFilter(s.store, r, false), out = new ArrayList<>();
            for (JsonObject d : s.store.districts.values()) {
                String code = str(d, "districtCode");
                if (d.get("districtLevel").getAsInt() == 3 && str(d, "parentId").equals(r.s("cityCode")))
                    out.add(set(point(code, str(d, "districtName"), d), "districtCount", hits.stream().filter(l -> code.equals(str(l, "areaCode"))).count()));
            }
            return out;
        });
        s.on("GET", "api/h5/vector/list-vector-unity-by-page", false, r -> {
            String park = r.need("parkId");
            return page(views(s.store, select(s.store, o -> park.equals(str(o, "parkId")) && !"VECTOR_PROJ".equals(str(o, "vectorType")))), r);
        });
        s.on("GET", "api/hot/vector/list-hot-park", false, r -> {
            List<JsonObject> l = filter(s.store, "VECTOR_PARK", Collections.singletonMap("cityCode", r.need("cityCode")));
            l.sort(by("viewNum", true));
            return views(s.store, l.subList(0, Math.min(6, l.size())));
        });
        s.on("GET", "api/hot/vector/list-hot-vector-by-page", false, r -> {
            Map<String, String> p = new HashMap<>();
            p.put("cityCode", r.s("cityCode"));
            p.put("neVectorId", r.s("neVectorId"));
            List<JsonObject> l = filter(s.store, type(r.need("dataScheme")), p);
            String my = r.s("mySpace");
            // The detail page's "today's hot" wants the sizes closest to its own; the home tabs the most viewed.
            l.sort(my == null ? by("viewNum", true) : Comparator.comparingDouble(o -> o.has("space") ? Math.abs(num(o, "space") - Double.parseDouble(my)) : 1e12));
            return page(views(s.store, l), r);
        });
        // A user's shop: what the user published (projects have no shop row).
        s.on("GET", "api/site/user/list-user-vector-by-page", false, r -> {
            String user = r.need("userId");
            return page(views(s.store, select(s.store, o -> user.equals(str(o, "userId")) && !"VECTOR_PROJ".equals(str(o, "vectorType")))), r);
        });
        s.on("GET", "api/partner/park/list-partner-park-by-page", false, r -> {
            String org = r.s("partnerOrgId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : select(s.store, o -> o.has("partnerOrgId") && (org == null || org.equals(str(o, "partnerOrgId")))))
                l.add(set(s.store.view(o), "parkId", str(o, "id"), "cooperationState", "COOPERATING"));
            return page(l, r);
        });
        s.on("GET", "api/vector/user/get-vector-user-random", false, r -> {
            JsonObject l = listing(s.store, r.need("vectorId"), r.need("vectorType")), owner = s.store.users.get(str(l, "userId"));
            return s.store.vectorUser(owner != null ? owner : otherAgents(s.store, l).get(0));
        });
        s.on("GET", "api/vector/user/list-rec-user-random", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : otherAgents(s.store, listing(s.store, r.need("vectorId"), r.need("vectorType"))))
                if (out.size() < 3) out.add(s.store.vectorUser(u));
            return out;
        });
        follows(s);
        footprints(s);
    }

    /** Agents other than the listing's publisher, in random order, those of the listing's city first. */
    private static List<JsonObject> otherAgents(Store st, JsonObject l) {
        List<JsonObject> a = new ArrayList<>();
        for (JsonObject u : st.users.values())
            if (u.has("agent") && u.get("agent").getAsBoolean() && !str(u, "id").equals(str(l, "userId"))) a.add(u);
        Collections.shuffle(a);
        a.sort(Comparator.comparing(u -> !str(l, "cityCode").equals(str(u.getAsJsonObject("address"), "cityCode"))));
        return a;
    }

    private static void follows(LocalServer s) {
        s.on("POST", "api/vector/favor/add-vector-favor", true, r -> {
            String id = r.need("vectorId"), type = r.need("vectorType");
            JsonObject l = listing(s.store, id, type), f = favor(s.store, r.user(), id);
            if (f == null) {
                f = obj("id", s.store.nextId("fav"), "userId", r.userId, "vectorType", type, "vectorId", id, "title", str(l, "title"), "addTime", System.currentTimeMillis());
                s.store.favors.add(f);
            }
            return favorBean(f, type);
        });
        s.on("POST", "api/vector/favor/del-favor-by-vector", true, r -> {
            String id = r.need("vectorId");
            s.store.favors.removeIf(f -> r.user().equals(str(f, "userId")) && id.equals(str(f, "vectorId")));
            return favorBean(null, r.s("vectorType"));
        });
        // Details are opened logged out too: the state is then simply "not followed".
        s.on("GET", "api/vector/favor/get-vector-favor-state", false, r ->
                favorBean(r.userId == null ? null : favor(s.store, r.userId, r.need("vectorId")), r.s("vectorType")));
        for (String t : new String[]{"plant", "office", "land"}) {
            s.on("GET", "api/vector/favor/list-" + t + "-favor-by-page", true, r -> {
                List<JsonObject> l = new ArrayList<>(), rows = new ArrayList<>();
                for (JsonObject f : s.store.favors)
                    if (r.user().equals(str(f, "userId")) && ("VECTOR_" + t.toUpperCase()).equals(str(f, "vectorType"))) l.add(f);
                l.sort(by("addTime", true));
                for (JsonObject f : l) rows.add(row(s.store, str(f, "vectorId"), f));
                return page(rows, r);
            });
        }
    }

    private static JsonObject favor(Store st, String user, String vectorId) {
        for (JsonObject f : st.favors) if (user.equals(str(f, "userId")) && vectorId.equals(str(f, "vectorId"))) return f;
        return null;
    }

    private static JsonObject favorBean(JsonObject f, String type) {
        return obj("hadFavorite", f != null, "id", str(f, "id"), "vectorType", type);
    }

    /** A follow or footprint row: the listing's view, or a stub with hadDataExist=false once the listing is gone. */
    private static JsonObject row(Store st, String vectorId, JsonObject ref) {
        JsonObject l = st.listings.get(vectorId);
        return set(l != null ? st.view(l) : obj("id", vectorId, "title", str(ref, "title")), "hadDataExist", l != null);
    }

    private static void footprints(LocalServer s) {
        // Detail screens report every open, logged in or not; only a logged-in user's opens are kept.
        s.on("POST", "api/foot/print/add-foot-print", false, r -> {
            String id = r.need("dataId"), scheme = r.need("dataScheme");
            listing(s.store, id, type(scheme));
            if (r.userId == null) return new JsonObject();
            JsonObject f = null;
            for (JsonObject o : s.store.footprints) if (r.userId.equals(str(o, "userId")) && id.equals(str(o, "dataId"))) f = o;
            if (f == null) s.store.footprints.add(f = obj("id", s.store.nextId("fp"), "userId", r.userId, "dataScheme", scheme, "dataId", id));
            f.addProperty("modTime", System.currentTimeMillis());
            return new JsonObject();
        });
        // Used for all three schemes despite its name.
        s.on("GET", "api/foot/print/list-land-by-page", true, r -> {
            String scheme = r.need("dataScheme");
            List<JsonObject> l = new ArrayList<>(), rows = new ArrayList<>();
            for (JsonObject f : s.store.footprints) if (r.user().equals(str(f, "userId")) && scheme.equals(str(f, "dataScheme"))) l.add(f);
            l.sort(by("modTime", true));
            for (JsonObject f : l) rows.add(set(row(s.store, str(f, "dataId"), f), "footPrintId", str(f, "id"), "modTime", f.get("modTime")));
            return page(rows, r);
        });
        // The app sends the listing id of the row; the footprint's own id is accepted too.
        s.on("POST", "api/foot/print/del-foot-print", true, r -> {
            String id = r.need("id");
            if (!s.store.footprints.removeIf(f -> r.user().equals(str(f, "userId")) && (id.equals(str(f, "dataId")) || id.equals(str(f, "id")))))
                throw new LocalServer.Fail(1002, "足迹不存在");
            return new JsonObject();
        });
    }

    /** SCHEME_PLANT -> VECTOR_PLANT and so on. */
    static String type(String scheme) {
        String t = "VECTOR_" + scheme.replaceFirst("^SCHEME_", "");
        if (Store.kind(t) == null) throw new LocalServer.Fail(1002, "请求参数错误：dataScheme");
        return t;
    }

    static JsonObject listing(Store st, String id, String type) {
        JsonObject l = st.listings.get(id);
        if (l == null || !type.equals(str(l, "vectorType"))) throw new LocalServer.Fail(1002, "数据不存在或已下架");
        return l;
    }

    /** Listings matching a test, latest first. */
    private static List<JsonObject> select(Store st, Predicate<JsonObject> test) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : st.listings.values()) if (test.test(o)) l.add(o);
        l.sort(by("publishTime", true));
        return l;
    }

    private static JsonObject addView(JsonObject l) {
        l.addProperty("viewNum", l.get("viewNum").getAsInt() + 1);
        return obj("viewNum", l.get("viewNum"));
    }

    private static JsonObject point(String id, String title, JsonObject at) {
        return obj("id", id, "title", title, "latitude", at.get("latitude"), "longitude", at.get("longitude"));
    }

    /** The map sends the one sub-request (plantPageReq, ...) matching dataScheme; its fields filter as a list's do. */
    private static List<JsonObject> mapFilter(Store st, LocalServer.Req r, boolean inView) {
        String type = type(r.need("dataScheme"));
        Map<String, String> p = new HashMap<>();
        JsonElement sub = r.body.get(Store.kind(type) + "PageReq");
        if (sub != null && sub.isJsonObject())
            for (Map.Entry<String, JsonElement> e : sub.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
        if (empty(p.get("cityCode"))) p.put("cityCode", r.s("cityCode"));
        if (!inView) p.keySet().removeAll(BOUNDS);
        return filter(st, type, p);
    }

    private static List<JsonObject> views(Store st, List<JsonObject> l) {
        List<JsonObject> v = new ArrayList<>();
        for (JsonObject o : l) v.add(st.view(o));
        return v;
    }

    /**
     * Listings of a type matching what the list and map screens send: city (code or name), search text, price
     * and space ranges, map bounds (either corner order), publish dates, an excluded id, and any other listing
     * field (district, park, publisher, dictionary keys; comma-separated keys must all be present). Sorted by
     * ordersRule/ordersSort: DEFAULT (or none) keeps the data's recommended order, "" is latest first.
     */
    static List<JsonObject> filter(Store st, String type, Map<String, String> p) {
        List<JsonObject> src = st.ofType(type), out = new ArrayList<>();
        Set<String> known = new HashSet<>();
        for (JsonObject o : src) known.addAll(o.keySet());
        String city = p.get("cityCode"), text = empty(p.get("searchValue")) ? p.get("searchKey") : p.get("searchValue");
        Double[] b = new Double[4];
        for (int i = 0; i < 4; i++) b[i] = d(p, BOUNDS.get(i));
        boolean bounds = b[0] != null && b[1] != null && b[2] != null && b[3] != null;
        next:
        for (JsonObject o : src) {
            JsonObject a = st.address(str(o, "areaCode"));
            String cityName = String.valueOf(str(a, "cityName"));
            if (!empty(city) && !city.equals(str(o, "cityCode")) && !city.equals(cityName) && !city.equals(cityName.replace("市", ""))) continue;
            if (!empty(text) && !(str(o, "title") + str(o, "address") + cityName + str(a, "areaName") + str(o, "companyName")
                    + str(st.listings.get(str(o, "parkId")), "title")).toLowerCase().contains(text.toLowerCase())) continue;
            if (str(o, "id").equals(p.get("neVectorId"))) continue;
            if (!in(num(o, "price"), d(p, "minPrice"), d(p, "maxPrice")) || !in(num(o, "space"), d(p, "minLandSpace"), d(p, "maxLandSpace"))) continue;
            if (bounds && !(in(num(o, "latitude"), Math.min(b[0], b[1]), Math.max(b[0], b[1])) && in(num(o, "longitude"), Math.min(b[2], b[3]), Math.max(b[2], b[3]))))
                continue;
            long t = o.get("publishTime").getAsLong();
            if (!empty(p.get("startDate")) && t < Store.time(p.get("startDate").substring(0, 10))) continue;
            if (!empty(p.get("endDate")) && t >= Store.time(p.get("endDate").substring(0, 10)) + 86400000L) continue;
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (empty(e.getValue()) || NOT_FILTERS.contains(e.getKey()) || !known.contains(e.getKey())) continue;
                List<String> have = Arrays.asList(String.valueOf(str(o, e.getKey())).split(","));
                for (String want : e.getValue().split(",")) if (!have.contains(want)) continue next;
            }
            out.add(o);
        }
        String rule = p.get("ordersRule");
        if (rule != null && !rule.equals("DEFAULT"))
            out.sort(by(rule.equals("price") ? "price" : rule.isEmpty() ? "publishTime" : "space", rule.isEmpty() || !"ASC".equalsIgnoreCase(p.get("ordersSort"))));
        return out;
    }

    /** Numeric order on a field, missing values (a negotiable price) last; project amounts compare in 万元. */
    static Comparator<JsonObject> by(String field, boolean desc) {
        return (x, y) -> {
            Double a = key(x, field), c = key(y, field);
            if (a == null || c == null) return a == null ? (c == null ? 0 : 1) : -1;
            return desc ? Double.compare(c, a) : Double.compare(a, c);
        };
    }

    private static Double key(JsonObject o, String field) {
        if (field.equals("price") && !o.has("price") && o.has("projectAmount"))
            return num(o, "projectAmount") * ("Yi_Yuan".equals(str(o, "projectAmountUnit")) ? 10000 : 1);
        return num(o, field);
    }

    private static boolean in(Double v, Double min, Double max) {
        return min == null && max == null || v != null && (min == null || v >= min) && (max == null || v <= max);
    }

    private static Double d(Map<String, String> p, String k) {
        try {
            return empty(p.get(k)) ? null : Double.valueOf(p.get(k));
        } catch (NumberFormatException e) {
            throw new LocalServer.Fail(1002, "请求参数错误：" + k);
        }
    }

    static boolean empty(String s) { return s == null || s.isEmpty() || s.equals("null"); }
}
