/*
 * Builds ShareSDK share parameters for the Alipay platform and starts the share in one of three
 * forms: plain text, a single bitmap, or a web page with title, text, link and thumbnail. Each
 * method fetches the platform, fills a fresh ShareParams, attaches the listener given at
 * construction and calls share, so results arrive through that listener rather than as a return
 * value.
 */
package app.share2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;

import app.util.ResourceBitmaps;

public class AlipayShare {
    public PlatformActionListener listener;

    public AlipayShare(PlatformActionListener listener) {
        this.listener = listener;
        // Runs the install check for the Alipay package, which shows a short toast when the
        // package is not found; construction completes either way.
        AppInstallChecker.isAppInstalled("com.eg.android.AlipayGphone");
    }

    /**
     * 支付宝文本分享
     *
     * @param shareItem 分享到支付宝的内容
     */
    public void shareText(ShareItem shareItem) {
        Platform alipay = ShareSDK.getPlatform(Alipay.NAME);

        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        shareParams.setText(shareItem.getText());    //设置文本内容
        shareParams.setShareType(Platform.SHARE_TEXT);

        alipay.setPlatformActionListener(listener);   //设置分享事件回调
        alipay.share(shareParams);  //执行分享
    }

    /**
     * 支付宝图片分享
     *
     * @param shareItem 分享到支付宝的内容
     */
    public void shareImage(ShareItem shareItem) {
        Platform alipay = ShareSDK.getPlatform(Alipay.NAME);

        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        shareParams.setImageData(shareItem.getBitmap());
        shareParams.setShareType(Platform.SHARE_IMAGE);

        alipay.setPlatformActionListener(listener);   //设置分享事件回调
        alipay.share(shareParams);  //执行分享
    }

    /**
     * 支付宝网页分享
     *
     * @param shareItem 分享到支付宝的内容
     */
    public void shareWebPage(ShareItem shareItem) {
        Platform alipay = ShareSDK.getPlatform(Alipay.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();    //分享参数对象
        shareParams.setTitle(shareItem.getTitle());

        shareParams.setText(shareItem.getText());
        // 设置链接
        shareParams.setUrl(shareItem.getUrl());
        // A non-empty thumbnail address is sent as an image URL; a null or empty one falls back to
        // the bundled share-thumb drawable, decoded into bitmap data.
        if (!TextUtils.isEmpty(shareItem.getThumbPic())) {
            shareParams.setImageUrl(shareItem.getThumbPic());
        } else {
            Bitmap icon = ResourceBitmaps.getBitmap(BaseApplication.getInstance(), R.drawable.ic_share_thumb);
            shareParams.setImageData(icon);
        }
        shareParams.setShareType(Platform.SHARE_WEBPAGE);

        alipay.setPlatformActionListener(listener);   //设置分享事件回调
        alipay.share(shareParams);  //执行分享
    }


}
