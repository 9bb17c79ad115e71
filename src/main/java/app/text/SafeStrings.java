/*
 * String helpers that catch exceptions and return a fallback on null or out-of-range input.
 */
package app.text;

public class SafeStrings {

    /**
     * If any argument is null, the input comes back unchanged, and that input may itself be null.
     */
    public static String replaceSafe(String input, CharSequence oldStr, CharSequence newStr) {
        String string = input;
        if (string != null && oldStr != null && newStr != null) {
            try {
                string = string.replace(oldStr, newStr);
            } catch (Exception e) {
            }
        }

        return string;
    }

    public static String substringFrom(String input, int idx) {
        String str = input;
        // An index equal to the length passes and yields ""; for example, substringFrom("hello",
        // 2) gives "llo".
        if (str == null || str.length() < idx || idx < 0) return "";
        try {
            str = str.substring(idx);
        } catch (Exception e) {
            return "";
        }
        return str;
    }

    public static String substringRange(String input, int start, int end) {
        String str = input;
        if (str == null) return "";
        // The bounds must satisfy 0 <= start <= end <= length, otherwise "" is returned; for
        // example, substringRange("hello", 1, 3) gives "el".
        if (start < 0 || end > str.length() || end < start) return "";
        try {
            str = str.substring(start, end);
        } catch (Exception e) {
            return "";
        }
        return str;
    }
}
