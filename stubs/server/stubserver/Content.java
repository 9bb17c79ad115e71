// Local stand-in of the app's backend: ads, dictionaries, districts, articles, notices, guest books, feedback, partners, app version.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static stubserver.Listings.by;
import static stubserver.LocalServer.page;
import static stubserver.Store.obj;
import static stubserver.Store.set;
import static stubserver.Store.str;

final class Content {
    static void register(LocalServer s) {
        // A plain array, not a page, although the screens send pageNo/pageSize.
        s.on("GET", "api/comm/board/list-photo", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.store.ads) if (r.s("advertBoardCode") == null || r.s("advertBoardCode").equals(str(a, "advertBoardCode"))) l.add(a);
            int size = Math.max(1, r.i("pageSize", 20)), from = Math.min(l.size(), (Math.max(1, r.i("pageNo", 1)) - 1) * size);
            return l.subList(from, Math.min(from + size, l.size()));
        });
        s.on("GET", "api/comm/dict/list-all-dict-item", false, r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> d : s.store.dicts.entrySet()) {
                JsonArray items = new JsonArray();
                for (Map.Entry<String, JsonElement> e : d.getValue().getAsJsonObject().entrySet()) items.add(obj("key", e.getKey(), "value", e.getValue()));
                o.add(d.getKey(), items);
            }
            return o;
        });
        s.on("GET", "api/comm/district/list-for-tree", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : s.store.districts.values())
                if ((r.i("districtLevel", 0) == 0 || d.get("districtLevel").getAsInt() == r.i("districtLevel", 0)) && same(r, d, "parentId", false) && same(r, d, "districtCode", false))
                    l.add(d);
            l.sort(Comparator.comparing(d -> str(d, "spellName")));
            return l;
        });
        s.on("POST", "api/comm/add-website-pvuv", false, r -> obj("pv", s.store.pageViews.merge(r.need("pageUrl"), 1, Integer::sum)));
        s.on("GET", "api/comm/app-version/get-latest", false, r -> s.store.version);
        s.on("POST", "api/feedback/add-feedback", true, r -> {
            String text = r.need("feedbackContent").trim();
            if (text.isEmpty() || text.length() > 500) throw new LocalServer.Fail(1002, "反馈内容应为1-500个字");
            s.store.feedbacks.add(set(r.body.deepCopy(), "id", s.store.nextId("fb"), "customerUserId", r.userId, "addTime", System.currentTimeMillis()));
            return new JsonObject();
        });
        s.on("POST", "api/partner/add-partner", true, r -> {
            r.need("partnerName");
            if (!r.need("partnerType").matches("AGENT_TEAM|PARK_TEAM")) throw new LocalServer.Fail(1002, "请求参数错误：partnerType");
            JsonObject p = set(r.body.deepCopy(), "contactMobile", Account.phone(r.need("contactMobile")), "id", s.store.nextId("pt"),
                    "userId", r.userId, "addTime", System.currentTimeMillis());
            s.store.partners.add(p);
            return str(p, "id");
        });
        articles(s);
        guestBooks(s);
    }

    private static void articles(LocalServer s) {
        // An article without a province or city applies everywhere: the area parameters only exclude other areas.
        s.on("GET", "api/h5/article/list-article-by-page", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            String text = r.s("searchValue");
            for (JsonObject a : s.store.articles)
                if (same(r, a, "articleSceneCode", false) && same(r, a, "cateId", false) && same(r, a, "parkId", false)
                        && same(r, a, "provinceCode", true) && same(r, a, "cityCode", true) && (text == null || str(a, "title").contains(text)))
                    l.add(article(a));
            l.sort(by("publishTime", !"ASC".equalsIgnoreCase(r.s("ordersSort"))));
            return page(l, r);
        });
        s.on("GET", "api/h5/article/list-cate-info", false, r -> {
            JsonElement c = s.store.categories.get(r.need("articleSceneCode"));
            return c == null ? new JsonArray() : c;
        });
        // Featured news as VectorBean rows (the news banner).
        s.on("GET", "api/h5/featured/list-item-by-page", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            String code = r.need("featuredCode"), scheme = r.s("dataScheme");
            for (JsonObject a : s.store.articles)
                if (code.equals(str(a, "featured")) && (scheme == null || scheme.equals("SCHEME_NEWS"))) l.add(set(article(a), "avatarPhoto", a.get("coverPhoto")));
            l.sort(by("publishTime", true));
            return page(l, r);
        });
        s.on("POST", "api/h5/article/add-article-view-num", false, r -> {
            String id = r.need("id");
            JsonObject a = s.store.articles.stream().filter(x -> id.equals(str(x, "id"))).findFirst().orElseThrow(() -> new LocalServer.Fail(1002, "文章不存在"));
            a.addProperty("viewNum", (a.has("viewNum") ? a.get("viewNum").getAsInt() : 0) + 1);
            if (r.userId != null) s.store.readArticles.computeIfAbsent(r.userId, k -> new HashSet<>()).add(id);
            return obj("viewNum", a.get("viewNum"));
        });
        // A notice counts as read once the signed-in user opened its article.
        s.on("GET", "api/notice/article/list-by-page", false, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : s.store.notices)
                l.add(set(n.deepCopy(), "modTime", n.get("addTime"), "hadRead", s.store.readArticles.getOrDefault(r.userId, new HashSet<>()).contains(str(n, "articleId"))));
            l.sort(by("addTime", true));
            return page(l, r);
        });
    }

    private static boolean same(LocalServer.Req r, JsonObject a, String k, boolean openWhenUnset) {
        String want = r.s(k), have = str(a, k);
        return want == null || want.equals(have) || openWhenUnset && have == null;
    }

    private static JsonObject article(JsonObject a) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        c.setTimeInMillis(a.get("publishTime").getAsLong());
        return set(a.deepCopy(), "pageUrl", "/pages/detail/news?itemId=" + str(a, "id"), "publishYear", String.valueOf(c.get(Calendar.YEAR)));
    }

    private static void guestBooks(LocalServer s) {
        // Also left by logged-out users: the customer is then only the name and mobile typed in. A userId
        // addresses one agent (a network-company message); without it the message is public.
        s.on("POST", "api/guest/book/add-guest-book", false, r -> {
            String text = r.need("messageContent").trim(), mobile = Account.phone(r.need("customerMobile"));
            if (text.length() > 500) throw new LocalServer.Fail(1002, "留言内容不能超过500个字");
            JsonObject me = s.store.users.get(String.valueOf(r.userId));
            JsonObject g = obj("id", s.store.nextId("g"), "guestBookType", r.s("userId") == null ? "PUBLISH" : "NETWORK", "customerUserId", r.userId,
                    "customerName", r.s("customerName") != null ? r.s("customerName") : str(me, "nickName"), "customerMobile", mobile,
                    "cityCode", me != null && me.has("address") ? str(me.getAsJsonObject("address"), "cityCode") : null,
                    "requirementType", r.s("requirementType"), "rentalIntent", r.s("rentalIntent"), "userId", r.s("userId"),
                    "messageContent", text, "state", "WAIT_RECEIVE", "readFlag", false, "addTime", System.currentTimeMillis());
            s.store.guestbooks.add(g);
            return guestBook(s.store, g);
        });
        s.on("GET", "api/guest/book/list-my-guest-book-by-page", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : s.store.guestbooks) if (r.userId.equals(str(g, "customerUserId"))) l.add(guestBook(s.store, g));
            l.sort(by("addTime", true));
            return page(l, r);
        });
        s.on("GET", "api/guest/book/list-guest-book-by-page", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : s.store.guestbooks)
                if (same(r, g, "state", false) && (!"true".equals(r.s("publicFlag")) || "PUBLISH".equals(str(g, "guestBookType")))) l.add(guestBook(s.store, g));
            l.sort(by("addTime", true));
            return page(l, r);
        });
        // The agent who accepted a message reading it marks it read.
        s.on("GET", "api/guest/book/get-guest-book", true, r -> {
            JsonObject g = guestBookById(s.store, r.need("id"));
            if (r.userId.equals(str(g, "userId")) && !g.get("readFlag").getAsBoolean()) set(g, "readFlag", true, "readTime", System.currentTimeMillis());
            return guestBook(s.store, g);
        });
        s.on("POST", "api/guest/book/add-public-to-self", true, r -> {
            JsonObject g = guestBookById(s.store, r.need("id"));
            if (r.userId.equals(str(g, "customerUserId"))) throw new LocalServer.Fail(1002, "不能接自己的留言");
            if ("RECEIVED".equals(str(g, "state")) && !r.userId.equals(str(g, "userId"))) throw new LocalServer.Fail(1002, "该留言已被他人接单");
            if (!"RECEIVED".equals(str(g, "state"))) set(g, "state", "RECEIVED", "userId", r.userId, "receiveTime", System.currentTimeMillis());
            return new JsonObject();
        });
    }

    private static JsonObject guestBookById(Store st, String id) {
        for (JsonObject g : st.guestbooks) if (id.equals(str(g, "id"))) return g;
        throw new LocalServer.Fail(1002, "留言不存在");
    }

    /** Names and phones come from the accounts involved, area names from the district table. */
    private static JsonObject guestBook(Store st, JsonObject g) {
        JsonObject customer = st.users.get(String.valueOf(str(g, "customerUserId"))), agent = st.users.get(String.valueOf(str(g, "userId")));
        JsonObject v = set(g.has("cityCode") ? st.address(str(g, "cityCode")) : new JsonObject(), "userName", str(agent, "fullName"), "userMobile", str(agent, "contactMobile"));
        if (customer != null) set(v, "customerName", str(customer, "fullName") != null ? str(customer, "fullName") : str(customer, "nickName"), "customerMobile", str(customer, "mobile"));
        for (Map.Entry<String, JsonElement> e : g.entrySet()) v.add(e.getKey(), e.getValue());
        return v;
    }
}
