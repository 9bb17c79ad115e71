/*
 * Regex helpers: a constant pattern for five-character ascending runs of digits or uppercase
 * letters, and a password-format check. Two further methods run a caller-supplied pattern over a
 * string and copy groups 0 up to groupId into RegmatchPojo fields, logging each through LogUtils.
 * regListMatch returns one RegmatchPojo per match, while regMatch reuses a single object so later
 * matches overwrite earlier ones. Both return null for empty input or no match.
 */
package com.velriro.ccsk.utils.regex;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    //顺子正则匹配
    public static final String regex = "(?:01234|12345|23456|34567|45678|56789)" +
        "|(?:ABCDE|BCDEF|CDEFG|DEFGH|EFGHI|FGHIJ|GHIJK|"
                    + "HIJKL|IJKLM|JKLMN|KLMNO|LMNOP|MNOPQ|"
                    + "NOPQR|OPQRS|PQRST|QRSTU|RSTUV|STUVW|"
                    + "TUVWX|UVWXY|VWXYZ)";
    //(?:)创建不捕获的组

    //密码验证
    public static boolean getBoolMatcher(String value) {
        // Accepts 6 to 20 characters of any kind, whitespace included via [\s\S], as long as the
        // whole string is neither all digits nor all ASCII letters; e.g. "abc123" and "!!!!!!"
        // pass, "123456" and "abcdef" fail, "abc12" is too short.
        String regexOne = "^(?![0-9]+$)(?![a-zA-Z]+$)[\\s\\S]{6,20}$";
        Pattern pattern = Pattern.compile(regexOne);
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    /**
     * 正则表达式匹配
     *
     * @param mString 目标字符串
     * @param regex   正则表达式
     * @param groupId 组别
     * @return 封装的正则对象
     */
    public static List<RegmatchPojo> regListMatch(String mString, String regex, int groupId) {
        // Null or empty input gives null rather than an empty list, so callers must null-check.
        if (TextUtils.isEmpty(mString)) {
            return null;
        }
        RegmatchPojo result = null;
        List<RegmatchPojo> list = new ArrayList<>();
        //表达式解析器
        Pattern r = Pattern.compile(regex);
        //表达式匹配器
        Matcher m = r.matcher(mString);
        // This first find() only tests whether any match exists; reset() rewinds the matcher so
        // the while loop starts again at the first match instead of skipping it.
        if (m.find()) {
            m.reset();
            while (m.find()) {
                result = new RegmatchPojo();
                // groupId 0 copies only the whole match, and 1 to 3 also copy groups 1 up to
                // groupId. Any other value leaves every field null but still adds the object. A
                // groupId above the pattern's group count makes m.group throw
                // IndexOutOfBoundsException. E.g. "(\\d+)-(\\d+)" on "1-2 3-4" with groupId 2
                // yields {X0 "1-2", X1 "1", X2 "2"} and {"3-4", "3", "4"}.
                switch (groupId) {
                    case 0:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配  " + result.X0);
                        break;
                    case 1:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配  " + result.X0);
                        result.X1 = m.group(1);
                        LogUtils.e("1匹配  " + result.X1);
                        break;
                    case 2:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配    " + result.X0);
                        result.X1 = m.group(1);
                        LogUtils.e("1匹配    " + result.X1);
                        result.X2 = m.group(2);
                        LogUtils.e("2匹配    " + result.X2);
                        break;
                    case 3:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配    "+result.X0);
                        result.X1 = m.group(1);
                        LogUtils.e("1匹配    "+result.X1);
                        result.X2 = m.group(2);
                        LogUtils.e("2匹配    "+result.X2);
                        result.X3 = m.group(3);
                        LogUtils.e("3匹配    "+result.X3);
                        break;
                }
                list.add(result);
            }
        } else {
            LogUtils.e("正则匹配失败！！！！！！！！！！！！\ufffd?");
            // Since the first find() succeeded before reaching the loop, a non-null list always
            // holds at least one element; null means empty input or no match.
            return null;
        }
        return list;
    }

    /**
     * 正则表达式匹配
     *
     * @param mString 目标字符串
     * @param regex   正则表达式
     * @param groupId 组别
     * @return 封装的正则对象
     */
    public static RegmatchPojo regMatch(String mString, String regex, int groupId) {
        if (TextUtils.isEmpty(mString)) {
            return null;
        }
        RegmatchPojo result = null;
        //表达式解析器
        Pattern r = Pattern.compile(regex);
        //表达式匹配器
        Matcher m = r.matcher(mString);
        if (m.find()) {
            // The single result is created once before the loop, so each match overwrites the
            // previous one's fields and the last match wins; e.g. "\\d" on "a1b2" with groupId 0
            // ends with X0 = "2".
            result = new RegmatchPojo();
            m.reset();
            while (m.find()) {
                // As in regListMatch, an unsupported groupId leaves the fields null, yet result
                // itself stays non-null.
                switch (groupId) {
                    case 0:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配  " + result.X0);
                        break;
                    case 1:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配  " + result.X0);
                        result.X1 = m.group(1);
                        LogUtils.e("1匹配  " + result.X1);
                        break;
                    case 2:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配    " + result.X0);
                        result.X1 = m.group(1);
                        LogUtils.e("1匹配    " + result.X1);
                        result.X2 = m.group(2);
                        LogUtils.e("2匹配    " + result.X2);
                        break;
                    case 3:
                        result.X0 = m.group(0);
                        LogUtils.e("0匹配    "+result.X0);
                        result.X1 = m.group(1);
                        LogUtils.e("1匹配    "+result.X1);
                        result.X2 = m.group(2);
                        LogUtils.e("2匹配    "+result.X2);
                        result.X3 = m.group(3);
                        LogUtils.e("3匹配    "+result.X3);
                        break;
                }
            }
        } else {
            LogUtils.e("正则匹配失败！！！！！！！！！！！！\ufffd?");
        }
        return result;
    }
}
