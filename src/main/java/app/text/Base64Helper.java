/*
 * Wraps Android Base64 calls so any Exception is caught: a failed decode returns an empty byte
 * array and a failed encode returns an empty string.
 */
package app.text;

import android.util.Base64;

/**
 * Base64编码工具类
 */
public class Base64Helper {
    public static byte[] decodeBase64(String base64Data, int flags) {
        try {
            return Base64.decode(base64Data, flags);
        } catch (Exception exc) {
        }
        // 解码失败时返回空数组
        return new byte[0];
    }

    public static String encodeBase64(byte[] input, int flag) {
        try {
            return Base64.encodeToString(input, flag);
        } catch (Exception e) {
        }

        return "";
    }
}
