// Stand-in for Android-PickerView (not served on Maven Central): only what the app calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The picker content (contentContainer) is shown either at the bottom of a shade added over the
 * activity's decor view, or, with isDialog, in a Dialog. Tapping the shade dismisses it.
 */
public class BasePickerView {
    protected final Context context;
    protected final LinearLayout contentContainer;
    private final boolean isDialog;
    private FrameLayout shade;
    private Dialog dialog;

    public BasePickerView(Context context, boolean isDialog) {
        this.context = context;
        this.isDialog = isDialog;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(0xFFFFFFFF);
        contentContainer.setClickable(true);
        if (isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentContainer);
        }
    }

    public void show() {
        if (isShowing()) return;
        if (isDialog) {
            dialog.show();
            return;
        }
        if (shade == null) {
            shade = new FrameLayout(context);
            shade.setBackgroundColor(0x60000000);
            shade.setOnClickListener(v -> dismiss());
            shade.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(shade,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        if (shade != null && shade.getParent() != null) ((ViewGroup) shade.getParent()).removeView(shade);
    }

    public boolean isShowing() {
        return isDialog ? dialog != null && dialog.isShowing() : shade != null && shade.getParent() != null;
    }

    public boolean isDialog() {
        return isDialog;
    }

    /** Null unless built with isDialog(true). */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
