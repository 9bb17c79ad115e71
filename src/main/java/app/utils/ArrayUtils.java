/*
 * Null-or-empty check for string arrays, e.g. new String[0] gives true.
 */
package app.utils;

public class ArrayUtils {
    public static boolean isEmpty(String[] args) {
        return args == null || args.length == 0;
    }
}
