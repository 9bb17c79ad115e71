/*
 * Builds ShareSDK share parameters for WeChat Moments and starts the share as text, a single
 * bitmap or a web page. Each method fetches the platform, fills a fresh ShareParams, sets the
 * listener from the constructor and calls share, so outcomes come back only through that listener.
 */
package app.share2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;

import app.util.ResourceBitmaps;

public class WechatMomentsShare {
    public PlatformActionListener listener;
    public WechatMomentsShare(PlatformActionListener listener) {
        this.listener = listener;
        // Checks for the WeChat package, which shows a toast if the package is missing; the object
        // is built either way.
        AppInstallChecker.isAppInstalled("com.tencent.mm");
    }

    /**
     * 微信朋友圈文本分享
     *
     * @param shareItem 分享到微信朋友圈的内容
     */
    public void shareText(ShareItem shareItem) {
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        //分享参数对象
        Platform.ShareParams shareParams = new Platform.ShareParams();
        //设置文本内容
        shareParams.setText(shareItem.getText());
        //设置微信的分享类型
        shareParams.setShareType(Platform.SHARE_TEXT);

        // The listener is attached before share is called, so the platform already holds it when
        // the result comes in.
        wechatMoments.setPlatformActionListener(listener);   //设置分享事件回调
        wechatMoments.share(shareParams);  //执行分享
    }

    /**
     * 微信朋友圈图片分享
     *
     * @param shareItem 传入分享内容
     */
    public void shareImage(ShareItem shareItem) {
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        shareParams.setImageData(shareItem.getBitmap());
        shareParams.setShareType(Platform.SHARE_IMAGE);

        wechatMoments.setPlatformActionListener(listener);   //设置分享事件回调
        wechatMoments.share(shareParams);
    }

    /**
     * 微信朋友圈网页分享，标题使用分享文本
     *
     * @param shareItem 传入分享内容
     */
    public void shareWebPage(ShareItem shareItem) {
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        // Unlike the Alipay and WeChat friends helpers, this one ignores the item's title: the
        // item's text fills both the title and the text.
        shareParams.setTitle(shareItem.getText());
        shareParams.setText(shareItem.getText());
        // 设置链接
        shareParams.setUrl(shareItem.getUrl());
        // A non-empty thumbnail address is sent as an image URL; otherwise the bundled share-thumb
        // drawable is decoded and sent as image data.
        if (!TextUtils.isEmpty(shareItem.getThumbPic()))
            shareParams.setImageUrl(shareItem.getThumbPic());
        else {
            Bitmap icon = ResourceBitmaps.getBitmap(BaseApplication.getInstance(), R.drawable.ic_share_thumb);
            shareParams.setImageData(icon);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        wechatMoments.setPlatformActionListener(listener);   //设置分享事件回调
        wechatMoments.share(shareParams);  //执行分享
    }


}
