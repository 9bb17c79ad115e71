/*
 * Base for camera screens that decode codes through a ZXingView and pass each result to
 * handleScanResult. While scanEnabled is true, onStart sizes an optional topStatusBar, finds the
 * zxing_view, sets itself as delegate and requests the camera permission; a grant starts the
 * camera. onStop stops the camera and onDestroy releases the view. After each result the screen
 * vibrates, and spotting resumes a second later unless scanPaused is set.
 */
package com.velriro.ccsk.base;

import android.Manifest;
import android.app.Service;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.velriro.ccsk.R;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.utils.DensityUtil;
import com.blankj.utilcode.util.ToastUtils;

import permission.PermissionCallback;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 扫码
 */
public abstract class ScanBaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseActivity<VM, DB> implements QRCodeView.Delegate, CancelAdapt {
    public ZXingView zxingView;
    public boolean scanEnabled = true;
    public boolean scanPaused;
    public boolean muteVibrate = false;

    @Override
    public boolean isTransparentStatusBar() {
        // Any layout containing topStatusBar gets a transparent status bar, and onStart sizes that
        // view to the status bar height.
        if (findViewById(R.id.topStatusBar)!=null){
            return true;
        }
        return super.isTransparentStatusBar();
    }

    @Override
    public void onDestroy() {
        if (isScanEnabled()) {
            if (zxingView != null) {
                zxingView.onDestroy();
            }
        }
        super.onDestroy();
    }

    public abstract void handleScanResult(String result);

    @Override
    public void onStart() {
        super.onStart();
        if (isScanEnabled()) {
            // The status bar view is only resized on API 23 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //状态栏高度
                int statusBarHeight = DensityUtil.getStatusBarHeight(this);
                //当前界面的状态栏高度
                View topStatusBar = findViewById(R.id.topStatusBar);
                if (topStatusBar!=null){
                    ViewGroup.LayoutParams layoutParams = topStatusBar.getLayoutParams();
                    layoutParams.height=statusBarHeight;
                    topStatusBar.setLayoutParams(layoutParams);
                }
            }
            zxingView = findViewById(R.id.zxing_view);
            // Throws with a message when scanning is on but the layout has no zxing_view.
            Objects.requireNonNull(zxingView, "zxingView must not be null");
            zxingView.setDelegate(this);
            requestCameraPermission(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onStop() {
        if (isScanEnabled()) {
            if (zxingView != null) {
                zxingView.stopCamera();
            }
        }
        super.onStop();
    }

    public final void startCameraAndSpot() {
        // Needs zxingView from onStart. The camera and scan frame come up before startSpot begins
        // decoding.
        zxingView.startCamera();
        zxingView.showScanRect();
        zxingView.startSpot();
    }

    private void startSpotIfEnabled() {
        if (!scanPaused) {
            zxingView.startSpot();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {}

    @Override
    public void onScanQRCodeSuccess(String identifiedCode) {

        if (!isScanEnabled()) return;

        // An empty decode shows an error toast and returns without scheduling the restart below.
        if (TextUtils.isEmpty(identifiedCode)) {
            ToastUtils.showShort(R.string.receipt_scan_good_code_error);
            return;
        }

        handleScanResult(identifiedCode);

        vibrate();
        // Spotting restarts after 1000 ms; setting scanPaused in the meantime keeps it stopped.
        handler.postDelayed(() -> startSpotIfEnabled(), 1000);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {
    }

    public final void requestCameraPermission(String... permissions) {
        requestPermissions(new PermissionCallback() {
            @Override
            public void onGranted() {
                startCameraAndSpot();
            }

            @Override
            public void onDenied(List<String> deniedList, boolean isAllDenied) {
                // The camera still starts when only other requested permissions were denied. A
                // denied CAMERA or a null list leaves it off.
                if (deniedList != null && !deniedList.contains(Manifest.permission.CAMERA)) {
                    startCameraAndSpot();
                }
            }
        }, permissions);
    }

    public boolean isScanEnabled() {
        return scanEnabled;
    }

    public final void vibrate() {
        // muteVibrate skips the 200 ms vibration.
        if (muteVibrate) return;
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
}
