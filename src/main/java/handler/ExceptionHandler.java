package handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.exception.HandlerExBean;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;

import app.store.LocationCache;
import app.store.UserSession;
import cache.AppCache;
import dzq.baselib.net.exception.ApiException;

/**
 * Reacts to a failed request posted by a view model: a lost or refused login (1001, 1100, 1101,
 * 1200) ends the session and opens the login screen; any other failure toasts its message.
 */
public class ExceptionHandler {

    public static void handle(HandlerExBean bean) {
        Object extra = bean.extra;
        String msg = null;
        if (extra instanceof ApiException) {
            int code = ((ApiException) extra).getCode();
            if (code == 1001 || code == 1100 || code == 1101 || code == 1200) {
                toLogin(bean.baseActivity != null ? bean.baseActivity : bean.activityForBaseFragment);
                return;
            }
            msg = ((ApiException) extra).getMsg();
        } else if (extra instanceof String) {
            msg = (String) extra;
        }
        if (bean.abnormalDisplay && !TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    /** Clears the stored session as logout does, keeping first_open_app=false. */
    private static void toLogin(Context context) {
        UserSession.getInstance().clear();
        LocationCache.getInstance().clear();
        AppCache.getInstance().clear();
        AppCache.getInstance().put("first_open_app", Boolean.FALSE);
        Context from = context != null ? context : BaseApplication.getAppContext();
        Intent intent = new Intent(from, OneKeyLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
    }
}
