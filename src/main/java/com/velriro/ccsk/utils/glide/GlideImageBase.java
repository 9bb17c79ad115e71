package com.velriro.ccsk.utils.glide;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.velriro.ccsk.base.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

public abstract class GlideImageBase {
    public static final String prefix="file://";

    public static boolean isLocalFile(String file) {
        // Throws NullPointerException on null; pathAddPreFix maps null to an empty string before
        // calling this.
        return file.startsWith(prefix);
    }
    public static String pathAddPreFix(String file) {
        file = file == null ? "" : file;
        return !GlideImageBase.isLocalFile(file) ? Uri.fromFile(new File(file)).toString() : file;
    }

    /**
     * 清除磁盘缓存
     */
    public void clearDiskCache(Context context) {
        try {
            // On the main thread the clear runs on a new thread, so the try only covers starting
            // it; on any other thread the call blocks until done.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //磁盘缓存需在子线程清除
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(BaseApplication.getInstance()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(BaseApplication.getInstance()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Glide造成的缓存大小
     */
    public String getCacheSize(Context context) {
        try {
            // Any exception from Glide or the formatting returns the fixed failure text instead of
            // a size.
            return getFormatSize(getFolderSize(Glide.getPhotoCacheDir(context)));
        } catch (Exception e) {
            e.printStackTrace();
            return "获取失败";
        }
    }

    /**
     * 获取指定文件夹内所有文件大小的和
     *
     * @param file file
     * @return size
     * @throws Exception
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // If listFiles returns null, the loop throws, the catch logs it and the total so far
            // is returned; subdirectories recurse and add their totals.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size size
     * @return size
     */
    private static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1: 1536 bytes gives kiloByte
        // 1.5, so 1.50KB; 500 bytes prints as 500.0Byte because size is a double.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    public Glide getGlide(Context context) {
        return Glide.get(context);
    }


    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    public int[] getImageLayoutParams(ImageView imageView) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // -1 is also MATCH_PARENT's value, so a view without params and one matching its parent
        // both report -1.
        int width = -1;
        int height = -1;
        if (params != null) {
            width = params.width;
            height = params.height;
        }
        return new int[]{width, height};
    }
    public abstract UrlStyle getUrlStyle();

    /**
     * 获取图片路径
     *
     * @return
     */
    public abstract String getPicPath();

    public boolean isPicPath(@NonNull String url) {
        String s = getPicPath();
        // A null or empty base path becomes an empty string, which contains matches in any url, so
        // every url then counts as a picture path.
        return url.contains(TextUtils.isEmpty(s) ? "" : s);
    }

}
