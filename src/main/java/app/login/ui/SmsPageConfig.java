/*
 * Sets up the auth SDK's own page. It drops any registered custom XML and view configs, then
 * applies a UI config with the navigation bar and logo hidden and a one-tap login button label.
 */
package app.login.ui;

import android.app.Activity;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Auth page of business type 4: the SDK's own page without custom views.
 */
public class SmsPageConfig extends AuthPageConfig {
    public SmsPageConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configure() {
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setLogoHidden(true)
                .setLogBtnText("本机号码一键登录")
                .create());
    }
}
