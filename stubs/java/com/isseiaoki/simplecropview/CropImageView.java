// Stand-in for SimpleCropView (not served on Maven Central): only what the app calls.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the image fitted in the view with a crop frame of the mode's ratio over it. Dragging inside
 * the frame moves it; dragging a corner resizes it, keeping the ratio. getCroppedBitmap() cuts the
 * frame out of the image at the image's own resolution (CIRCLE gives a round bitmap).
 */
@SuppressWarnings("AppCompatCustomView")
public class CropImageView extends ImageView {
    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM, CIRCLE, CIRCLE_SQUARE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF(), image = new RectF();
    private CropMode mode = CropMode.SQUARE;
    private int customX = 1, customY = 1;
    private float lastX, lastY, anchorX, anchorY;
    private boolean moving, resizing;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        // Only the standard ImageView attributes are read in this stub; SimpleCropView also reads
        // its own scv_ XML attributes, such as the crop mode and frame colour, which are ignored
        // here.
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setCropMode(CropMode mode) {
        this.mode = mode;
        resetFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return;
        customX = ratioX;
        customY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    /** Width over height of the frame; 0 for FREE. */
    private float ratio() {
        switch (mode) {
            case FIT_IMAGE: return image.height() > 0 ? image.width() / image.height() : 1;
            case RATIO_4_3: return 4f / 3;
            case RATIO_3_4: return 3f / 4;
            case RATIO_16_9: return 16f / 9;
            case RATIO_9_16: return 9f / 16;
            case FREE: return 0;
            case CUSTOM: return (float) customX / customY;
            default: return 1;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (frame != null) resetFrame(); // null while the ImageView constructor applies android:src
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::resetFrame); // the image matrix is updated in the next layout
    }

    /** The largest frame of the ratio inside the image, centred. */
    private void resetFrame() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            image.setEmpty();
            frame.setEmpty();
        } else {
            image.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            getImageMatrix().mapRect(image);
            image.offset(getPaddingLeft(), getPaddingTop());
            float r = ratio(), w = image.width(), h = image.height();
            if (r > 0) {
                if (w / h > r) w = h * r;
                else h = w / r;
            }
            frame.set(image.centerX() - w / 2, image.centerY() - h / 2, image.centerX() + w / 2, image.centerY() + h / 2);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) return;
        boolean round = mode == CropMode.CIRCLE || mode == CropMode.CIRCLE_SQUARE;
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(image, Path.Direction.CW);
        if (round) shade.addOval(frame, Path.Direction.CW);
        else shade.addRect(frame, Path.Direction.CW);
        // Only the shade and the frame outline are drawn in this stub; SimpleCropView also draws
        // guide lines and corner handles by default.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        if (round) canvas.drawOval(frame, paint);
        canvas.drawRect(frame, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY(), slop = 24 * getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resizing = false;
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}};
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) {
                        resizing = true;
                        anchorX = corners[3 - i][0];
                        anchorY = corners[3 - i][1];
                    }
                }
                moving = !resizing && frame.contains(x, y);
                lastX = x;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(resizing || moving);
                return resizing || moving;
            case MotionEvent.ACTION_MOVE:
                if (moving) {
                    float dx = Math.max(image.left - frame.left, Math.min(image.right - frame.right, x - lastX));
                    float dy = Math.max(image.top - frame.top, Math.min(image.bottom - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                } else if (resizing) {
                    resize(Math.max(image.left, Math.min(image.right, x)), Math.max(image.top, Math.min(image.bottom, y)), slop * 2);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                moving = resizing = false;
                return true;
        }
    }

    /** The frame spans from the fixed corner to the finger; a fixed ratio follows the longer side. */
    private void resize(float x, float y, float minSize) {
        float w = Math.max(Math.abs(x - anchorX), minSize), h = Math.max(Math.abs(y - anchorY), minSize), r = ratio();
        float roomX = x < anchorX ? anchorX - image.left : image.right - anchorX;
        float roomY = y < anchorY ? anchorY - image.top : image.bottom - anchorY;
        if (r > 0) {
            if (w / h > r) h = w / r;
            else w = h * r;
            float scale = Math.min(1, Math.min(roomX / w, roomY / h));
            w *= scale;
            h *= scale;
        } else {
            w = Math.min(w, roomX);
            h = Math.min(h, roomY);
        }
        float left = x < anchorX ? anchorX - w : anchorX, top = y < anchorY ? anchorY - h : anchorY;
        frame.set(left, top, left + w, top + h);
    }

    /** The framed part of the image, or null when there is no image. */
    public Bitmap getCroppedBitmap() {
        Drawable d = getDrawable();
        if (d == null || frame.isEmpty()) return null;
        Bitmap source;
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) source = ((BitmapDrawable) d).getBitmap();
        else {
            source = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(source);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            d.draw(canvas);
        }
        Matrix toImage = new Matrix();
        Matrix toView = new Matrix(getImageMatrix());
        toView.postTranslate(getPaddingLeft(), getPaddingTop());
        toView.preScale((float) d.getIntrinsicWidth() / source.getWidth(), (float) d.getIntrinsicHeight() / source.getHeight());
        toView.invert(toImage);
        RectF cut = new RectF(frame);
        toImage.mapRect(cut);
        int left = Math.max(0, Math.round(cut.left)), top = Math.max(0, Math.round(cut.top));
        int width = Math.min(source.getWidth() - left, Math.round(cut.width())), height = Math.min(source.getHeight() - top, Math.round(cut.height()));
        if (width <= 0 || height <= 0) return null;
        Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
        if (mode != CropMode.CIRCLE) return cropped;
        Bitmap round = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint shader = new Paint(Paint.ANTI_ALIAS_FLAG);
        shader.setShader(new BitmapShader(cropped, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawOval(new RectF(0, 0, width, height), shader);
        return round;
    }
}
