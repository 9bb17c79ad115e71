/*
 * Helpers for loading images from the media store. getImagePath builds a path or content URI from
 * a cursor row, and copyFile turns a content URI into a real file in the app cache through
 * copyStream, so file-based code can open it.
 */
package com.velriro.ccsk.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.velriro.ccsk.utils.system.SystemUtils;
import com.velriro.ccsk.widget.photo.ImageInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureAdapterUtil {

    /**
     * Uri转换为真实路径
     */
    public static String copyFile(Context context, String path) {
        // Paths that ImageInfo does not treat as local content are returned unchanged; only those
        // it does treat as content are copied.
        if(!ImageInfo.isLocalContentFile(path)) return path;

        String pathFile = FileUtil.CreatFile(context.getCacheDir().getPath()+"/UriToFilesDir").getAbsolutePath();
        String fileName = ImageUtils.getFileUUIDName()+"_temp.jpg";
        // Each copy gets a new UUID-named file under <cacheDir>/UriToFilesDir, so repeated calls
        // add files rather than overwrite.
        File newFile = new File(pathFile + "/" + fileName);

        try {
            Uri u = Uri.parse(path);
            InputStream inputStream = context.getContentResolver().openInputStream(u);
            // Returns null when the resolver gives no stream or any step throws.
            if (inputStream == null) return null;
            OutputStream outputStream = new FileOutputStream(newFile);
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
            return newFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Copies in 2 KiB chunks and returns the byte count, which is an int, so it overflows past
     * Integer.MAX_VALUE bytes. Both streams are closed in finally, and errors from close are
     * ignored.
     */
    public static int copyStream(InputStream input, OutputStream output) throws Exception, IOException {
        final int BUFFER_SIZE = 2 * 1024;
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    public static String getImagePath(Cursor cursor) {
        if (SystemUtils.beforeAndroidTen()) {
            return cursor.getString(1);
        } else {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            long id = cursor.getLong(columnIndex);
            return uri.buildUpon().appendPath(String.valueOf(id)).build().toString();
        }
    }

}
