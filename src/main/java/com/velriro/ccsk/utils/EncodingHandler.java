/*
 * Builds QR code bitmaps with ZXing and can decorate them with a centred logo. Create2DCode
 * encodes text at error-correction level H into a bit matrix and paints each cell as a dark or
 * light ARGB pixel. The logo paths then draw two things over the code, in this order: a square
 * rendered from the image_white_side layout, sized to 24% of the code width, and then the logo,
 * sized to 22%. The logo therefore sits on a slightly larger light patch. Layout inflation and
 * drawable loading use the context from BaseApplication.
 */
package com.velriro.ccsk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import dzq.baselib.utils.DensityUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:生成二维码工具类
 */
public final class EncodingHandler {
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xffffffff;
    /**
     * Passed to ZXing as the MARGIN hint, counted in modules, so zero leaves no light border
     * around the code.
     */
    private static final int MARGIN = 0;//margin白边距离

    /**
     * 生成二维码
     *
     * @throws WriterException
     */
    public static Bitmap Create2DCode(String str, int width, int height) throws WriterException {
        return Create2DCode(str, width, height, BLACK, WHITE, MARGIN);
    }

    /**
     * 生成带logo二维码
     */
    public static Bitmap createQRCodeAndLogo(String url, int widthAndHeight, Bitmap logoDrawable) throws WriterException {
        Bitmap bitmap0 = createQRCode(url, widthAndHeight);//二维码
        Bitmap bitmap2 = getWhiteBitmap();//白边背景图
        // The patch must be drawn before the logo so the logo ends up on top; swapping these two
        // calls would hide the logo under the patch.
        bitmap0 = addWhitSide(bitmap0, bitmap2);//给二维码添加白边
        // The caller's logo bitmap is never recycled here; only the resource-id overload recycles
        // the logo it creates itself.
        bitmap0 = addLogo(bitmap0, logoDrawable);//中间的logo
        return bitmap0;
    }

    /**
     * 生成无logo二维码
     */
    public static Bitmap createQRCodeNoLogo(String url, int widthAndHeight) throws WriterException {
        return createQRCode(url, widthAndHeight);// 二维码
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQRCode(String url, int widthAndHeight) throws WriterException {
        return Create2DCode(url, widthAndHeight, widthAndHeight);
    }

    /**
     * 添加白边
     */
    private static Bitmap addWhitSide(Bitmap bitmap, Bitmap bg) {
        // A null code gives null and a zero-size code gives null. A null or zero-size background
        // returns the code untouched, so the next step in the chain still receives an image.
        if (bitmap == null) {
            return null;
        }
        if (bg == null) {
            return bitmap;
        }

        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();

        int bg_width = bg.getWidth();
        int bg_height = bg.getHeight();

        if (src_w == 0 || src_h == 0) {
            return null;
        }
        if (bg_width == 0 || bg_height == 0) {
            return bitmap;
        }

        float widthRatio = 0.24f;
        // The background's own size does not matter: it is scaled so its drawn width is 24% of the
        // code width. For example, a 500 px code and the 256 px patch give 500*0.24/256 = 0.46875,
        // so the patch is drawn 120 px wide.
        float scaleRatio = (float) src_w * widthRatio / (float) bg_width;

        Bitmap newBitmap = Bitmap.createBitmap(src_w, src_h, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The code is drawn before the scale, so it keeps its full size. Scaling about the
            // centre and then drawing the patch centred in unscaled coordinates keeps the patch's
            // centre on the code's centre.
            canvas.scale(scaleRatio, scaleRatio, src_w / 2, src_h / 2);
            canvas.drawBitmap(bg, (src_w - bg_width) / 2, (src_h - bg_height) / 2, null);
        } catch (Exception e) {
            // If drawing fails, the result is null rather than a partly drawn image.
            newBitmap = null;
        }

        return newBitmap;
    }

    /**
     * 加logo
     *
     * @param src  二维码
     * @param logo logo图标
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }

        if (logo == null) {
            return src;
        }

        //获取图片的宽高
        int src_w = src.getWidth();
        int src_h = src.getHeight();

        int logo_w = logo.getWidth();
        int logo_h = logo.getHeight();

        if (src_w == 0 || src_h == 0) {
            return null;
        }

        if (logo_w == 0 || logo_h == 0) {
            return src;
        }

        //logo缩放到二维码宽度的22%
        float scaleFactor = src_w * 0.22f / logo_w;
        // With a 500 px code the logo is drawn 110 px wide; an 80 dp logo rendered at 240 px gets
        // a factor of about 0.458. Against the 120 px patch, this leaves 5 px of light patch on
        // each side.
        Bitmap bitmap = Bitmap.createBitmap(src_w, src_h, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, src_w / 2, src_h / 2);
            canvas.drawBitmap(logo, (src_w - logo_w) / 2, (src_h - logo_h) / 2, null);
        } catch (Exception e) {
            bitmap = null;
        }

        return bitmap;
    }


    /**
     * 1.用于设置QR二维码参数
     * 2.描述：在此处可设置二维码白边大小、二维码纠错级别、二维码数据编码等
     *
     * @param content       要生成二维码的字符串
     * @param widthPix      二维码的宽
     * @param heightPix     二维码的高
     * @param QR_CODE_COLOR 二维码的颜色
     * @param WHITE         二维码白色区域颜色
     * @param QR_MARGIN     二维码白色区域大小
     * @throws WriterException
     */
    public static Bitmap Create2DCode(String content, int widthPix,
                                      int heightPix, int QR_CODE_COLOR, int WHITE, int QR_MARGIN)
            throws WriterException {
        // 配置参数
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        // Level H is ZXing's highest error correction, so the code can still be decoded with the
        // most modules hidden, such as under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, QR_MARGIN);//设置白边范围
        // 容错级别 这里选择最高H级别
        // 图像数据转换，使用了矩阵转换
        BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
                BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        // The pixel array is sized from the matrix, not from widthPix and heightPix, so the index
        // y*width+x always stays inside it.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        // 按照二维码的算法，逐个生成二维码的图片，
        // 两个for循环是图片横列扫描的结果
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The WHITE parameter shadows the class constant, so light cells take the caller's
                // colour.
                if (bitMatrix.get(x, y)) {
                    pixels[y * width + x] = QR_CODE_COLOR;
                } else {
                    pixels[y * width + x] = WHITE;
                }
            }
        }
        // 生成二维码图片的格式，使用ARGB_8888
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 生成带logo二维码，资源图片形式
     */
    public static Bitmap createQRCodeAndLogo(String url, int widthAndHeight, int logo) throws WriterException {
        Bitmap bitmap0 = createQRCode(url, widthAndHeight);//二维码
        Bitmap bitmap1 = drawable2Bitmap(logo);//logo图标
        Bitmap bitmap2 = getWhiteBitmap();//白边背景图
        bitmap0 = addWhitSide(bitmap0, bitmap2);//给二维码添加白边
        bitmap0 = addLogo(bitmap0, bitmap1);//中间的logo
        // This method owns the logo bitmap. addLogo never returns its logo argument, so the logo
        // can be recycled once it has been painted into the result. Errors while recycling are
        // ignored.
        if (bitmap1 != null && !bitmap1.isRecycled()) {
            try {
                bitmap1.recycle();
            } catch (Exception e) {

            }
        }
        return bitmap0;
    }

    /**
     * Renders a drawable resource into a square 80 dp on a side, converted to pixels by
     * DensityUtil. Opaque drawables get RGB_565, which has no alpha channel; any other drawable
     * keeps ARGB_8888 so its transparency survives.
     */
    public static Bitmap drawable2Bitmap(int drawable) {
        Drawable drawable1 = BaseApplication.getContext().getResources().getDrawable(drawable);
        int widthAndHeight = DensityUtil.dip2px(BaseApplication.getContext(), 80);
        Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, drawable1.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable has an empty rectangle to draw into, and the canvas would
        // stay blank.
        drawable1.setBounds(0, 0, widthAndHeight, widthAndHeight);
        drawable1.draw(canvas);
        return bitmap;
    }

    /**
     * 获取控件Bitmap
     */
    private static Bitmap getWhiteBitmap() {
        // The view is inflated with no parent and then measured and laid out at exactly 256x256
        // px. A view that has not been laid out has zero width and height, and createBitmap
        // rejects zero dimensions.
        View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.image_white_side, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(256, View.MeasureSpec
                        .EXACTLY),
                View.MeasureSpec.makeMeasureSpec(256, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

}
