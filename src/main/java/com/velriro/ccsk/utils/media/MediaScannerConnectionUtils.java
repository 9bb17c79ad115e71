package com.velriro.ccsk.utils.media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Compatible method:
 *      {@link MediaScannerConnection#scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback)</>}
 */
public class MediaScannerConnectionUtils {

    /**
     * @param paths the paths to be scanned.  This can be either a file or a directory
     */
    public static void refresh(Context context, String... paths) {
        // Passes the application context instead of the caller's, no MIME types and no completion
        // callback, so nothing reports when the scan ends.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }

    /**
     * @param files the file to be scanned.  This can be either a file or a directory
     */
    public static void refresh(Context context, File... files) {
        // Makes one scanFile call per file rather than one batched call; a null entry throws
        // NullPointerException.
        for (File file : files) {
            refresh(context, file.getAbsolutePath());
        }
    }

    /**
     * @param paths the paths to be scanned.  This can be either a file or a directory
     */
    public static void refresh(Context context, List<String> paths) {
        // Same as the File overload: each path is scanned in its own call.
        Iterator<String> iterator = paths.iterator();
        while (iterator.hasNext())
            refresh(context, iterator.next());
    }
}
