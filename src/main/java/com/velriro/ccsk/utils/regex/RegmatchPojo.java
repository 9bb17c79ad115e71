/*
 * Holds the whole match in X0 and groups 1 to 3 in X1 to X3, as filled by RegexUtil.
 */
package com.velriro.ccsk.utils.regex;

//正则Bean
public class RegmatchPojo {
    public Object X0;
    public Object X1;
    public Object X2;
    public Object X3;
}
