package com.velriro.ccsk.utils.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;

import dzq.baseutils.SizeUtils;

import java.io.File;

import p0.e_2;
import p0.f_2;

import q0.i_2;

import transformation.BlackWhiteTransFormation;
import transformation.BlurTransformation;
import transformation.CircleBorderTransformation;
import transformation.RoundCornersTransformation;

import x.d_2;

import z.q_2;

public class GlideImageHelp extends GlideImageBase {

    /**
     * Static and mutable: reassigning these changes the defaults for every later call on any
     * instance.
     */
    public static int placeholderImage = R.drawable.default_big_iv;   //默认占位符
    public static int errorImage = R.drawable.default_big_iv;           //默认错误图片

    //静态内部类实现单例模式
    public static class GlideImageHelpHolder {
        public final static GlideImageHelp instance = new GlideImageHelp();

        public static GlideImageHelp getInstance2() {
            return instance;
        }
    }

    public static GlideImageHelp getInstance() {
        return GlideImageHelpHolder.getInstance2();
    }

    @Override
    public UrlStyle getUrlStyle() {
        return OSSUrlStyle.getInstance();
    }

    /*图片地址*/
    @Override
    public String getPicPath() {
        // Host prefix that isPicPath matches urls against.
        return "https://wap.images.example/";
    }

    /**
     * 加载网络图片
     */
    public void display(Context context, String imageUrl, ImageView imageView) {
        f_2 options = new f_2()
                .b0(placeholderImage)        //占位符
                .j(errorImage);          //错误图
        Glide.w(context)
                .r(imageUrl)
                .a(options)
               .C0(imageView);
    }
    /**
     * 加载网络图片
     */
    public void loadImageSize(Context context, String imageUrl, ImageView imageView, int width, int height) {
        f_2 options = new f_2()
                .b0(placeholderImage)        //占位符
                .a0(width, height)     //指定大小
                .d0(Priority.HIGH)//所需的优先级
                .j(errorImage);          //错误图
       Glide.w(context)
                .r(imageUrl)
                .a(options)
               .C0(imageView);
    }

    /**
     * 加载网络图片
     */
    public void loadImageSizeKipMemoryCache(Context context, String imageUrl, ImageView imageView) {
        f_2 options = new f_2()
                .b0(placeholderImage)        //占位符
                .l0(true)// 跳过内存缓存
                .j(errorImage);          //错误图
       Glide.w(context)
                .r(imageUrl)
                .a(options)
               .C0(imageView);
    }

    /**
     * 加载网络图片
     */
    public void display(Context context, String imageUrl, Object placeholder, ImageView imageView) {
        if (placeholder instanceof Integer) {
            f_2 options5 = new f_2()
                    .b0((Integer) placeholder)   //占位符
                    .j((Integer) placeholder);//错误提示
            Glide.w(context)
                    .r(imageUrl)
                    .a(options5)
                    .C0(imageView);
        } else if (placeholder instanceof Drawable) {
            f_2 options6 = new f_2()
                    .c0((Drawable) placeholder)   //占位符
                    .k((Drawable) placeholder);//错误提示
            Glide.w(context)
                    .r(imageUrl)
                    .a(options6)
                    .C0(imageView);
        } else {
            display(context, imageUrl, imageView);
        }
    }

    /**
     * 加载gif图片
     */
    private void loadGif(Context context, String imageUrl, ImageView imageView) {
        f_2 options = new f_2()
                .b0(placeholderImage)        //占位符
                .j(errorImage);          //错误图
        Glide.w(context)
                .r(imageUrl)
                .a(options)
                .E0(new e_2<Drawable>() {
                    @Override
                    public boolean a(@Nullable q_2 e, Object model, i_2<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean b(Drawable resource, Object model, i_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .C0(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImage(Context context, String imageUrl, ImageView imageView) {
        f_2 options = new f_2()
                .d()
                .e()
                .b0(placeholderImage)//占位符
                .j(errorImage)//错误提示
                .d0(Priority.HIGH);  //所需的优先级
        Glide.w(context)
                .r(imageUrl)
                .a(options)
                .C0(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImage(Context context, String imageUrl, ImageView imageView, int placeholder, int errorImages) {
        f_2 options = new f_2()
                .e()//设置圆形
                .b0(placeholder)//占位符
                .j(errorImages);//错误提示
        Glide.w(context)
                .r(imageUrl)
                .a(options)
                .C0(imageView);
    }

    /**
     * 加载黑白图片
     */
    public void loadBlackImage(Context context, String imageUrl, ImageView imageView) {
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new BlackWhiteTransFormation()))
                .b0(placeholderImage)//占位符
                .j(errorImage);//错误提示
        Glide.w(context)
                .r(imageUrl)
                .a(options5)
                .C0(imageView);
    }

    /**
     * 加载带白边的圆形图片
     *
     * @param borderWidth 白边宽度
     * @param borderColor 白边颜色
     */
    public void loadCircleWithBorderImage(Context context, String imageUrl, ImageView imageView, float borderWidth, @ColorInt int borderColor) {
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new CircleBorderTransformation(SizeUtils.px2dp(borderWidth), borderColor)))
                .b0(placeholderImage)//占位符
                .j(errorImage);//错误提示
        Glide.w(context)
                .r(imageUrl)
                .a(options5)
                .C0(imageView);
    }

    /**
     * 加载四个圆角
     */
    public void loadRoundCircleImage(Context context, String imageUrl, ImageView imageView, float radius) {
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new RoundCornersTransformation(SizeUtils.dp2px(radius), 0, RoundCornersTransformation.CornerType.ALL)))
                .b0(placeholderImage)//占位符
                .j(errorImage);//错误提示
        Glide.w(context)
                .r(imageUrl)
                .a(options5)
                .C0(imageView);
    }

    /**
     * A null or empty url returns without touching the view, so its current image stays. No
     * placeholder or error image is set, and the view's own context is used.
     */
    public void loadRoundCircleImageOnly(ImageView imageView, String imageUrl, float radius) {
        if (TextUtils.isEmpty(imageUrl)) return;
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new RoundCornersTransformation(SizeUtils.dp2px(radius), 0, RoundCornersTransformation.CornerType.ALL)));
        Glide.w(imageView.getContext())
                .r(imageUrl)
                .a(options5)
                .C0(imageView);
    }

    /**
     * 加载四个圆角（使用Application上下文）
     */
    public void loadRoundCircleImage(ImageView imageView, String imageUrl, float radius) {
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new RoundCornersTransformation(SizeUtils.dp2px(radius), 0, RoundCornersTransformation.CornerType.ALL)))
                .b0(placeholderImage)//占位符
                .j(errorImage);//错误提示
        Glide.w(BaseApplication.getInstance())
                .r(imageUrl)
                .a(options5)
                .C0(imageView);
    }

    /**
     * 加载四个圆角
     */
    public void loadRoundCircleImage(Context context, String imageUrl, ImageView imageView, float radius,
                                     RoundCornersTransformation.CornerType cornerType) {
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new RoundCornersTransformation(SizeUtils.dp2px(radius), 0, cornerType)))
                .b0(placeholderImage)//占位符
                .j(errorImage);//错误提示
        Glide.w(context)
                .r(imageUrl)
                .a(options5)
                .C0(imageView);
    }

    /**
     * 加载模糊效果（默认缩放）
     */
    public void loadBlurImage(Context context, String imageUrl, ImageView imageView, int radius) {
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new BlurTransformation(radius)))
                .b0(placeholderImage)//占位符
                .j(errorImage);//错误提示
        Glide.w(context)
                .r(imageUrl)
                .a(options5)
               .C0(imageView);
    }

    /**
     * 加载模糊效果
     *
     * @param downSampling 采样率（值越大缩放越大）
     */
    public void loadBlurImage(Context context, String imageUrl, ImageView imageView, int radius, int downSampling) {
        f_2 options5 = f_2.r0(new d_2<>(new g0.i_2(), new BlurTransformation(radius, downSampling)))
                .b0(placeholderImage)//占位符
                .j(errorImage);//错误提示
        Glide.w(context)
                .r(imageUrl)
                .a(options5)
               .C0(imageView);
    }

    /**
     * 预加载图片
     */
    public void preloadImage(Context context, String imageUrl) {
        Glide.w(context)
                .r(imageUrl)
                .K0();
    }
    /**
     * 下载图片
     */
    public void downloadImage(Context context, String file, e_2<File> listener) {
       Glide.w(context)
                .m()
                .H0(file)
                .r0(listener)
                .K0();
    }

}
