/*
 * Click handler for the confirm button of the rationale dialog built by
 * RequestPermissionManager.showDialog. It keeps the request's permissions, activity, manager,
 * callback and dialog in public fields, and PermissionResultCallback reads them back when
 * XXPermissions reports the result.
 */
package com.velriro.ccsk.utils;

import com.hjq.permissions.XXPermissions;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import permission.PermissionCallback;

public class PermissionConfirmListener implements View.OnClickListener {
    public final String[] permissions;
    public final Activity activity;
    public final RequestPermissionManager manager;
    public final PermissionCallback callback;
    public final AlertDialog dialog;

    public PermissionConfirmListener(RequestPermissionManager requestPermissionManager, Activity activity, String[] permissions, PermissionCallback callback, AlertDialog dialog) {
        this.manager = requestPermissionManager;
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        XXPermissions.with(activity).permission(permissions)
                .request(new PermissionResultCallback(this));
        // The dialog closes right after the request starts; the result arrives later through the
        // callback.
        dialog.dismiss();
    }
}
