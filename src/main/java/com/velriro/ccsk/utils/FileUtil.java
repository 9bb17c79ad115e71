package com.velriro.ccsk.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.velriro.ccsk.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 文件目录与图片保存
 */
public class FileUtil {

    /**
     * Creates the directory (with its parents) if it is missing and returns it.
     */
    public static File CreatFile(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * The named folder under the app's external cache, or under the internal cache when no
     * external storage is mounted.
     */
    public static File getExternalCacheDirPath(String sub, Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return CreatFile(base.getAbsolutePath() + "/" + sub);
    }

    /**
     * Folder for saved share pictures; Tools.ContentResolverPhoto then adds them to the gallery.
     */
    public static String getDCIMDefaultPath() {
        File dir = getExternalCacheDirPath("DCIM", BaseApplication.getAppContext());
        return CreatFile(dir.getAbsolutePath() + "/DzqDpPic").getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG to path; a failure is only logged.
     */
    public static void saveToLocal(Context context, Bitmap bitmap, String path) {
        File file = new File(path);
        CreatFile(file.getParent());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a JPEG into dir/name and returns the file; recycle frees the bitmap
     * afterwards.
     */
    public static File savePhotoToInternalDir(String dir, String name, Bitmap bitmap, boolean recycle) {
        File file = new File(CreatFile(dir), name);
        saveToLocal(null, bitmap, file.getAbsolutePath());
        if (recycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return file;
    }
}
