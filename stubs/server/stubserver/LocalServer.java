// Local stand-in of the app's backend: HTTP server, routing, envelope, login check and file serving.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalServer {
    interface Handler { Object handle(Req r); }

    /** A business error: answered as HTTP 200 with this code in the envelope. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final Path dataDir;
    private final String base;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> loginOnly = new HashSet<>();
    Store store;

    private LocalServer(int port) throws IOException {
        dataDir = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
        store = new Store(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        Content.register(this);
        Account.register(this);
        Listings.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() { http.stop(0); }

    /** Reloads the seed data and forgets sessions, codes, uploads and everything users did. */
    public synchronized void reset() { store = new Store(dataDir); }

    public synchronized String lastSmsCode(String mobile) { return store.lastCode.get(mobile); }

    /** Publishes a newer app version, its apk served under files/ (reset() brings back the seed version). */
    public synchronized void release(int versionSeqNo, boolean force, byte[] apk) {
        store.uploads.put("update-" + versionSeqNo + ".apk", apk);
        Store.set(store.version, "versionSeqNo", versionSeqNo, "versionName", "1.0." + versionSeqNo, "downloadUrl", "/files/update-" + versionSeqNo + ".apk", "hadForceUpdate", force);
    }

    public static void main(String[] args) {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Local backend listening on " + s.base + "/ (data: " + s.dataDir.toAbsolutePath() + ")");
    }

    void on(String method, String path, boolean login, Handler h) {
        routes.put(method + " " + path, h);
        if (login) loginOnly.add(method + " " + path);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            if (path.startsWith("pages/")) {
                servePage(ex, path);
                return;
            }
            String key = ex.getRequestMethod() + " " + path;
            Handler h = routes.get(key);
            if (h == null) {
                boolean other = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                reply(ex, other ? 405 : 404, envelope(other ? 1003 : 1002, other ? "请求方式错误" : "接口不存在", null));
                return;
            }
            Req r = read(ex);
            JsonElement data;
            synchronized (this) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && auth.startsWith("Bearer ")) r.userId = store.tokens.get(r.token = auth.substring(7).trim());
                if (r.userId != null && !store.users.containsKey(r.userId)) r.userId = null;
                if (loginOnly.contains(key) && r.userId == null) throw new Fail(1100, "尚未登录");
                data = absolute(GSON.toJsonTree(h.handle(r)));
            }
            reply(ex, 200, envelope(1000, "成功", data));
        } catch (Fail f) {
            reply(ex, 200, envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 200, envelope(1099, "系统错误", null));
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        return Store.obj("code", code, "msg", msg, "data", data);
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Uploads first, then the seed images; the query (an image-resize style) is ignored. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] b;
        synchronized (this) {
            b = store.uploads.get(name);
        }
        Path p = dataDir.resolve("files").resolve(name).normalize();
        if (b == null && !name.contains("..") && Files.isRegularFile(p)) b = Files.readAllBytes(p);
        if (b == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = name.toLowerCase();
        send(ex, 200, n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", b);
    }

    /** The H5 pages the answers link to (/pages/detail/<kind>?itemId=): a plain page with the item's title. */
    private void servePage(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (ex.getRequestURI().getRawQuery() != null) form(ex.getRequestURI().getRawQuery(), q);
        String id = String.valueOf(q.get("itemId")), title = path;
        synchronized (this) {
            JsonObject l = store.listings.get(id);
            for (JsonObject a : store.articles) if (id.equals(Store.str(a, "id"))) l = a;
            if (l != null) title = Store.str(l, "title");
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The seed data keeps server paths relative; answers carry them as absolute URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/files/") || s.startsWith("/pages/")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    /** Turns an absolute URL of this server back into the relative form it is stored in. */
    String relative(String url) {
        return url != null && url.startsWith(base + "/") ? url.substring(base.length()) : url;
    }

    static final class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        String userId, token;

        /** A parameter from the JSON body or the query/form; empty and "null" count as absent. */
        String s(String k) {
            JsonElement e = body.get(k);
            String v = e != null && e.isJsonPrimitive() ? e.getAsString() : q.get(k);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        String need(String k) {
            String v = s(k);
            if (v == null) throw new Fail(1002, "请求参数错误：" + k);
            return v;
        }

        int i(String k, int def) {
            try {
                return s(k) == null ? def : (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                throw new Fail(1002, "请求参数错误：" + k);
            }
        }

        String user() {
            if (userId == null) throw new Fail(1100, "尚未登录");
            return userId;
        }

        /** Every primitive parameter, empty values kept (an empty ordersRule means "latest"). */
        Map<String, String> flat() {
            Map<String, String> m = new HashMap<>(q);
            for (Map.Entry<String, JsonElement> e : body.entrySet())
                if (e.getValue().isJsonPrimitive()) m.put(e.getKey(), e.getValue().getAsString());
            return m;
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(query, r.q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(1002, "请求参数错误：body");
            }
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(byte[] b, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= b.length && b[pos + delim.length] != '-') {
            int start = pos + delim.length + 2, next = indexOf(b, delim, start);
            int head = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(b, start, head - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
            Matcher n = NAME.matcher(headers), f = FILE.matcher(headers);
            if (n.find()) {
                if (f.find()) {
                    r.files.put(n.group(1), data);
                    r.fileNames.put(n.group(1), f.group(1));
                } else {
                    r.q.put(n.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** One page of a list: {datas, currentPage, totalPages, totalRows}; pageNo is 1-based. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = Math.max(1, r.i("pageSize", 20)), no = Math.max(1, r.i("pageNo", 1));
        JsonArray datas = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) datas.add(all.get(i));
        return Store.obj("datas", datas, "currentPage", no, "totalPages", (all.size() + size - 1) / size, "totalRows", all.size());
    }
}
