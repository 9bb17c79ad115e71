/*
 * Routes a ShareItem to a platform helper by its platform name, for image, text and web-page
 * shares. Alipay, WeChat friends and WeChat Moments go to their own helper classes, which are
 * created anew on each call with the current listener. For image and text, any other name is
 * shared directly through ShareSDK. Call setListener before sharing, because the listener field is
 * passed as it stands to every helper and platform.
 */
package app.share2;

import cn.sharesdk.alipay.friends.Alipay;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;

import dzq.baselib.R;

public class ShareDispatcher {

    public PlatformActionListener listener;

    public ShareDispatcher() {
    }

    public void setListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    //图片分享
    public void share(ShareItem shareItem) {
        String platformName = shareItem.getPlatformName();
        // The item's name is the receiver of equals, so an item without a platform name throws
        // here.
        if (platformName.equals(Alipay.NAME)) {
            AlipayShare share = new AlipayShare(listener);
            share.shareImage(shareItem);
        } else if (platformName.equals(Wechat.NAME)) {
            WechatShare share = new WechatShare(listener);
            share.shareImage(shareItem);
        } else if (platformName.equals(WechatMoments.NAME)) {
            WechatMomentsShare share = new WechatMomentsShare(listener);
            share.shareImage(shareItem);
        } else {
            // Fallback for any other platform name: a plain image share that uses the item's
            // bitmap.
            Platform platform = ShareSDK.getPlatform(platformName);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setImageData(shareItem.getBitmap());
            shareParams.setShareType(Platform.SHARE_IMAGE);   //设置分享内容格式
            platform.setPlatformActionListener(listener);   //设置分享事件回调
            platform.share(shareParams);  //执行分享
        }
    }

    //文本分享
    public void shareText(ShareItem shareItem) {
        String platformName = shareItem.getPlatformName();
        if (platformName.equals(Alipay.NAME)) {
            AlipayShare share = new AlipayShare(listener);
            share.shareText(shareItem);
        } else if (platformName.equals(Wechat.NAME)) {
            WechatShare share = new WechatShare(listener);
            share.shareText(shareItem);
        } else if (platformName.equals(WechatMoments.NAME)) {
            WechatMomentsShare share = new WechatMomentsShare(listener);
            share.shareText(shareItem);
        } else {
            Platform platform = ShareSDK.getPlatform(platformName);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            // The fallback text is the app name string resource, not the item's own text.
            shareParams.setText(BaseApplication.getInstance().getResources().getString(R.string.app_name));
            shareParams.setShareType(Platform.SHARE_TEXT);   //设置分享内容格式

            platform.setPlatformActionListener(listener);   //设置分享事件回调
            platform.share(shareParams);  //执行分享
        }
    }

    //链接分享
    public void shareWebPage(ShareItem shareItem) {
        // There is no fallback branch here, so a web-page share for any other platform does
        // nothing and the listener is never called.
        String platformName = shareItem.getPlatformName();
        if (platformName.equals(Alipay.NAME)) {
            AlipayShare share = new AlipayShare(listener);
            share.shareWebPage(shareItem);
        } else if (platformName.equals(Wechat.NAME)) {
            WechatShare share = new WechatShare(listener);
            share.shareWebPage(shareItem);
        } else if (platformName.equals(WechatMoments.NAME)) {
            WechatMomentsShare share = new WechatMomentsShare(listener);
            share.shareWebPage(shareItem);
        }
    }

}
