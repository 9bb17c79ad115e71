/*
 * Builds a full-screen portrait login page on the auth helper. It first clears any custom XML and
 * view registrations on the helper. It then registers a custom layout whose buttons close the auth
 * page or switch to code or password login. Last, it sets the page's look, privacy links and
 * screen orientation in one UI config. The XML registration and the UI config are separate helper
 * calls, each built in a single builder chain.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.login.CodeLoginActivity;
import com.velriro.ccsk.ui.login.PasswordLoginActivity;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class FullPortPageConfig extends AuthPageConfig {
    public FullPortPageConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configure() {
        //移除自定义view和xml
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();


        // Portrait that follows the sensor by default; only on API 26 (Android 8.0) is the
        // orientation left to follow the activity beneath instead.
        int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //适配android 8.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View view) {
                findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        authHelper.quitLoginPage();
                    }
                });

                // Code login opens CodeLoginActivity with request code 1002, then closes the auth
                // page and finishes the host activity.
                findViewById(R.id.iv_login_code).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, CodeLoginActivity.class);
                        activity.startActivityForResult(intent, 1002);
                        authHelper.quitLoginPage();
                        activity.finish();
                    }
                });
                // Uses the same request code 1002 as code login, so the request code alone does
                // not tell the two screens apart.
                findViewById(R.id.iv_login_password).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(activity, PasswordLoginActivity.class);
                        activity.startActivityForResult(intent, 1002);
                        authHelper.quitLoginPage();
                        activity.finish();
                    }
                });
                // Back closes the auth page and also finishes the host activity.
                findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        authHelper.quitLoginPage();
                        activity.finish();
                    }
                });
            }
        }).build());

        // The two app privacy entries show grey text with blue link names, and the vendor's own
        // agreement name is wrapped in the same 《 》 marks. The agreement starts unchecked and its
        // checkbox is hidden. Image and background paths are resource names. Vertically the number
        // sits at 208, the slogan at 255 and the login button at 304, so they are 47 and 49 apart;
        // changing one offset can make them overlap.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "https://wap.app.example/pages/user/agreement?articleCode=XY_PROTAL").setAppPrivacyTwo("《隐私政策》", "https://wap.app.example/pages/user/agreement?articleCode=XY_PARTNER")
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#0088EB"))

                .setNavHidden(true)
                .setLogoHidden(true)

                .setSloganHidden(false)
                .setSloganTextSizeDp(12)

                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setLightColor(true)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(32)
                .setNumberColor(Color.BLACK)
                .setStatusBarHidden(false)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("ic_launcher")
                .setLogBtnBackgroundPath("selector_common_button")
                .setScreenOrientation(requestedOrientation)
                .setLogBtnText("本机号码一键登录")
                .setNumFieldOffsetY(208)
                .setSloganOffsetY(255)
                .setLogBtnOffsetY(304)
                .create());
    }
}
