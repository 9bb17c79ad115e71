/*
 * Formats log text by prefixing a fixed tag, alongside tag-based log entry points.
 */
package app.utils;

public class Logger2 {
    /**
     * It returns the constant prefix followed directly by the message.
     */
    public static String formatMessage(String message) {
        return "SecurityComp10105306: " + message;
    }

    public static void logException(String tag, String message, Throwable throwable) {
    }

    public static void logDebug(String tag, String message) {
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logWarning(String tag, String message) {
    }

    public static void logVerbose(String tag, String message) {}
}
