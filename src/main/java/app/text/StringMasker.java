/*
 * Masks text by walking it one character at a time and replacing every second character the word
 * pattern matches with an asterisk. Characters the pattern rejects are kept and are not counted.
 * The concat and append helpers add empty-input checks around the mask.
 */
package app.text;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 字符串脱敏工具类
 */
public class StringMasker {
    public static final Pattern wordPattern = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4e00-\u9fa5]*");

    /**
     * 脱敏：匹配的字符中保留奇数位，偶数位替换为*
     */
    public static String mask(String text) {
        String sub = text;
        if (TextUtils.isEmpty(text)) {
            return sub;
        } else {
            final int subLength = text.length();
            // 长度为1时直接返回*
            if (1 == subLength) {
                // Any single character becomes "*", even one the pattern would not match.
                return String.valueOf('*');
            }
            final StringBuilder maskBuilder = new StringBuilder(subLength);
            int index = 0;
            char subChar;
            for (int i = 0; i < subLength; i++) {
                subChar = text.charAt(i);
                if (wordPattern.matcher(String.valueOf(subChar)).matches()) {
                    index++;
                    // Example: in "ab-c1" the count goes a=1, b=2, c=3, 1=4 and skips '-', giving
                    // "a*-c*".
                    if (index % 2 == 0) {
                        subChar = '*';
                    }
                }
                maskBuilder.append(subChar);
            }
            sub = maskBuilder.toString();
        }
        return sub;
    }

    public static String concatMasked(String prefix, String text) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(prefix)) builder.append(prefix);
        if (!TextUtils.isEmpty(text)) builder.append(mask(text));
        return builder.toString();
    }
    public static String appendString(String s, boolean mask) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(s)) {
            if (mask) builder.append(mask(s));
            else builder.append(s);
        }
        return builder.toString();
    }

    public static void logString(String tag, String s) {
    }

    public static void concatMaskedIfAny(String tag, String prefix, String text) {
    }

    public static void logStringAlt(String tag, String s) {
    }
}
