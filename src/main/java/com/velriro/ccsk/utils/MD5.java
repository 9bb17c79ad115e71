/*
 * MD5 digests of a file or a UTF-8 string, each returned as 32 lowercase hex characters through
 * the shared toHexString.
 */
package com.velriro.ccsk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5 {

    private static final char[] hexDigits = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private MD5() {
    }

    /**
     * 计算MD5值
     *
     * @param file
     * @return
     * @throws IOException
     */
    public static String md5(File file) throws IOException {
        // Maps the whole file read-only into memory and digests it in one update call. The stream
        // and channel are closed in finally, while NoSuchAlgorithmException is rethrown unchecked.
        MessageDigest digest = null;
        FileInputStream in = null;
        FileChannel ch = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            ch = in.getChannel();
            MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            digest.update(byteBuffer);
            byte[] md = digest.digest();
            return toHexString(md);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } finally {
            if (in != null) {
                in.close();
            }
            if (ch != null) {
                ch.close();
            }
        }
    }

    /**
     * 将byte转换为16进制字符串
     *
     * @param b 源字节数
     * @return 16进制字符串
     */
    public static String toHexString(byte[] b) {
        // Returns "" for null. Every byte becomes two lowercase hex characters, high nibble first.
        if (b == null) {
            return "";
        }
        // Create Hex String
        StringBuilder hexString = new StringBuilder(2 * b.length);
        for (byte aB : b) {
            // The masks work on the int-widened byte, so negative bytes map correctly. For
            // example, -1 gives 0xf0 >> 4 = 15, which is 'f', and 0x3C gives '3' then 'c'.
            hexString.append(hexDigits[(aB & 0xf0) >> 4]);
            hexString.append(hexDigits[aB & 0x0f]);
        }
        return hexString.toString();
    }

    /**
     * 计算MD5值
     *
     * @param target
     * @return
     */
    public static String md5(String target) {
        byte[] md;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Encoding as UTF-8 makes the digest independent of the platform default charset.
            md = digest.digest(target.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return toHexString(md);
    }


}
