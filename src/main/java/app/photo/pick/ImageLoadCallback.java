/*
 * Callback that receives a loaded bitmap together with the path it came from.
 */
package app.photo.pick;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onImageReady(Bitmap bitmap, String path);
}
