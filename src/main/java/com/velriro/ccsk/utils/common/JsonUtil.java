/*
 * Serializes any object to a JSON string with a fresh Gson instance.
 */
package com.velriro.ccsk.utils.common;

import com.google.gson.Gson;

public class JsonUtil {

    // 对象转json字符串
    public static String json2String (Object o){
        return new Gson().toJson(o);
    }
}
