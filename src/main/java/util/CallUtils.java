package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import helper.ToastUtil;

/**
 * Opens the dialer with a number filled in (the user still presses call), and the detail
 * screens' short messages.
 */
public final class CallUtils {

    private CallUtils() {
    }

    /** A null or empty number (detail not loaded yet) does nothing. */
    public static void dial(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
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
