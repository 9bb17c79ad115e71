/*
 * Base for configuring a phone-number auth login page through PhoneNumberAuthHelper. The static
 * create method picks a subclass by business type, and each subclass fills in configure(). The
 * constructor stores the activity, its application context and the helper for subclasses to use.
 * createSwitchToSmsView builds a small centred text view. applyOrientation stores a page size in
 * dp in pageOffset, using screen height for portrait and screen width for landscape.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import static app.login.ui.ScreenUtils2.dpToPx;
import static app.login.ui.ScreenUtils2.getScreenHeight;
import static app.login.ui.ScreenUtils2.getScreenWidth;
import static app.login.ui.ScreenUtils2.pxToDp;

public abstract class AuthPageConfig {
    public Activity activity;
    public Context context;
    public PhoneNumberAuthHelper authHelper;

    public int pageOffset;

    /**
     * Type 4 gives SmsPageConfig and type 6 gives FullPortPageConfig; any other value returns
     * null, so callers must check before calling configure().
     */
    public static AuthPageConfig create(int businessType, Activity activity, PhoneNumberAuthHelper authHelper) {
        switch (businessType) {
            case 4:
                return new SmsPageConfig(activity, authHelper);
            case 6:
                return new FullPortPageConfig(activity, authHelper);
        }
        return null;
    }

    public AuthPageConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // The application context is used for the dp conversions and screen-size lookups, while
        // the activity itself is kept for building views and reading window state.
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    public abstract void configure();

    /**
     * Returns an unattached text view 50dp tall whose top margin is offset dp, centred
     * horizontally; offset is converted with the same density as the height.
     */
    public View createSwitchToSmsView(int offset) {
        TextView textView = new TextView(this.activity);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(this.activity,50));
        layoutParam.setMargins(0,dpToPx(context,offset), 0,0);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        textView.setText("切换到短信登录页面");
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        textView.setLayoutParams(layoutParam);
        return textView;
    }

    /**
     * 根据页面方向计算页面偏移（dp）
     *
     * @param orientation
     *          页面方向，为 SCREEN_ORIENTATION_BEHIND 时使用 Activity 请求的方向
     */
    public void applyOrientation(int orientation) {
        //尺寸单位是dp
        int screenHeightDp = pxToDp(context, getScreenHeight(context));
        int screenWidthDp = pxToDp(context, getScreenWidth(context));

        // The display's current rotation is the fallback when the orientation is not one of the
        // six fixed portrait or landscape constants below.
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        // BEHIND is first replaced by the activity's requested orientation so it can still match
        // one of the cases below.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            orientation = activity.getRequestedOrientation();
        }

        switch (orientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                // Portrait is mapped to ROTATION_180 only so that the next switch takes the
                // portrait branch, the same one as ROTATION_0.
                rotation = Surface.ROTATION_180;
                break;
            default:
        }

        // Example: LANDSCAPE gives ROTATION_90, so pageOffset is the screen width; at 2340 px and
        // density 3 that is 780dp. If rotation matches none of the four cases, pageOffset keeps
        // its previous value.
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                //竖屏
                pageOffset = screenHeightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                //横屏
                pageOffset = screenWidthDp;
                break;
        }
    }
}
