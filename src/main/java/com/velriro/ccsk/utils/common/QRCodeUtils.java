/*
 * Draws a QR code for content with a remote image in its centre and puts the result into an
 * ImageView. Glide fetches the image at logo size with rounded corners. Once the image arrives,
 * the code is encoded around it. If the load fails or is cleared, the app launcher icon is used as
 * the logo instead. The ImageView is filled asynchronously, after getLogoCode has returned.
 */
package com.velriro.ccsk.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.utils.EncodingHandler;
import com.velriro.ccsk.utils.glide.OSSUrlStyle;
import com.google.zxing.WriterException;

import dzq.baselib.utils.DensityUtil;

import com.bumptech.glide.request.target.CustomTarget;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.request.transition.Transition;

/**
 * 自定义logo二维码
 */
public class QRCodeUtils {

    /**
     * 加载logo图片生成二维码，加载失败时使用应用图标
     */
    public static void getLogoCode(Context context, String content, String url, int widthHeight, final ImageView imageView) {
        // The logo is 40dp square, converted to pixels for the current screen.
        int logoW = DensityUtil.dip2px(context, 40.0F);
        int logoH = DensityUtil.dip2px(context, 40.0F);
        // OSSUrlStyle rewrites url using the logo pixel size and "jpg".
        url = OSSUrlStyle.getInstance().getUrl(url, logoW, logoH, true, "jpg");
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(new RoundedCornersTransformation(6, 0, RoundedCornersTransformation.CornerType.ALL))
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            Bitmap qrBitmap =
                                    EncodingHandler.createQRCodeAndLogo(content, DensityUtil.dip2px(BaseApplication.getInstance(), widthHeight), resource);
                            imageView.setImageBitmap(qrBitmap);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        try {
                            Bitmap qrBitmap =
                                    EncodingHandler.createQRCodeAndLogo(content, DensityUtil.dip2px(BaseApplication.getInstance(), widthHeight),
                                            R.mipmap.ic_launcher);
                            imageView.setImageBitmap(qrBitmap);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        onLoadCleared(errorDrawable);
                    }
                });

    }
}
