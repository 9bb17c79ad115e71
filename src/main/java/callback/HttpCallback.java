package callback;

/**
 * Result of one RHttp request, on the main thread. T is read from the subclass's type argument;
 * onSuccess gets the envelope's data parsed into it (null when the server sends none).
 */
public abstract class HttpCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(int code, String desc);
}
