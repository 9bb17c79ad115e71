package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velriro.ccsk.ui.login.OneKeyLoginActivity;

import app.store.AppSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs an action that needs a login; without one the user is sent to one-key login instead.
 * Logged in means the stored "isAutoLogin" flag, the test the other screens use.
 */
public final class LoginChecker {

    private LoginChecker() {
    }

    public static boolean isLoggedIn() {
        return AppSettings.getInstance().isAutoLogin(null);
    }

    public static void checkLogin(Context context, Function0<Unit> action) {
        if (isLoggedIn()) {
            action.invoke();
            return;
        }
        Intent intent = new Intent(context, OneKeyLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void doWhenLoggedIn(Context context, Function0<Unit> action) {
        checkLogin(context, action);
    }
}
