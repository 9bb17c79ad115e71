/*
 * Stores Serializable objects in the app's private files with Java serialization and reads them
 * back. init must run before any other call, because every method reaches the files through the
 * static context that init sets. readObject returns null when the file is absent or cannot be
 * read, and saveObject reports success as a boolean.
 */
package com.velriro.ccsk.utils.common;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 对象缓存工具类
 */
public class ObjectSaveUtil {
    /**
     * Set once by init. Holding the Application context keeps it valid for the whole app lifetime.
     */
    private static Context context;

    public static void init(Application application) {
        context = application;
    }

    /**
     * 删除缓存的文件数据
     */
    public static void delFileData(String fileName) {
        context.getFileStreamPath(fileName).delete();
    }

    /**
     * 判断是否存在文件数据
     */
    private static boolean isExistDataCache(String fileName) {
        return context.getFileStreamPath(fileName).exists();
    }

    public static Serializable readObject(String fileName) {
        // A missing file is treated as no cached object rather than as an error.
        if (!isExistDataCache(fileName))
            return null;

        Serializable data = null;
        FileInputStream in = null;
        ObjectInputStream ois = null;
        try {
            in = context.openFileInput(fileName);
            ois = new ObjectInputStream(in);
            data = (Serializable) ois.readObject();
        } catch (FileNotFoundException e) {

        } catch (Exception e) {
            e.printStackTrace();
            // An InvalidClassException means the stored bytes no longer fit the current class, so
            // the file is removed and later reads return null at once.
            if (e instanceof InvalidClassException) {
                File file = context.getFileStreamPath(fileName);
                file.delete();
            }
        } finally {
            try {
                ois.close();
            } catch (Exception e) {

            }
            try {
                in.close();
            } catch (Exception e) {
            }
        }
        return data;
    }

    public static boolean saveObject(Serializable ser, String fileName) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // MODE_PRIVATE replaces any previous contents of fileName.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(ser);
            oos.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                oos.close();
            } catch (Exception e) {
            }
            try {
                fos.close();
            } catch (Exception e) {
            }
        }
        return false;
    }
}
