/*
 * Shows a new version's name and notes, built by newInstance, which stores the VersionBean in the
 * fragment's arguments under "bean". setDismissible must be called before the fragment is created,
 * because onCreate reads it once. onCreateView fills the texts and wires the two buttons. Confirm
 * only calls the listener and leaves the dialog open. Cancel dismisses it and then calls the
 * listener's dismiss, and back or a tap outside reaches that same callback through onCancel.
 */
package com.velriro.ccsk.upgrade;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.velriro.ccsk.R;

import update.DialogListener;

/**
 * Offers a new version: its name and notes, 立即更新 (onConfirm) and 暂不更新 (dismiss). The
 * listener decides what both mean; for a forced update, dismiss leaves the app.
 */
public class UpdateDialog extends DialogFragment {
    /**
     * Defaults to true; changing it after onCreate has no effect on the shown dialog.
     */
    private boolean dismissible = true;
    /**
     * May stay null; every use checks for that first.
     */
    private DialogListener updateListener;

    public static UpdateDialog newInstance(VersionBean versionBean) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putSerializable("bean", versionBean);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * false: back and taps outside do not close the dialog.
     */
    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setUpdateListener(DialogListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied here, before the dialog is shown, so it covers the back key and taps outside
        // from the start.
        setCancelable(dismissible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the content view is attached, which happens after this method returns
        // the view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the window's default background, so only what the layout draws is visible
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        VersionBean bean = (VersionBean) getArguments().getSerializable("bean");
        TextView title = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.tv_content);
        // With no bean the layout's own texts stay in place.
        if (bean != null) {
            // Example: versionName "2.3" gives "发现新版本 V2.3"; a null or empty name gives "发现新版本"
            // without the V.
            title.setText(TextUtils.isEmpty(bean.getVersionName()) ? "发现新版本" : "发现新版本 V" + bean.getVersionName());
            content.setText(bean.getContent());
        }
        // Does not close the dialog; what happens next is up to the listener.
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (updateListener != null) {
                updateListener.onConfirm();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // dismiss() does not trigger onCancel, so the listener is told only once, by the next
            // line.
            dismiss();
            if (updateListener != null) {
                updateListener.dismiss();
            }
        });
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached only when the dialog is cancelable, so with dismissible false, the cancel button
        // is the only way to reach the listener's dismiss.
        super.onCancel(dialog);
        if (updateListener != null) {
            updateListener.dismiss();
        }
    }
}
