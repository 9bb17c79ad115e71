/*
 * Generates QR bitmaps through the same steps as EncodingHandler, with one addition: the
 * Bitmap-logo path can skip the light patch. The three-argument Bitmap overload forwards to the
 * four-argument form with the patch turned on. That form encodes the code, optionally overlays a
 * patch 24% of the code width rendered from the image_white_side layout, and then draws the logo
 * at 22% width. The resource-id path renders its logo with EncodingHandler.drawable2Bitmap and
 * recycles it once the result is drawn.
 */
package com.velriro.ccsk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import java.util.HashMap;
import java.util.Map;

public final class EncodingHandler0 {
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xffffffff;
    /**
     * Quiet-zone size in modules for the ZXing MARGIN hint; zero means the dark modules reach the
     * bitmap edge.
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
     * 生成带白边和logo的二维码
     */
    public static Bitmap createQRCodeAndLogo(String url, int widthAndHeight, Bitmap logoDrawable) throws WriterException {
        // With the flag true, the output matches what EncodingHandler's Bitmap-logo overload
        // produces for the same inputs.
        return createQRCodeAndLogo(url, widthAndHeight, logoDrawable, true);
    }

    /**
     * 生成带logo二维码，可选是否添加白边
     */
    public static Bitmap createQRCodeAndLogo(String url, int widthAndHeight, Bitmap logoDrawable, boolean withWhiteBackground) throws WriterException {
        Bitmap bitmap0 = createQRCode(url, widthAndHeight);//二维码
        // When false, the logo is drawn straight over dark and light modules with no light square
        // behind it.
        if (withWhiteBackground) {
            Bitmap bitmap2 = getWhiteBitmap();//白边背景图
            bitmap0 = addWhitSide(bitmap0, bitmap2);//给二维码添加白边
        }
        bitmap0 = addLogo(bitmap0, logoDrawable);//中间的logo
        return bitmap0;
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
        // A null or zero-size code gives null; a null or zero-size background leaves the code as
        // it is.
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
        // The drawn width of the patch is fixed at 24% of the code width. For example, a 300 px
        // code with the 256 px patch scales by 300*0.24/256 = 0.28125, so the patch is drawn 72 px
        // wide.
        float scaleRatio = (float) src_w * widthRatio / (float) bg_width;

        Bitmap newBitmap = Bitmap.createBitmap(src_w, src_h, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The pivot is the code's centre, and the patch is positioned centred before scaling,
            // so it shrinks toward the middle. The code was drawn before scale() and is
            // unaffected.
            canvas.scale(scaleRatio, scaleRatio, src_w / 2, src_h / 2);
            canvas.drawBitmap(bg, (src_w - bg_width) / 2, (src_h - bg_height) / 2, null);
        } catch (Exception e) {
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
        // For a 300 px code the logo is drawn 66 px wide. Inside the 72 px patch, this leaves 3 px
        // of light margin on each side.
        Bitmap bitmap = Bitmap.createBitmap(src_w, src_h, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            canvas.scale(scaleFactor, scaleFactor, src_w / 2, src_h / 2);
            canvas.drawBitmap(logo, (src_w - logo_w) / 2, (src_h - logo_h) / 2, null);
        } catch (Exception e) {
            // A drawing error yields null, and callers pass that null straight back.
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
        // The highest ZXing correction level keeps the code decodable while the centred logo
        // covers part of it.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, QR_MARGIN);//设置白边范围
        // 容错级别 这里选择最高H级别
        // 图像数据转换，使用了矩阵转换
        BitMatrix bitMatrix = new MultiFormatWriter().encode(content,
                BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
        // Width and height come from the matrix itself, so the pixel array and setPixels agree
        // with whatever size the encoder returned.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        int[] pixels = new int[width * height];
        // 按照二维码的算法，逐个生成二维码的图片，
        // 两个for循环是图片横列扫描的结果
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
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
        // The stride equals the width because the array is packed row after row with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 生成带logo二维码，资源图片形式
     */
    public static Bitmap createQRCodeAndLogo(String url, int widthAndHeight, int logo) throws WriterException {
        Bitmap bitmap0 = createQRCode(url, widthAndHeight);//二维码
        // The logo is rendered as an 80 dp square by EncodingHandler. This method owns that bitmap
        // and recycles it below.
        Bitmap bitmap1 = EncodingHandler.drawable2Bitmap(logo);//logo图标
        Bitmap bitmap2 = getWhiteBitmap();//白边背景图
        bitmap0 = addWhitSide(bitmap0, bitmap2);//给二维码添加白边
        bitmap0 = addLogo(bitmap0, bitmap1);//中间的logo
        // Recycling is possible because addLogo copies the logo into a new bitmap and never
        // returns the logo itself.
        if (bitmap1 != null && !bitmap1.isRecycled()) {
            try {
                bitmap1.recycle();
            } catch (Exception e) {

            }
        }
        return bitmap0;
    }

    /**
     * 获取控件Bitmap
     */
    private static Bitmap getWhiteBitmap() {
        // The view is measured and laid out at exactly 256x256 px before drawing; otherwise its
        // width and height would be zero, and createBitmap would reject them.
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
