/*
 * Singleton entry point for runtime permission requests. requestPermission checks what is already
 * granted and calls the PermissionCallback at once; otherwise showDialog shows a custom rationale
 * dialog. Its left button reports a denial, and its right button asks the system through
 * PermissionConfirmListener and XXPermissions. PermissionResultCallback handles that outcome and
 * may call back into showSettingDialog, whose positive button opens the app's permission settings
 * through AndPermission.
 */
package com.velriro.ccsk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;

import com.blankj.utilcode.util.AppUtils;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.yanzhenjie.permission.AndPermission;

import com.yanzhenjie.permission.runtime.Permission;

/**
 * 封装权限申请
 */
public class RequestPermissionManager {

    /**
     * Eagerly created shared instance returned by getInstance.
     */
    private static RequestPermissionManager manager=new RequestPermissionManager();
    /**
     * Request code passed to AndPermission when it opens the settings screen.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * Coarse plus fine location. Holding both counts as enough for a background location request
     * here, and for a partial grant in PermissionResultCallback.
     */
    public static final String[] MIN_LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,

            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static RequestPermissionManager getInstance(){
        return manager;
    }
    private  void setPermission(Context context) {
        AndPermission.with(context).runtime().setting().start(REQUEST_CODE_SETTING);
    }

    /**
     * 判断是否都获得权限了
     */
    private static boolean checkPermissionAllGranted(Context context, String[] permissions) {
        // Returns false at the first permission not granted; an empty array gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授权, 就需要重新授权
                return false;
            }
        }
        // 全部权限都已获取
        return true;
    }

    /**
     * 请求权限
     */
    public   void requestPermission(Context context, PermissionCallback callback, String... permission) {
        // Same as the four-argument form with isShowRequestDialog false.
        requestPermission(context, callback, false, permission);
    }

    /**
     * 请求权限
     */
    public   void requestPermission(Context context, PermissionCallback callback, boolean isShowRequestDialog, String... permission) {

        // From Android 10, background location is its own permission. A request that includes it
        // is reported as fully granted as soon as coarse and fine are held, even if background
        // itself is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<String> permissionList = new ArrayList<>(permission.length);
            Collections.addAll(permissionList, permission);
            if (permissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && checkPermissionAllGranted(context, MIN_LOCATION_PERMISSIONS)) {
                callback.onAllGranted();
                return;
            }
        }

        if (checkPermissionAllGranted(context, permission)) {
            callback.onAllGranted();
        } else {
            // context must be an Activity here, or the cast throws ClassCastException.
            showDialog((Activity) context, callback, isShowRequestDialog, permission);
        }
    }

    /**
     * @param context     上下文
     * @param permissions 权限组
     */
    public  void showSettingDialog(Context context, List<String> permissions) {
        // 拒绝后再次申请权限--手动设置权限
        String allPermissions = context.getString(
                R.string.permission_message_permission_always_failed,
                TextUtils.join("\n", Permission.transformText(context, permissions)));
        // The message lists the readable names of the given permissions, one per line, inside the
        // permission_message_permission_always_failed string.
        new SimpleAlertDialog.Builder(context)
                .setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismisses first, then opens this app's system permission settings
                        // through AndPermission with REQUEST_CODE_SETTING.
                        setPermission(context);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setMessage2(allPermissions).show2();
    }

    /**
     * 自定义权限rationale
     */
    private void showDialog(Activity mContext, PermissionCallback callback, boolean isShowRequestDialog, String... permissions) {
        // The title defaults to location, and msg stays empty unless a branch below matches.
        String msg = "";
        String title = "定位权限";
        List<String> permissionsList = new ArrayList<>(permissions.length);
        Collections.addAll(permissionsList, permissions);

        // Only the first match in this order picks the text, so a request with contacts and camera
        // shows the contacts text. Coarse and fine location share hint3 and keep the default
        // title.
        if (permissionsList.contains(Manifest.permission.READ_CONTACTS)) {//联系人
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint1);
            title = "读取联系人权限";
        } else if (permissionsList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//存储
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint2);
            title = "存储权卡写入权限";
        } else if (permissionsList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint3);
        } else if (permissionsList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint3);
        } else if (permissionsList.contains(Manifest.permission.CAMERA)) {
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint4);
            title = "相机权限";
        } else if (permissionsList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint5);
            title = "读取存储权限";
        } else if (permissionsList.contains(Manifest.permission.CALL_PHONE)) {
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint6);
            title = "电话权限";
        } else if (permissionsList.contains(Manifest.permission.READ_PHONE_STATE)) {
            msg = BaseApplication.getInstance().getString(R.string.str_authorization_hint7);
            title = "获取手机信息权限";
        } else {
            // For an unlisted permission, both title and msg are empty.
            title = "";
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.getWindow().setWindowAnimations(R.style.mystyle);
        // An outside touch cannot cancel it, and the key listener consumes Back events with repeat
        // count zero, so a single Back press does not close it and the user must pick a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;//默认返回 false
                }
            }
        });
        final View view = mContext.getLayoutInflater().inflate(R.layout.permissions_show_dialog, null);
        TextView title_text = view.findViewById(R.id.tv_welcome_use);
        // The heading is the str_authorization_title format, filled with the app name and the
        // title chosen above.
        String str = String.format(mContext.getResources().getString(R.string.str_authorization_title), AppUtils.getAppName(), title);
        title_text.setText(str);
        TextView messages = view.findViewById(R.id.tv_desc);
        messages.setText(msg);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        dialog.setView(view);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The left button reports a plain denial with doNotAskAgain false for the full
                // requested list, without asking the system.
                callback.onDenied(permissionsList, false);
            }
        });
        // The right button starts the real system request; PermissionConfirmListener also
        // dismisses this dialog.
        tv_right.setOnClickListener(new PermissionConfirmListener(this, mContext, permissions, callback, dialog));
        dialog.show();
        // Background and width are set after show(). The width is set to the full display width so
        // the custom layout spans the screen.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        if (wl != null) {
            wl.width = mContext.getWindowManager().getDefaultDisplay().getWidth();
            dialog.getWindow().setAttributes(wl);
        }
    }
}
