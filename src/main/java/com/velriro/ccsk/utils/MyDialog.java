/*
 * Base for full-width, centred custom dialogs. showDialog builds an AlertDialog on the given
 * activity and loads the layout into its window. It then hands the window, the layout, the data
 * object and the dialog to the subclass's DialogFindViewAndDone, which binds views and click
 * handling. A type other than -1, passed to the constructor, makes the dialog ignore the back key.
 * Touch-outside cancelling follows a flag that must be set before showDialog. The dialog reference
 * exists only after showDialog; before that, getDialog returns null, dismiss does nothing and
 * isShowDialog returns false.
 */
package com.velriro.ccsk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框
 */
public abstract class MyDialog {

    private Activity activity;
    private Object object;
    private AlertDialog dialog;
    private OnClickListener mOnClickListener;
    /**
     * The default -1 leaves the back key alone; any other value installs keyListener in
     * showDialog.
     */
    private int type = -1;

    /**
     * Defaults to false and is read only when showDialog creates the dialog, so later changes do
     * not affect a dialog already shown.
     */
    private boolean istCanceledOnTouchOutside; //是否可以点击外部取消 默认不可以

    public void setIstCanceledOnTouchOutside(boolean istCanceledOnTouchOutside) {
        this.istCanceledOnTouchOutside = istCanceledOnTouchOutside;
    }

    /**
     * @param activity 上下文环境
     * @param object  用于传递数据的obj对象
     */
    public MyDialog(Activity activity, Object object) {
        this.activity = activity;
        this.object = object;
    }

    public MyDialog(Activity activity, Object object, int type) {
        this.activity = activity;
        this.object = object;
        this.type = type;
    }

    /**
     * Does nothing when the activity is null or finishing. Each call creates a new dialog and
     * replaces the stored reference.
     */
    public void showDialog(int dialogLayout) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity).create();
        dialog.setCanceledOnTouchOutside(istCanceledOnTouchOutside);
        if (type != -1) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.show();
        Window window = dialog.getWindow();
        // The content view is set after show(), so the custom layout fills the dialog window.
        window.setContentView(dialogLayout);
        //加了这句话背景才透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The subclass runs after the window holds the layout, so it can look up views in it.
        DialogFindViewAndDone(window, dialogLayout, object, dialog);

        // Clearing these flags lets views in the custom layout take focus and bring up the soft
        // keyboard, which the next line asks to show.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // 弹出软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    public AlertDialog getDialog() {
        if (dialog != null) {
            return dialog;
        }
        return null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowDialog() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Shared by all instances. It consumes back-key events whose repeat count is 0, so back never
     * closes the dialog; other keys pass through.
     */
    public static DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                //拦截返回键
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * @param window       该activity的窗口
     * @param dialogLayout 弹出对话框的布局文件
     * @param object       携带数据的bean
     * @param dialog       弹出对话框的对象
     */
    public abstract void DialogFindViewAndDone(Window window, int dialogLayout, Object object, AlertDialog dialog);

    /**
     * 监听回调
     */
    public interface OnClickListener {
        void click(String phone);
    }
}
