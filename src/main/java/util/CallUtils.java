package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.velriro.ccsk.R;

import dzq.baseui.commondialog.CommonDialog;
import helper.ToastUtil;

/**
 * Shows the number in dialog_tel; its call button opens the dialer with the number filled in (the
 * user still presses call). Also the detail screens' short messages.
 */
public final class CallUtils {

    private CallUtils() {
    }

    /** A null or empty number (detail not loaded yet) does nothing. */
    public static void dial(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Every caller is a screen (a FragmentActivity), which hosts the dialog.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_tel)
                .setConvertListener((holder, dialog) -> {
                    holder.setText(R.id.tv_content, phone);
                    holder.setOnClickListener(R.id.tv_left, v -> dialog.dismiss());
                    holder.setOnClickListener(R.id.tv_right, v -> {
                        dialog.dismiss();
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    });
                })
                .setMargin(40)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    public static void call(Context context, String phone) {
        dial(context, phone);
    }

    public static void callPhone(Context context, String phone) {
        dial(context, phone);
    }

    public static void showMessage(Context context, String msg) {
        ToastUtil.show(context, msg);
    }
}
