package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velriro.ccsk.ui.login.CodeLoginActivity;
import com.velriro.ccsk.ui.login.FindPasswordActivity;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.login.PasswordLoginActivity;
import com.velriro.ccsk.ui.login.SetNewPasswordActivity;
import com.velriro.ccsk.ui.login.VerificationCodeActivity;
import com.velriro.ccsk.ui.home.SelectCityActivity;
import com.velriro.ccsk.ui.me.AccountEditActivity;
import com.velriro.ccsk.ui.me.MobileEditActivity;
import com.velriro.ccsk.ui.me.NicknameEditActivity;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.widget.photo.PhotoCropActivity;
import com.velriro.ccsk.widget.photo.PhotoPickActivity;
import com.contrarywind.view.WheelView;
import com.velriro.ccsk.ui.me.CloseAccountActivity;
import com.velriro.ccsk.ui.me.MeFragment;
import com.velriro.ccsk.ui.me.PasswordEditActivity;
import com.velriro.ccsk.ui.me.PasswordSetActivity;
import com.velriro.ccsk.ui.me.settings.SettingsActivity;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.time.Duration;

import app.store.UserSession;
import cache.AppCache;
import dzq.baselib.net.RHttp;
import util.LoginChecker;

/** Issue 14: logins, the login gate, profile edits, passwords, logout, closing the account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestServer.get().reset();
        UserSession.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        TestServer.get().reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        assertNotNull("an activity was started", intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Forgets the activities started so far (the queue is the application's, newest first). */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    static String nextName(Activity a) {
        Intent i = next(a);
        return i == null ? null : i.getComponent().getClassName();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void type(EditText e, String text) {
        e.setText(text);
    }

    /** The latest toast's text; ToastUtils puts it in its own view. */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        idle();
        return main;
    }

    static void assertFreshLogin(Activity a) {
        assertFreshLogin(next(a));
    }

    static void assertFreshLogin(Intent i) {
        assertEquals(OneKeyLoginActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, i.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(LoginChecker.isLoggedIn());
    }

    /** Logs in by SMS code as a new user (no password yet); returns the user's phone. */
    static String codeLogin(String phone) {
        CodeLoginActivity a = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        type(a.binding.phoneInput, phone);
        click(a, R.id.tv_send_code);
        TestServer.await(() -> TestServer.get().lastSmsCode(phone) != null);
        type(a.binding.codeInput, TestServer.get().lastSmsCode(phone));
        a.binding.agreementCheckBox.setChecked(true);
        click(a, R.id.tv_login);
        TestServer.await(a::isFinishing);
        return phone;
    }

    // J51: Me → 登录/注册 → one-key login (operator token, THIRD_PARTY_OAUTH) → user → MainActivity; Me shows the user
    @Test
    public void j51_oneKeyLogin() {
        MainActivity main = meTab();
        click(main, R.id.tv_login_register);
        OneKeyLoginActivity login = start(next(main));
        TestServer.await(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(login));
        assertTrue(LoginChecker.isLoggedIn());
        assertEquals("13800138000", UserSession.getInstance().getUserDetails().getMobile());
        assertFalse(AppCache.getInstance().getString("token").isEmpty());
        MeFragment me = (MeFragment) main.tabs[3];
        assertEquals(View.VISIBLE, me.binding.layoutLoggedIn.getVisibility());
        assertEquals("138****8000", me.binding.tvMobile.getText().toString());
    }

    // J51 branches: cancel finishes, another failure falls back to code login, the page's other-login buttons
    @Test
    public void oneKeyLoginAnswersAndOtherLogins() throws Exception {
        System.setProperty("auth.phone", "");
        try {
            OneKeyLoginActivity noSim = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
            idle();
            assertEquals(CodeLoginActivity.class.getName(), nextName(noSim));
            assertTrue(noSim.isFinishing());
        } finally {
            System.clearProperty("auth.phone");
        }
        OneKeyLoginActivity login = Robolectric.buildActivity(OneKeyLoginActivity.class).create().get();
        login.initAuthHelper("x");
        login.tokenListener.onTokenFailed(new TokenRet("700000", "取消", null).toJsonString());
        assertTrue(login.isFinishing());
        assertNull(next(login));

        for (int button : new int[]{R.id.iv_login_code, R.id.iv_login_password}) {
            login = Robolectric.buildActivity(OneKeyLoginActivity.class).create().get();
            login.initAuthHelper("x");
            login.authBridge = app.login.ui.AuthPageConfig.create2(login.requestCode, login, login.authHelper);
            login.authBridge.configure();
            // the SDK shows its page with the custom layout and hands the view to the delegate
            Field f = login.authHelper.getClass().getDeclaredField("xmlConfig");
            f.setAccessible(true);
            AuthRegisterXmlConfig xml = (AuthRegisterXmlConfig) f.get(login.authHelper);
            View page = login.getLayoutInflater().inflate(xml.getLayoutId(), null);
            Field root = AbstractPnsViewDelegate.class.getDeclaredField("rootView");
            root.setAccessible(true);
            root.set(xml.getDelegate(), page);
            xml.getDelegate().onViewCreated(page);
            page.findViewById(button).performClick();
            assertEquals(button == R.id.iv_login_code ? CodeLoginActivity.class.getName() : PasswordLoginActivity.class.getName(), nextName(login));
            assertTrue(login.isFinishing());
        }
    }

    // J52: SMS-code login: code from the server's console, countdown, stores areacode and phone
    @Test
    public void j52_codeLogin() {
        CodeLoginActivity a = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        type(a.binding.phoneInput, "13500135001");
        click(a, R.id.tv_send_code);
        TestServer.await(() -> TestServer.get().lastSmsCode("13500135001") != null);
        idle();
        assertFalse(a.binding.sendCodeButton.isEnabled());
        assertTrue(a.binding.sendCodeButton.getText().toString().endsWith("秒"));
        type(a.binding.codeInput, TestServer.get().lastSmsCode("13500135001"));
        a.binding.agreementCheckBox.setChecked(true);
        click(a, R.id.tv_login);
        TestServer.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(a));
        assertEquals("86", AppCache.getInstance().getString("areacode"));
        assertEquals("13500135001", AppCache.getInstance().getString("phone"));
        assertEquals("13500135001", UserSession.getInstance().getUserDetails().getMobile());
    }

    // J52 checks: phone empty/short, code empty, agreement unchecked, a wrong code is refused by the server
    @Test
    public void codeLoginChecks() {
        CodeLoginActivity a = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        click(a, R.id.tv_send_code);
        assertEquals("手机号码不能为空", toast());
        type(a.binding.phoneInput, "1370013");
        click(a, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", toast());
        assertNull(TestServer.get().lastSmsCode("1370013"));
        type(a.binding.phoneInput, "13500135002");
        click(a, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(a.binding.codeInput, "000000");
        click(a, R.id.tv_login);
        assertEquals("请阅读并同意相关条款及协议", toast());
        a.binding.agreementCheckBox.setChecked(true);
        click(a, R.id.tv_login);
        TestServer.await(() -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
        assertFalse(LoginChecker.isLoggedIn());
    }

    // J53: password login with its checks and show/hide
    @Test
    public void j53_passwordLogin() {
        PasswordLoginActivity a = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        type(a.binding.etPhone, "13800138000");
        type(a.binding.etPassword, "abc12");
        click(a, R.id.tv_login);
        assertEquals("密码长度在6-20位", toast());
        click(a, R.id.iv_hide_psw);
        click(a, R.id.iv_hide_psw);
        assertTrue(a.binding.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        type(a.binding.etPassword, "abc123456");
        click(a, R.id.tv_login);
        TestServer.await(() -> "密码错误".equals(toast()));
        type(a.binding.etPassword, "abc12345");
        click(a, R.id.tv_login);
        TestServer.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(a));
        assertEquals("13800138000", AppCache.getInstance().getString("phone"));
        assertTrue(LoginChecker.isLoggedIn());
    }

    // J54: forgot password → SMS code → verify → new password; password login then works with it
    @Test
    public void j54_findPassword() {
        PasswordLoginActivity login = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        click(login, R.id.tv_forget_psw);
        FindPasswordActivity find = start(next(login));
        type(find.binding.edtAccount, "13600136005");
        click(find, R.id.tv_next);
        TestServer.await(find::isFinishing);
        VerificationCodeActivity verify = start(next(find));
        assertTrue(((TextView) verify.findViewById(R.id.tv_phone)).getText().toString().endsWith("13600136005"));
        type(verify.binding.edtVerifyCode, TestServer.get().lastSmsCode("13600136005"));
        TestServer.await(verify::isFinishing);
        SetNewPasswordActivity set = start(next(verify));
        type(set.binding.firstEditText, "new5678");
        type(set.binding.secondEditText, "new567");
        click(set, R.id.tv_ok);
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        type(set.binding.secondEditText, "new5678");
        click(set, R.id.tv_ok);
        TestServer.await(set::isFinishing);
        assertEquals("修改成功", toast());
        TestServer.login("13600136005", "new5678");
        assertTrue(LoginChecker.isLoggedIn());
    }

    /** Opens the profile the way the Me tab does (tap on the head) and waits for the user. */
    static AccountEditActivity profile(MainActivity main) {
        drain();
        click(main, R.id.iv_head);
        AccountEditActivity edit = start(next(main));
        TestServer.await(() -> edit.viewModel.getUserInfo().getValue() != null);
        idle();
        return edit;
    }

    /** Hands the finished screen's result back to the profile, as the framework does. */
    static void result(AccountEditActivity edit, Intent request, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(edit).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The profile as the server now has it, through a fresh profile screen. */
    static UserBean serverUser() {
        AccountEditActivity fresh = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        TestServer.await(() -> fresh.viewModel.getUserInfo().getValue() != null);
        return fresh.viewModel.getUserInfo().getValue();
    }

    // J55 + J57: the profile shows the server's user; a new nickname is stored, and the session and Me tab follow
    @Test
    public void j55_j57_profileAndNickname() {
        TestServer.login();
        MainActivity main = meTab();
        AccountEditActivity edit = profile(main);
        String shown = MeTabTest.texts(edit);
        assertTrue(shown, shown.contains("蓝鲸招商") && shown.contains("广东省广州市天河区") && shown.contains("2016"));
        click(edit, R.id.layout_nickname);
        Intent request = next(edit);
        NicknameEditActivity nick = start(request);
        assertEquals("蓝鲸招商", nick.binding.nicknameEdit.getText().toString());
        nick.binding.nicknameEdit.setText("");
        click(nick, R.id.tv_save);
        assertEquals("请输入昵称", nick.binding.nicknameEdit.getError().toString());
        nick.binding.nicknameEdit.setText("老蓝");
        click(nick, R.id.tv_save);
        result(edit, request, nick);
        TestServer.await(() -> "老蓝".equals(UserSession.getInstance().getUserDetails().getNickName()));
        assertEquals("老蓝", ((MeFragment) main.tabs[3]).binding.tvNickName.getText().toString());
        assertEquals("老蓝", serverUser().getNickName());
    }

    // J58: contact mobile, checked by RegexUtils.isMobileSimple
    @Test
    public void j58_contactMobile() {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_mobile);
        Intent request = next(edit);
        MobileEditActivity m = start(request);
        m.binding.mobileEdit.setText("2391234");
        click(m, R.id.tv_save);
        assertEquals("请输入正确的手机号", m.binding.mobileEdit.getError().toString());
        m.binding.mobileEdit.setText("13912345678");
        click(m, R.id.tv_save);
        result(edit, request, m);
        TestServer.await(() -> "13912345678".equals(UserSession.getInstance().getUserDetails().getContactMobile()));
        assertEquals("13912345678", serverUser().getContactMobile());
    }

    // J59: region from the city picker, the province from the district tree
    @Test
    public void j59_region() {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_area);
        Intent request = next(edit);
        SelectCityActivity pick = start(request);
        TestServer.await(() -> !pick.cityList.isEmpty());
        int sz = 0;
        while (!"深圳市".equals(pick.cityList.get(sz) == null ? null : pick.cityList.get(sz).getDistrictName())) sz++;
        pick.dataBinding.listView.performItemClick(null, sz, 0);
        result(edit, request, pick);
        TestServer.await(() -> UserSession.getInstance().getUserDetails().getAddress() != null
                && "深圳市".equals(UserSession.getInstance().getUserDetails().getAddress().getCityName()));
        AddressBean a = serverUser().getAddress();
        assertEquals("广东省", a.getProvinceName());
        assertEquals("深圳市", a.getCityName());
    }

    // J60: the work start date from the picker
    @Test
    public void j60_workStartDate() {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_work_senior);
        List<View> wheels = new ArrayList<>();
        View ok = find(edit.getWindow().getDecorView(), wheels);
        WheelView year = (WheelView) wheels.get(0);
        year.setCurrentItem(2010 - 1900);
        year.onItemSelected();
        idle();
        ok.performClick();
        TestServer.await(() -> year(UserSession.getInstance().getUserDetails().getWorkSenior()) == 2010);
        assertEquals(2010, year(serverUser().getWorkSenior()));
    }

    static int year(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    /** Collects the wheels under the view; returns its 确定 button. */
    static View find(View v, List<View> wheels) {
        if (v instanceof WheelView) wheels.add(v);
        View ok = v instanceof TextView && "确定".contentEquals(((TextView) v).getText()) ? v : null;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View o = find(((ViewGroup) v).getChildAt(i), wheels);
                if (o != null) ok = o;
            }
        return ok;
    }

    /** The device's media store: one image, from the file. */
    static class Media extends ContentProvider {
        final File file;

        Media(File file) {
            this.file = file;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            c.addRow(new Object[]{7L, file.getPath(), "Camera"});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    // J56: avatar: pick one of the device's images → crop 640×640 → upload → saved as the avatar
    @Test
    public void j56_avatar() throws Exception {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        File file = new File(app.getCacheDir(), "pic.png");
        Bitmap bmp = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        try (FileOutputStream os = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Uri image = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7");
        ShadowContentResolver.registerProviderInternal("media", new Media(file));
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        click(edit, R.id.layout_avatar);
        Intent request = next(edit);
        assertEquals(1, request.getIntExtra("EXTRA_MAX", 0));
        PhotoPickActivity pick = start(request);
        GridView grid = pick.findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount()); // the camera tile and the image
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.check).performClick();
        result(edit, request, pick);
        Intent cropRequest = next(edit);
        PhotoCropActivity crop = start(cropRequest);
        idle();
        crop.findViewById(R.id.tv_crop).performClick();
        TestServer.await(crop::isFinishing);
        result(edit, cropRequest, crop);
        TestServer.await(() -> String.valueOf(UserSession.getInstance().getUserDetails().getAvatarUrl()).contains("/files/upload/"));
        assertTrue(serverUser().getAvatarUrl().startsWith(app.getString(R.string.api_base_url) + "files/upload/"));
    }

    // J61: Me → profile → 修改密码 (has one) → change; login screen in a fresh task; the new password works
    @Test
    public void j61_changePassword() {
        TestServer.login();
        MainActivity main = meTab();
        click(main, R.id.iv_head);
        AccountEditActivity edit = start(next(main));
        TestServer.await(() -> edit.viewModel.getUserInfo().getValue() != null);
        click(edit, R.id.layout_password);
        PasswordEditActivity a = start(next(edit));
        type(a.binding.edtOldPassword, "abc12345");
        type(a.binding.edtPassword, "xyz12345");
        type(a.binding.edtPasswordVerify, "xyz1234");
        click(a, R.id.tv_submit);
        assertEquals("两次输入的密码不一致，请重新输入。", a.binding.edtPasswordVerify.getError().toString());
        type(a.binding.edtOldPassword, "abc1");
        click(a, R.id.tv_submit);
        assertEquals("密码长度在6-20位。", a.binding.edtOldPassword.getError().toString());
        type(a.binding.edtOldPassword, "abc12345");
        type(a.binding.edtPasswordVerify, "xyz12345");
        click(a, R.id.tv_submit);
        TestServer.await(a::isFinishing);
        assertEquals("修改密码成功，请重新登录", toast());
        assertFreshLogin(a);
        TestServer.login("13800138000", "xyz12345");
        assertTrue(LoginChecker.isLoggedIn());
    }

    // J62: an SMS-only user sets a first password with a SET_PASSWORD code; the countdown survives a restart
    @Test
    public void j62_setPasswordBySms() {
        codeLogin("13500135003");
        AccountEditActivity edit = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        TestServer.await(() -> edit.viewModel.getUserInfo().getValue() != null);
        click(edit, R.id.layout_password);
        Intent intent = next(edit);
        PasswordSetActivity a = start(intent);
        click(a, R.id.tv_submit);
        assertEquals("请输入短信验证码", a.binding.edtVerifyCode.getError().toString());
        click(a, R.id.tv_get_verify_code);
        TestServer.await(() -> "验证码已发送".equals(toast()));
        assertEquals(View.VISIBLE, a.binding.tvLastSecond.getVisibility());
        PasswordSetActivity again = start(intent);
        idle();
        assertEquals(View.VISIBLE, again.binding.tvLastSecond.getVisibility());
        type(again.binding.edtVerifyCode, TestServer.get().lastSmsCode("13500135003"));
        type(again.binding.edtPassword, "abc");
        click(again, R.id.tv_submit);
        assertEquals("密码长度在6-20位。", again.binding.edtPassword.getError().toString());
        type(again.binding.edtPassword, "first123");
        click(again, R.id.tv_submit);
        TestServer.await(again::isFinishing);
        assertEquals("设置密码成功，请重新登录", toast());
        assertFreshLogin(again);
        TestServer.login("13500135003", "first123");
        assertTrue(LoginChecker.isLoggedIn());
    }

    // J75: Me → settings → 退出登录 → confirm: keeps areacode/phone, login in a fresh task, the token stops working
    @Test
    public void j75_logout() {
        TestServer.login();
        String token = AppCache.getInstance().getString("token");
        MainActivity main = meTab();
        click(main, R.id.iv_setting);
        SettingsActivity s = start(next(main));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_settings6).getVisibility());
        click(s, R.id.ll_settings6);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestServer.await(s::isFinishing);
        assertFreshLogin(s);
        assertEquals("13800138000", AppCache.getInstance().getString("phone"));
        assertEquals("86", AppCache.getInstance().getString("areacode"));
        assertTrue(UserSession.getInstance().getUserDetails().getMobile() == null);
        // the old token is refused now
        int[] code = {0};
        RHttp.init(RuntimeEnvironment.getApplication().getString(R.string.api_base_url), token);
        new RHttp.Builder().get().apiUrl("api/get-user-info").build().execute(new callback.HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                code[0] = 1000;
            }

            @Override
            public void onError(int c, String msg) {
                code[0] = c;
            }
        });
        TestServer.await(() -> code[0] != 0);
        assertEquals(1100, code[0]);
    }

    // J76: close the account: event, flag, 1 s of loading, then 申请成功; 返回 closes the page
    @Test
    public void j76_closeAccount() {
        TestServer.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CloseAccountActivity a = Robolectric.buildActivity(CloseAccountActivity.class).setup().get();
        click(a, R.id.tv_button);
        assertTrue(AppCache.getInstance().getBoolean("close_account", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("申请成功", a.binding.resultText.getText().toString());
        assertTrue(main.isFinishing());
        click(a, R.id.tv_button);
        assertTrue(a.isFinishing());
    }

    // The login gate: logged out, a gated Me row opens one-key login; logged in, it opens its screen
    @Test
    public void loginGate() {
        MainActivity main = meTab();
        click(main, R.id.mMyFollowLayout);
        assertEquals(OneKeyLoginActivity.class.getName(), nextName(main));
        TestServer.login();
        main = meTab();
        click(main, R.id.mMyFollowLayout);
        assertEquals(com.velriro.ccsk.ui.me.MyFollowActivity.class.getName(), nextName(main));
    }

    // ExceptionHandler: an auth error code ends the session and opens login; another error only toasts
    @Test
    public void authErrorsOpenLogin() {
        TestServer.login();
        AccountEditActivity edit = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        TestServer.await(() -> edit.viewModel.getUserInfo().getValue() != null);
        edit.viewModel.getUserInfo().getValue().setContactMobile("123");
        edit.viewModel.updateUserInfo("ATTR_CONTRACT");
        TestServer.await(() -> "非法手机号".equals(toast()));
        assertTrue(LoginChecker.isLoggedIn());
        TestServer.get().reset(); // the server forgets the session
        drain();
        AccountEditActivity stale = Robolectric.buildActivity(AccountEditActivity.class).setup().get();
        Intent[] started = {null};
        TestServer.await(() -> started[0] != null || (started[0] = next(stale)) != null);
        assertFreshLogin(started[0]);
        assertTrue(AppCache.getInstance().getString("token").isEmpty());
    }
}
