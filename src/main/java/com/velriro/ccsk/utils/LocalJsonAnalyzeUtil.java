/*
 * Reads a JSON text from the app's assets and maps it to an object of a given class with Gson. The
 * three-argument JsonToObject chains the two steps: getJson reads the file, then the two-argument
 * JsonToObject parses the text.
 */
package com.velriro.ccsk.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LocalJsonAnalyzeUtil {
	/**
	 * 本地json数据解析为  对象
	 * @param json
	 * @param cs
	 * @return
	 */
	public static <T> T JsonToObject(String json, Class<T> cs) {
		return new Gson().fromJson(json, cs);
	}

    /**
     * Reads the asset as UTF-8 and joins its lines with no separator, so line breaks are dropped.
     * That is harmless for JSON outside string values. On an IOException it returns whatever was
     * read so far, which may be empty.
     */
    public static String getJson(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName),"utf-8"));
            try {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    public static <T> T JsonToObject(Context context, String fileName, Class<T> cs) {
        return JsonToObject(getJson(context, fileName), cs);
    }
}
