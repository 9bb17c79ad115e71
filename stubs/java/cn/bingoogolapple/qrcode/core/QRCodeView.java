// Stand-in for BGAQRCode (not served on Maven Central): only what the app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Camera preview (android.hardware.Camera in a SurfaceView) with a scan box drawn over it. While
 * spotting, each preview frame is decoded on a worker thread by processData; the first result is
 * reported to the delegate on the main thread and spotting stops (call startSpot() to go on).
 */
@SuppressWarnings("deprecation")
public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private final SurfaceView surface;
    private final View scanBox;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Camera camera;
    private Delegate delegate;
    private boolean spotting, decoding, surfaceReady;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The scan box is a fixed square of 65% of the shorter side, with fixed colours. The
        // library's ScanBoxView instead takes its size and colours from qrcv_ XML attributes and
        // draws a moving scan line, none of which this stub reads.
        scanBox = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            protected void onDraw(Canvas canvas) {
                float side = Math.min(getWidth(), getHeight()) * 0.65f, l = (getWidth() - side) / 2, t = (getHeight() - side) / 2;
                paint.setColor(0x66000000);
                canvas.drawRect(0, 0, getWidth(), t, paint);
                canvas.drawRect(0, t + side, getWidth(), getHeight(), paint);
                canvas.drawRect(0, t, l, t + side, paint);
                canvas.drawRect(l + side, t, getWidth(), t + side, paint);
                paint.setColor(0xFF1AAD19);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4);
                canvas.drawRect(l, t, l + side, t + side, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        };
        scanBox.setVisibility(GONE);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Opens the back camera; a failure goes to onScanQRCodeOpenCameraError. */
    public void startCamera() {
        if (camera != null) return;
        try {
            camera = Camera.open();
            if (camera == null) throw new RuntimeException("no back camera");
            camera.setDisplayOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 90 : 0);
            if (surfaceReady) startPreview();
        } catch (Exception e) {
            camera = null;
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surface.getHolder());
            camera.startPreview();
            if (spotting) camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
        if (camera == null) return;
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void startSpot() {
        spotting = true;
        if (camera != null) camera.setOneShotPreviewCallback(this);
    }

    public void stopSpot() {
        spotting = false;
        if (camera != null) camera.setOneShotPreviewCallback(null);
    }

    public void showScanRect() {
        scanBox.setVisibility(VISIBLE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** A preview frame (NV21, the camera's preview size) to decode while spotting. */
    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        if (!spotting || decoding || data == null || frameCamera == null) return;
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        final int width = size.width, height = size.height;
        decoding = true;
        new Thread(() -> {
            final String result = processData(data, width, height);
            main.post(() -> {
                decoding = false;
                if (!spotting) return;
                if (result == null) {
                    if (camera != null) camera.setOneShotPreviewCallback(this);
                } else {
                    spotting = false;
                    if (delegate != null) delegate.onScanQRCodeSuccess(result);
                }
            });
        }, "qrcode-decode").start();
    }

    /** The decoded text of one frame, or null when nothing was found. */
    protected abstract String processData(byte[] data, int width, int height);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) camera.stopPreview();
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * This stub never calls it, unlike the library's QRCodeView, which reports through it when
         * the preview turns dark or bright.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
