// Stand-in for ShareSDK/MobSDK (a share service, not served on Maven Central): only what the app calls.
package cn.sharesdk.framework;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mob.MobSDK;

import java.util.HashMap;

/**
 * share() records the request (ShareSDK.getShareRecords()) and answers the listener on the main
 * thread: onComplete, or onCancel when the platform's app is not installed.
 */
public abstract class Platform {
    public static final int SHARE_TEXT = 1, SHARE_IMAGE = 2, SHARE_WEBPAGE = 4;
    public static final int ACTION_SHARE = 9;
    private final String clientPackage;
    private PlatformActionListener listener;

    protected Platform(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Whether the platform's app is installed. */
    public boolean isClientValid() {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void share(ShareParams params) {
        final HashMap<String, Object> request = params.toMap();
        request.put("platform", getName());
        ShareSDK.RECORDS.add(request);
        Log.i("ShareSDK", "share " + request);
        final PlatformActionListener l = listener;
        final boolean installed = isClientValid();
        // Unlike the real ShareSDK, which hands the content to the platform's app and reports how
        // the user's share ended, no app is opened here. onComplete only means the app is
        // installed, and onError is never called.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) return;
            if (installed) l.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
            else l.onCancel(this, ACTION_SHARE);
        });
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public HashMap<String, Object> toMap() {
            return new HashMap<>(params);
        }
    }
}
