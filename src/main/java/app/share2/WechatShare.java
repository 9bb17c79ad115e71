/*
 * Builds ShareSDK share parameters for WeChat friends and starts text, image, web-page or favorite
 * shares. Every method fetches the platform, fills a new ShareParams, attaches the listener passed
 * at construction and calls share; results reach only that listener.
 */
package app.share2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;

import app.util.ResourceBitmaps;

public class WechatShare {
    public PlatformActionListener listener;

    public WechatShare(PlatformActionListener listener) {
        this.listener = listener;
        // Same WeChat package check as the Moments helper: a toast appears if the package is
        // missing, and construction continues.
        AppInstallChecker.isAppInstalled("com.tencent.mm");
    }

    /**
     * 微信好友文本分享
     *
     * @param shareItem 分享到微信好友的内容
     */
    public void shareText(ShareItem shareItem) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);

        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        shareParams.setText(shareItem.getText());
        shareParams.setShareType(Platform.SHARE_TEXT);

        wechat.setPlatformActionListener(listener);   //设置分享事件回调
        wechat.share(shareParams);  //执行分享
    }

    /**
     * 微信好友图片分享
     *
     * @param shareItem 分享到微信好友的内容
     */
    public void shareImage(ShareItem shareItem) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        // Image shares carry only the bitmap; the item's title, text and link are not sent.
        shareParams.setImageData(shareItem.getBitmap());
        shareParams.setShareType(Platform.SHARE_IMAGE);

        wechat.setPlatformActionListener(listener);   //设置分享事件回调
        wechat.share(shareParams);  //执行分享
    }

    /**
     * Sends a parameter set that holds nothing but share type 11, the same value
     * ShareManager.dispatch routes here; no content from any item is included.
     */
    public void shareWechatFavorite() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象


        shareParams.setShareType(11);

        wechat.setPlatformActionListener(listener);   //设置分享事件回调
        wechat.share(shareParams);  //执行分享
    }


    /**
     * 微信好友网页分享
     *
     * @param shareItem 分享到微信好友的内容
     */

    public void shareWebPage(ShareItem shareItem) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        // Title and text come from separate item fields here, unlike the Moments helper, which
        // reuses the text as the title.
        shareParams.setTitle(shareItem.getTitle());

        shareParams.setText(shareItem.getText());
        // 设置链接
        shareParams.setUrl(shareItem.getUrl());
        // A non-empty thumbnail address goes as an image URL, while a null or empty one loads the
        // bundled share-thumb drawable as bitmap data.
        if (!TextUtils.isEmpty(shareItem.getThumbPic())) {
            shareParams.setImageUrl(shareItem.getThumbPic());
        } else {
            Bitmap icon = ResourceBitmaps.getBitmap(BaseApplication.getInstance(), R.drawable.ic_share_thumb);
            shareParams.setImageData(icon);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        wechat.setPlatformActionListener(listener);   //设置分享事件回调
        wechat.share(shareParams);  //执行分享
    }


}
