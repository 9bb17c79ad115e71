/*
 * Static logging façade whose d, e, i, v and println variants all forward to the ZengLogger
 * singleton. The method names do not pick a level: calls without a tag-plus-exception pair end in
 * error-level output, and the three-argument tagged calls end in debug-level output.
 */
package dzq.baselib.log;

public class T {

    public static void d(String msg) {
        ZengLogger.getInstance().log(msg);
    }

    /**
     * String.format runs before logging, so a textformat that does not match params throws at the
     * call site.
     */
    public static void debug(String textformat, Object... params) {
        d(String.format(textformat, params));
    }

    public static void e(String msg) {
        ZengLogger.getInstance().log(msg);
    }

    public static void error(String textformat, Object... params) {
        e(String.format(textformat, params));
    }

    public static void i(String msg) {
        ZengLogger.getInstance().log(msg);
    }

    public static void info(String textformat, Object... params) {
        i(String.format(textformat, params));
    }

    public static void println(Object msg) {
        ZengLogger.getInstance().log(msg);
    }

    public static void v(String msg) {
        ZengLogger.getInstance().log(msg);
    }

    public static void d(String tag, String msg) {
        // Joins tag and message with a colon, e.g. tag "net" and msg "ok" become "net:ok".
        ZengLogger.getInstance().log(tag + ":" + msg);
    }

    public static void e(String tag, String msg) {
        ZengLogger.getInstance().log(tag + ":" + msg);
    }

    public static void i(String tag, String msg) {
        ZengLogger.getInstance().log(tag + ":" + msg);
    }

    /**
     * An Exception is logged with its stack trace, while any other Throwable reaches ZengLogger
     * only as a message.
     */
    public static void println(Throwable ex) {
        ZengLogger.getInstance().log(ex);
    }

    public static void v(String tag, String msg) {
        ZengLogger.getInstance().log(tag + ":" + msg);
    }

    public static void d(String tag, String msg, Exception ex) {
        ZengLogger.getInstance().log(tag + ":" + msg, ex);
    }

    public static void i(String tag, String msg, Exception ex) {
        ZengLogger.getInstance().log(tag + ":" + msg, ex);
    }

    public static void d(Exception ex) {
        ZengLogger.getInstance().log(ex);
    }

}
