package dzq.baselib.net.exception;

/**
 * A failed request as the screens see it: the server's (or RHttp's) code and the message to show.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return getMessage();
    }
}
