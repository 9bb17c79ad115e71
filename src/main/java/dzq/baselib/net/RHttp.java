/*
 * Builds and runs one HTTP request and hands its parsed answer to an HttpCallback on the main
 * thread. The base URL and token that init stored are captured when an instance is built.
 * execute() reads the data type T from the callback's class, then builds the request on an RxJava
 * io thread and runs the OkHttp call synchronously. While a multipart body is written,
 * ProgressBody emits Progress values through the same emitter. The answer then becomes one Result,
 * and deliver() routes each item on the main thread to onProgress, onSuccess or onError. Disposing
 * the returned Disposable cancels the OkHttp call.
 */
package dzq.baselib.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.HttpCallback;
import callback.UploadCallback;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One request to the app's JSON API (OkHttp + RxJava 2). The answer is the envelope
 * {"code","msg","data"}; code 1000 (or 200) is success and data is parsed into the callback's T.
 * Other server codes reach onError as they are; failures of the client itself use these codes:
 * <ul>
 * <li>-1 ERROR_NETWORK: no connection, timeout, I/O error (网络连接失败)</li>
 * <li>-2 ERROR_PARSE: the answer is not the envelope or data does not fit T (数据解析失败)</li>
 * <li>an HTTP status other than 2xx is passed on as the code (e.g. 404, 500)</li>
 * </ul>
 * Callbacks run on the main thread; disposing the result drops them (UploadCallback gets onCancel).
 */
public class RHttp {
    /**
     * Server code 200 is turned into this value in parse, so deliver only has to compare against
     * 1000.
     */
    public static final int SUCCESS = 1000;
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_PARSE = -2;

    private static final Gson GSON = new Gson();
    /**
     * Shared by every request unless a timeout is set; per-request clients are derived from it.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
    /**
     * Volatile because init may run on another thread than the one that builds requests.
     */
    private static volatile String baseUrl;
    private static volatile String token;

    /** Base URL of every apiUrl, and the login token sent as "Authorization: Bearer" (empty: none). */
    public static void init(String baseUrl, String token) {
        RHttp.baseUrl = baseUrl;
        RHttp.token = token;
    }

    private final Builder builder;
    /**
     * Read once when the instance is constructed, so an init call after build() does not change a
     * request already built.
     */
    private final String base = baseUrl;
    private final String auth = token;

    private RHttp(Builder builder) {
        this.builder = builder;
    }

    public <T> Disposable execute(HttpCallback<T> callback) {
        // Resolved on the calling thread before subscription; the lambda below only uses the
        // resulting Type.
        Type type = dataType(callback.getClass());
        return Observable.create((ObservableEmitter<Object> emitter) -> {
            Object result;
            try {
                // Both the client and the request are created inside the try, on the io thread;
                // only an IOException here turns into ERROR_NETWORK.
                Call call = client().newCall(request(callback, emitter));
                // Disposal cancels the call, which makes execute throw; the network-error Result
                // that follows is dropped because the emitter is already disposed.
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    result = parse(response, type);
                }
            } catch (IOException e) {
                result = new Result(ERROR_NETWORK, "网络连接失败");
            }
            // The single Result comes after any Progress items that ProgressBody emitted while
            // execute was writing the body.
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> {
                    // Runs only when the subscriber disposes, not on normal completion, so
                    // onCancel marks an abandoned upload.
                    if (callback instanceof UploadCallback) {
                        ((UploadCallback<T>) callback).onCancel();
                    }
                })
                .subscribe(o -> deliver(callback, o));
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(HttpCallback<T> callback, Object o) {
        // Progress only exists when the callback is an UploadCallback, because only then is
        // ProgressBody wrapped around the parts, so the cast holds. The percent is e.g. 512 of
        // 2048 bytes = 25.0; with total 0 or unknown it reports 0.
        if (o instanceof Progress) {
            Progress p = (Progress) o;
            ((UploadCallback<T>) callback).onProgress(p.file, p.done, p.total, p.total > 0 ? p.done * 100f / p.total : 0, p.index, p.count);
        } else if (((Result) o).code == SUCCESS) {
            // data is null when the envelope had no data or a JSON null.
            callback.onSuccess((T) ((Result) o).data);
        } else {
            callback.onError(((Result) o).code, ((Result) o).msg);
        }
    }

    private OkHttpClient client() {
        // A positive timeout in milliseconds replaces the connect and read timeouts and adds a
        // whole-call limit; the write timeout stays at 60 seconds.
        return builder.timeout > 0 ? CLIENT.newBuilder().connectTimeout(builder.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.timeout, TimeUnit.MILLISECONDS).callTimeout(builder.timeout, TimeUnit.MILLISECONDS).build() : CLIENT;
    }

    private Request request(HttpCallback<?> callback, ObservableEmitter<Object> emitter) {
        // apiUrl is resolved as a relative reference, so unless the base ends in '/', its last
        // path segment is replaced rather than extended.
        HttpUrl.Builder url = HttpUrl.get(base).resolve(builder.apiUrl).newBuilder();
        Request.Builder request = new Request.Builder();
        // GET sends params as query parameters and ignores both the body string and the files.
        if (!builder.post) {
            addQuery(url);
            request.get();
        } else if (!builder.files.isEmpty()) {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, ?> e : builder.params.entrySet()) {
                if (e.getValue() != null) {
                    body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            int index = 0;
            for (Map.Entry<String, File> e : builder.files.entrySet()) {
                File file = e.getValue();
                // MIME type is guessed from the file extension, with application/octet-stream when
                // nothing matches.
                String mime = URLConnection.guessContentTypeFromName(file.getName());
                RequestBody part = RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file);
                if (callback instanceof UploadCallback) {
                    // index is the file's place in insertion order and count the number of files,
                    // so the callback can tell which file of a batch is progressing.
                    part = new ProgressBody(part, file, index, builder.files.size(), emitter);
                }
                body.addFormDataPart(e.getKey(), file.getName(), part);
                index++;
            }
            request.post(body.build());
        } else if (builder.body != null) {
            // The JSON body carries the request; parameters, if any, go to the query.
            addQuery(url);
            request.post(RequestBody.create(MediaType.get(builder.isJson ? "application/json; charset=utf-8" : "text/plain; charset=utf-8"), builder.body));
        } else {
            // POST without files or body sends params as a JSON object; an empty map sends "{}".
            request.post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), GSON.toJson(builder.params)));
        }
        // No header is sent when the token captured at build is null or empty.
        if (auth != null && !auth.isEmpty()) {
            request.header("Authorization", "Bearer " + auth);
        }
        return request.url(url.build()).build();
    }

    private void addQuery(HttpUrl.Builder url) {
        for (Map.Entry<String, ?> e : builder.params.entrySet()) {
            if (e.getValue() != null) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    private static Result parse(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) {
            // A non-2xx status skips the body entirely and uses the HTTP status as the error code.
            return new Result(response.code(), "HTTP " + response.code() + " " + response.message());
        }
        String text = response.body() == null ? "" : response.body().string();
        try {
            // Any RuntimeException from here on, such as invalid JSON, a non-object root, a
            // missing "code" or data that does not fit T, ends in ERROR_PARSE.
            JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
            int code = envelope.get("code").getAsInt();
            JsonElement msg = envelope.get("msg");
            String message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
            // Other codes reach onError with the server's msg, or "" when msg is absent or null.
            if (code != SUCCESS && code != 200) {
                return new Result(code, message);
            }
            JsonElement data = envelope.get("data");
            Object value = data == null || data.isJsonNull() ? null
                    : type == String.class && !data.isJsonPrimitive() ? data.toString() : GSON.fromJson(data, type);
            return new Result(SUCCESS, message, value);
        } catch (RuntimeException e) {
            return new Result(ERROR_PARSE, "数据解析失败");
        }
    }

    /** T of the nearest generic superclass up to HttpCallback; Object when it is not concrete. */
    private static Type dataType(Class<?> c) {
        // Only superclasses are walked, and the first type argument of the nearest parameterized
        // one is taken, whichever class declares it.
        while (c != null && c != HttpCallback.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                // A type variable or wildcard falls back to Object, so Gson parses data into its
                // generic map, list and primitive types.
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : Object.class;
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }

    /**
     * One final outcome: SUCCESS with parsed data, or an error code with the message to show.
     */
    private static final class Result {
        final int code;
        final String msg;
        final Object data;

        Result(int code, String msg) {
            this(code, msg, null);
        }

        Result(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /**
     * One progress step of one file part, carried through the emitter to deliver.
     */
    private static final class Progress {
        final File file;
        final long done;
        final long total;
        final int index;
        final int count;

        Progress(File file, long done, long total, int index, int count) {
            this.file = file;
            this.done = done;
            this.total = total;
            this.index = index;
            this.count = count;
        }
    }

    /** Counts the bytes of one file part as OkHttp writes them; reports each whole percent. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final File file;
        private final int index;
        private final int count;
        private final ObservableEmitter<Object> emitter;

        ProgressBody(RequestBody body, File file, int index, int count, ObservableEmitter<Object> emitter) {
            this.body = body;
            this.file = file;
            this.index = index;
            this.count = count;
            this.emitter = emitter;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The wrapped body's length is the file length; an unknown length (-1) makes every
            // step count as 100 percent.
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long done;
                long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    done += byteCount;
                    // Only a change of whole percent emits; e.g. 10000 bytes written as 4000,
                    // 4000, 2000 gives 40, 80 and 100.
                    long percent = total > 0 ? done * 100 / total : 100;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // This runs inside call.execute on the io thread; observeOn moves the item
                        // to the main thread.
                        emitter.onNext(new Progress(file, done, total, index, count));
                    }
                }
            });
            body.writeTo(counting);
            // Without this flush, bytes still held in the Okio buffer would neither reach the real
            // sink nor be counted before writeTo returns.
            counting.flush();
        }
    }

    /**
     * Defaults to GET with no parameters and timeout 0, which uses the shared client.
     */
    public static class Builder {
        private boolean post;
        private String apiUrl;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String body;
        private boolean isJson;
        private final Map<String, File> files = new LinkedHashMap<>();
        private long timeout;

        public Builder get() {
            post = false;
            return this;
        }

        public Builder post() {
            post = true;
            return this;
        }

        /** Path relative to the base URL of init, e.g. "api/get-user-info". */
        public Builder apiUrl(String apiUrl) {
            this.apiUrl = apiUrl;
            return this;
        }

        /** Query parameters (GET, or POST with a body string), or form fields beside file(). */
        public Builder addParameter(Map<String, ?> params) {
            if (params != null) {
                // Keys already present are overwritten, and insertion order is kept for query,
                // form and JSON output.
                this.params.putAll(params);
            }
            return this;
        }

        public Builder setBodyString(String body, boolean isJson) {
            // Used only for a POST without files; isJson picks application/json or text/plain.
            this.body = body;
            this.isJson = isJson;
            return this;
        }

        /** Files sent as a multipart POST, one part per entry under its key. */
        public Builder file(Map<String, File> files) {
            if (files != null) {
                // Adding any file turns a POST into multipart, and a later file under the same key
                // replaces the earlier one.
                this.files.putAll(files);
            }
            return this;
        }

        public Builder timeout(long millis) {
            // Milliseconds; zero or less keeps the shared client's timeouts.
            this.timeout = millis;
            return this;
        }

        public RHttp build() {
            return new RHttp(this);
        }
    }
}
