/*
 * Concrete Glide helper reached through one shared instance: each public method builds
 * RequestOptions for a style, such as plain, sized, uncached, circular, grayscale, bordered
 * circle, rounded corners or blurred, then starts a Glide load of the url into the given
 * ImageView. Default placeholder and error images come from two static fields read at call time,
 * so changing them affects every later request. It also fixes the url style to the OSS style and
 * the base path isPicPath checks, and offers preloading and downloading into Glide's cache.
 */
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

import com.blankj.utilcode.util.SizeUtils;

import java.io.File;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.GrayscaleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.engine.GlideException;

public class GlideImageHelp extends GlideImageBase {

    /**
     * Static and mutable: swapping this resource id changes the default for every later request
     * that uses it.
     */
    public static int placeholderImage = R.drawable.default_big_iv;   //默认占位符
    public static int errorImage = R.drawable.default_big_iv;           //默认错误图片

    //静态内部类实现单例模式
    public static class GlideImageHelpHolder {
        /**
         * The JVM creates this when the holder class is first initialized, on the first
         * getInstance call, and class initialization runs only once.
         */
        public final static GlideImageHelp instance = new GlideImageHelp();

        public static GlideImageHelp getInstance() {
            return instance;
        }
    }

    public static GlideImageHelp getInstance() {
        return GlideImageHelpHolder.getInstance();
    }

    @Override
    public UrlStyle getUrlStyle() {
        // Shares the single OSSUrlStyle instance, so styled urls get OSS processing parameters.
        return OSSUrlStyle.getInstance();
    }

    /*图片地址*/
    @Override
    public String getPicPath() {
        return "https://wap.images.example/";
    }

    /**
     * 加载网络图片
     */
    public void display(Context context, String imageUrl, ImageView imageView) {
        // Plain load: default placeholder while loading, default error image on failure, size
        // taken from the view.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)        //占位符
                .error(errorImage);          //错误图
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
               .into(imageView);
    }
    /**
     * 加载网络图片
     */
    public void loadImageSize(Context context, String imageUrl, ImageView imageView, int width, int height) {
        // override asks for a width by height pixel size instead of measuring the view, and HIGH
        // priority moves this request ahead of normal ones in Glide's queue.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)        //占位符
                .override(width, height)     //指定大小
                .priority(Priority.HIGH)//所需的优先级
                .error(errorImage);          //错误图
       Glide.with(context)
                .load(imageUrl)
                .apply(options)
               .into(imageView);
    }

    /**
     * 加载网络图片
     */
    public void loadImageSizeKipMemoryCache(Context context, String imageUrl, ImageView imageView) {
        // Only the memory cache is skipped; the disk cache is still read and written.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)        //占位符
                .skipMemoryCache(true)// 跳过内存缓存
                .error(errorImage);          //错误图
       Glide.with(context)
                .load(imageUrl)
                .apply(options)
               .into(imageView);
    }

    /**
     * 加载网络图片
     */
    public void display(Context context, String imageUrl, Object placeholder, ImageView imageView) {
        // An Integer is taken as a resource id and a Drawable as an image, each used for both
        // placeholder and error; anything else, null included, falls back to the plain display
        // with the static defaults.
        if (placeholder instanceof Integer) {
            RequestOptions options = new RequestOptions()
                    .placeholder((Integer) placeholder)   //占位符
                    .error((Integer) placeholder);//错误提示
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } else if (placeholder instanceof Drawable) {
            RequestOptions options = new RequestOptions()
                    .placeholder((Drawable) placeholder)   //占位符
                    .error((Drawable) placeholder);//错误提示
            Glide.with(context)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView);
        } else {
            display(context, imageUrl, imageView);
        }
    }

    /**
     * 加载gif图片
     */
    private void loadGif(Context context, String imageUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderImage)        //占位符
                .error(errorImage);          //错误图
        // Same options as display; both listener callbacks return false, so Glide's normal success
        // and error handling runs unchanged.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImage(Context context, String imageUrl, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(placeholderImage)//占位符
                .error(errorImage)//错误提示
                .priority(Priority.HIGH);  //所需的优先级
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public void loadCircleImage(Context context, String imageUrl, ImageView imageView, int placeholder, int errorImages) {
        // Unlike the three-argument version, the caller supplies both images and no priority is
        // set.
        RequestOptions options = new RequestOptions()
                .circleCrop()//设置圆形
                .placeholder(placeholder)//占位符
                .error(errorImages);//错误提示
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载黑白图片
     */
    public void loadBlackImage(Context context, String imageUrl, ImageView imageView) {
        // MultiTransformation applies its parts in order: CenterCrop fills the target size first,
        // then the grayscale filter runs on the cropped bitmap.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new GrayscaleTransformation()))
                .placeholder(placeholderImage)//占位符
                .error(errorImage);//错误提示
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载带白边的圆形图片
     *
     * @param borderWidth 白边宽度
     * @param borderColor 白边颜色
     */
    public void loadCircleWithBorderImage(Context context, String imageUrl, ImageView imageView, float borderWidth, @ColorInt int borderColor) {
        // borderWidth is in dp and is converted to pixels first: 2 dp on a screen with density 3
        // gives a 6 px border.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new CropCircleWithBorderTransformation(SizeUtils.dp2px(borderWidth), borderColor)))
                .placeholder(placeholderImage)//占位符
                .error(errorImage);//错误提示
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载四个圆角
     */
    public void loadRoundCircleImage(Context context, String imageUrl, ImageView imageView, float radius) {
        // The radius is also dp turned to px, for example 8 dp at density 2 gives 16 px; margin 0
        // and CornerType.ALL round every corner of the center-cropped image.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(radius), 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderImage)//占位符
                .error(errorImage);//错误提示
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    public void loadRoundCircleImageOnly(ImageView imageView, String imageUrl, float radius) {
        // A null or empty url returns at once and leaves the view as it is; no placeholder or
        // error image is set, and the request uses the view's own context, so it follows that
        // context's lifecycle.
        if (TextUtils.isEmpty(imageUrl)) return;
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(radius), 0, RoundedCornersTransformation.CornerType.ALL)));
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载四个圆角（使用Application上下文）
     */
    public void loadRoundCircleImage(ImageView imageView, String imageUrl, float radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(radius), 0, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(placeholderImage)//占位符
                .error(errorImage);//错误提示
        // With the Application context the request is tied to the application instead of a screen,
        // so it is not paused or cleared when an activity stops.
        Glide.with(BaseApplication.getInstance())
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载四个圆角
     */
    public void loadRoundCircleImage(Context context, String imageUrl, ImageView imageView, float radius,
                                     RoundedCornersTransformation.CornerType cornerType) {
        // Only the corners named by cornerType are rounded, for example just the top ones; the
        // rest stay square.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(radius), 0, cornerType)))
                .placeholder(placeholderImage)//占位符
                .error(errorImage);//错误提示
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载模糊效果（默认缩放）
     */
    public void loadBlurImage(Context context, String imageUrl, ImageView imageView, int radius) {
        // radius sets the blur strength on the center-cropped bitmap, with the transformation's
        // own default sampling.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radius)))
                .placeholder(placeholderImage)//占位符
                .error(errorImage);//错误提示
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
               .into(imageView);
    }

    /**
     * 加载模糊效果
     *
     * @param downSampling 采样率（值越大缩放越大）
     */
    public void loadBlurImage(Context context, String imageUrl, ImageView imageView, int radius, int downSampling) {
        // downSampling divides the bitmap's width and height before blurring; 4 turns a 400 by 400
        // crop into 100 by 100.
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new BlurTransformation(radius, downSampling)))
                .placeholder(placeholderImage)//占位符
                .error(errorImage);//错误提示
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
               .into(imageView);
    }

    /**
     * 预加载图片
     */
    public void preloadImage(Context context, String imageUrl) {
        // With no target, preload fetches and decodes at the original size into Glide's caches; a
        // later load hits the memory cache only if its size and options match.
        Glide.with(context)
                .load(imageUrl)
                .preload();
    }
    /**
     * 下载图片
     */
    public void downloadImage(Context context, String file, RequestListener<File> listener) {
       // downloadOnly fetches the source into Glide's disk cache and yields the cached File;
       // submit runs it asynchronously and the returned future is dropped, so the listener is the
       // caller's only way to get the file or the failure.
       Glide.with(context)
                .downloadOnly()
                .load(file)
                .listener(listener)
                .submit();
    }

}
