/*
 * Activity base that routes permission requests through the shared RequestPermissionManager
 * instance, which reports back on the given callback.
 */
package com.velriro.ccsk.base;

import androidx.appcompat.app.AppCompatActivity;

import com.velriro.ccsk.utils.RequestPermissionManager;

import permission.PermissionCallback;

public class CommonActivity extends AppCompatActivity {

    /**
     * 请求权限
     * @param callback 回执
     * @param permissions 请求权限List
     */
    public void requestPermissionsWithOption(PermissionCallback callback, boolean rationale, String... permissions) {
        RequestPermissionManager.getInstance().requestPermission(this, callback, rationale, permissions);
    }

    /**
     * 请求权限
     * @param callback 回执
     * @param permissions 请求权限List
     */
    public void requestPermissions(PermissionCallback callback, String... permissions) {
        // The short form always asks without a rationale.
        requestPermissionsWithOption(callback, false, permissions);
    }
}
