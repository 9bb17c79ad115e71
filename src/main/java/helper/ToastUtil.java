package helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** A short toast of a view model's message; an empty message shows nothing. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
