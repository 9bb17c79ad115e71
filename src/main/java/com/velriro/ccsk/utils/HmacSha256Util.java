/*
 * Computes a keyed HMAC-SHA256 over a text and returns it as Base64; main only demonstrates the
 * call with a sample JSON text as the message and a fixed string as the key.
 */
package com.velriro.ccsk.utils;

import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密工具类
 */
public class HmacSha256Util {
    /**
     * Prints the digest of the JSON text keyed by appSecret; the variable named secretKey is
     * passed as the message, not as the key.
     */
    public static void main(String[] args) {
        //假设已有业务参数secretKey，appSecret;
        String secretKey = "{\n" +
                "  \"contact\": \"demo.user@mail.example\",\n" +
                "  \"email\": \"demo.user@mail.example\",\n" +
                "  \"employeeCode\": \"\",\n" +
                "  \"employeeRole\": [\n" +
                "    {\n" +
                "      \"orgId\": \"1321712366219563008\",\n" +
                "      \"orgName\": \"Python培训门店\",\n" +
                "      \"orgType\": \"STORE\",\n" +
                "      \"orgRoleId\": \"1321712618566926338\",\n" +
                "      \"orgRoleName\": \"门店财务\",\n" +
                "      \"orgRoleType\": \"STORE\"\n" +
                "    }\n" +
                "  ],\n" +
                "  \"fullName\": \"demo.user@mail.example\",\n" +
                "  \"id\": \"\",\n" +
                "  \"loginAcctType\": \"MAIL\",\n" +
                "  \"mobile\": \"\",\n" +
                "  \"mobilePrefix\": \"65\"\n" +
                "}";
        String appSecret = "123456";

        System.out.println(sha256_HMAC(secretKey, appSecret));
    }

    /**
     * Returns the Base64 form of HMAC-SHA256(secret, message), or null if any step throws.
     */
    public static String sha256_HMAC(String message, String secret) {
        String hash = null;
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            // Both key and message go through getBytes() with the platform default charset, so
            // non-ASCII input only matches another implementation if that side uses the same
            // encoding.
            SecretKeySpec secret_key = new SecretKeySpec(secret.getBytes(), "HmacSHA256");
            sha256_HMAC.init(secret_key);

            byte[] hashBytes = sha256_HMAC.doFinal(message.getBytes());
            // NO_WRAP keeps the 32-byte digest as one 44-character line with no trailing newline.
            hash = Base64.encodeToString(hashBytes,Base64.NO_WRAP);
        } catch (Exception e) {
            // The exception is only logged; the caller sees null.
            LogUtils.e("HmacSHA256编码异常:{}" + e.getMessage() + e);
        }
        return hash;
    }

}
