/*
 * Entry point for sharing: a lazily created singleton that owns one result callback and hands each
 * request to a new ShareDispatcher carrying that callback. dispatch picks the image, text or
 * web-page path from the item's share type, or the WeChat favorite share for type 11. The callback
 * turns every SDK result into a toast posted to the main thread.
 */
package app.share2;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;
import com.mob.MobSDK;

import java.util.HashMap;

public class ShareManager {
    public static volatile ShareManager instance;

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock stop
     * two threads from creating separate instances.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class){
                if(instance==null){
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    //分享结果回调
    public static class ShareCallback implements PlatformActionListener {
        @Override
        public void onComplete(cn.sharesdk.framework.Platform platform, int i, HashMap<String, Object> hashMap) {
            //只有分享成功时才会执行
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MobSDK.getContext(), R.string.share_complete, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onError(cn.sharesdk.framework.Platform platform, int i, Throwable throwable) {
            throwable.printStackTrace();
            // The message is captured in a final local before posting so the Runnable can read it;
            // the toast shows the fail string followed by the throwable's text.
            final String errorMsg = throwable.toString();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MobSDK.getContext(), BaseApplication.getInstance().getString(R.string.share_fail) + errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public void onCancel(cn.sharesdk.framework.Platform platform, int i) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MobSDK.getContext(), R.string.share_cancel, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Created once per ShareManager and passed to every dispatcher it builds, so all shares from
     * this instance report through the same toasts.
     */
    public ShareCallback callback = null;

    public ShareManager() {
        callback = new ShareCallback();
    }

    /**
     * 提供给外部调用
     *
     * @param shareItem 参数
     */
    public void share(ShareItem shareItem) {
        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setListener(callback);
        dispatcher.share(shareItem);
    }

    //分享微信收藏
    public void shareWechatFavorite() {
        WechatShare share = new WechatShare(callback);
        share.shareWechatFavorite();
    }

    //根据shareType分发
    public void dispatch(ShareItem shareItem) {
        // A share type that matches none of the four cases is ignored, and no callback fires.
        switch (shareItem.getShareType()) {
            case 11:
                shareWechatFavorite();
                break;
            case Platform.SHARE_IMAGE:
                this.share(shareItem);
                break;
            case Platform.SHARE_TEXT:
                this.shareText(shareItem);
                break;
            case Platform.SHARE_WEBPAGE:
                this.shareWebPage(shareItem);
                break;
        }
    }


    //分享文本
    public void shareText(ShareItem shareItem) {
        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setListener(callback);
        dispatcher.shareText(shareItem);
    }

    //分享网页
    public void shareWebPage(ShareItem shareItem) {
        ShareDispatcher dispatcher = new ShareDispatcher();
        dispatcher.setListener(callback);
        dispatcher.shareWebPage(shareItem);
    }
}
