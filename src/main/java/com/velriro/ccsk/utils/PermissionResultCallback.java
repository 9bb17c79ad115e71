/*
 * Turns the XXPermissions result for a request started by PermissionConfirmListener into toasts,
 * the settings dialog or calls on the caller's PermissionCallback. The requested permissions,
 * activity, manager and callback all come from that listener's fields.
 */
package com.velriro.ccsk.utils;

import com.hjq.permissions.OnPermissionCallback;

import android.Manifest;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

public class PermissionResultCallback implements OnPermissionCallback {
    private final PermissionConfirmListener listener;

    public PermissionResultCallback(PermissionConfirmListener permissionConfirmListener) {
        this.listener = permissionConfirmListener;
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        // True only when every requested permission is denied. For example, requesting FINE and
        // BACKGROUND with only BACKGROUND denied gives false, and the toast is then skipped
        // because only background location failed.
        boolean isAllDenied = permissions != null && permissions.containsAll(Arrays.asList(listener.permissions));
        if (!doNotAskAgain || !isAllDenied) {
            if (isAllDenied || !Arrays.asList(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}).containsAll(permissions)) {
                ToastUtils.showShort("获取权限失败");
            }
        } else {
            // The settings dialog appears only when every permission was denied with
            // do-not-ask-again.
            listener.manager.showSettingDialog(listener.activity, Arrays.asList(listener.permissions));
        }
        // Reached in every denial branch.
        listener.callback.onDenied(permissions, doNotAskAgain);
    }

    @Override
    public void onGranted(List<String> permissions, boolean isAll) {
        if (isAll) {
            listener.callback.onGranted(permissions, true);
        } else {
            // A partial grant still counts as success if it holds both coarse and fine location;
            // otherwise only a toast shows and the callback gets no call.
            boolean isMinGranted = permissions != null && permissions.containsAll(Arrays.asList(RequestPermissionManager.MIN_LOCATION_PERMISSIONS));
            if (isMinGranted) {
                listener.callback.onAllGranted();
            } else {
                ToastUtils.showShort("获取部分权限成功，但部分权限未正常授予");
            }
        }
    }
}
