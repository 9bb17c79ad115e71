/*
 * Robolectric tests for signing in (one-key, SMS code, password), password recovery, change and
 * setting, profile edits, logout, closing the account and the login gate, run against the
 * TestServer rule. Screens are reached the way a user reaches them: a click records an intent,
 * next pops it from the started-activity queue, and start builds the named activity from it. When
 * a screen returns data, result hands its result code and intent back to the profile screen.
 * Results are read back from UserSession for the local session, from AppCache for stored keys, and
 * from serverUser, a fresh profile screen, for the server's copy.
 */
package com.velriro.ccsk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Images.Media;
import android.text.method.HideReturnsTransformationMethod;
import android.view.*;
import android.widget.*;

import com.contrarywind.view.WheelView;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.velriro.ccsk.ui.home.SelectCityActivity;
import com.velriro.ccsk.ui.login.*;
import com.velriro.ccsk.ui.me.*;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.ui.me.settings.SettingsActivity;
import com.velriro.ccsk.widget.photo.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.time.Duration;
import java.util.*;

import app.store.UserSession;
import cache.AppCache;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import util.LoginChecker;

/** Issue 14: logins, the login gate, profile edits, passwords, logout, closing the account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Applied around every test in this class; what it sets up and tears down is defined in
     * TestServer.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    @Before
    public void setUp() {
        // Granted before each test; oneKeyLoginAnswersAndOtherLogins denies it to reach the
        // phone-state dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    static void idle() {
        // Advances the main looper by 300 ms of fake time and runs every task due within it, such
        // as work posted by a click or a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        // A null intent means the click started nothing; failing here gives a readable message
        // instead of a NullPointerException below.
        assertNotNull("an activity was started", intent);
        try {
            // The class comes from the intent's component, so the intent must name an explicit
            // component; the cast to T is unchecked and fails only where the caller assigns the
            // result.
            return (T) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wrapped in AssertionError so an unknown class name fails the test.
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The newest started activity (of the whole application). */
    static Intent next(Activity a) {
        // Each call removes the intent it returns from the application-wide queue; a second call
        // returns the following intent or null.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Empties the started-activity queue so later reads see only what follows.
     */
    static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    static String nextName(Activity a) {
        Intent i = next(a);
        // Null when nothing was started, so tests can assert that no screen opened.
        return i == null ? null : i.getComponent().getClassName();
    }

    static void click(Activity a, int id) {
        // Every click is followed by 300 ms of looper time, so its posted work has run before the
        // test asserts.
        a.findViewById(id).performClick();
        idle();
    }

    /** The latest toast's text; ToastUtils puts it in its own view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Precondition: the latest toast carries a custom view with android.R.id.message, as
        // ToastUtils builds it; a plain toast has no such view to read.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static MainActivity meTab() {
        // MainActivity is opened and switched to Me; tests below read that fragment as tabs[3].
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.navigation_me).performClick();
        idle();
        return main;
    }

    static void assertFreshLogin(Intent i) {
        assertEquals(OneKeyLoginActivity.class.getName(), i.getComponent().getClassName());
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Both NEW_TASK and CLEAR_TASK must be set, so login opens in a fresh task without the old
        // back stack; any other flags are ignored.
        assertEquals(task, i.getFlags() & task);
        // The session is already cleared by the time the login intent is read.
        assertFalse(LoginChecker.isLoggedIn());
    }

    /** SMS-code login (a new phone registers); sending starts the countdown. */
    static void codeLogin(CodeLoginActivity a, String phone) {
        a.binding.phoneInput.setText(phone);
        click(a, R.id.tv_send_code);
        // The button text ends with the seconds suffix only while the countdown runs, so this
        // waits for the send to succeed.
        TestServer.await(() -> a.binding.sendCodeButton.getText().toString().endsWith("秒"));
        assertFalse(a.binding.sendCodeButton.isEnabled());
        // The code is taken from the test server's record of the last SMS sent to this phone.
        a.binding.codeInput.setText(TestServer.get().lastSmsCode(phone));
        // Without the checked agreement, login stops with a toast, as codeLoginChecks shows.
        a.binding.agreementCheckBox.setChecked(true);
        click(a, R.id.tv_login);
        TestServer.await(a::isFinishing);
    }

    // J51: Me → 登录/注册 → one-key login → MainActivity; Me shows the user
    @Test
    public void j51_oneKeyLogin() {
        MainActivity main = meTab();
        click(main, R.id.tv_login_register);
        OneKeyLoginActivity login = start(next(main));
        TestServer.await(login::isFinishing);
        // The one-key screen finishes by itself and starts MainActivity; the auth step answers
        // with 13800138000 without any user input.
        assertEquals(MainActivity.class.getName(), nextName(login));
        assertTrue(LoginChecker.isLoggedIn());
        assertEquals("13800138000", UserSession.getInstance().getUserDetails().getMobile());
        // tabs[3] is the Me fragment, which now shows the logged-in layout.
        MeFragment me = (MeFragment) main.tabs[3];
        assertEquals(View.VISIBLE, me.binding.layoutLoggedIn.getVisibility());
        // The mobile is shown masked, with its middle four digits replaced.
        assertEquals("138****8000", me.binding.tvMobile.getText().toString());
    }

    // J51 branches: no SIM → code login; permission declined or granted; cancel; the other-login buttons
    @Test
    public void oneKeyLoginAnswersAndOtherLogins() {
        // An empty auth.phone takes the no-SIM branch; it is cleared in finally so later screens
        // get the normal answer.
        System.setProperty("auth.phone", "");
        try {
            OneKeyLoginActivity noSim = open(OneKeyLoginActivity.class);
            idle();
            assertEquals(CodeLoginActivity.class.getName(), nextName(noSim));
            assertTrue(noSim.isFinishing());
        } finally {
            System.clearProperty("auth.phone");
        }
        // With READ_PHONE_STATE denied, the next one-key screens show their permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // declining the phone-state dialog falls back to code login; granting starts one-key login
        OneKeyLoginActivity asked = open(OneKeyLoginActivity.class);
        // tv_left declines the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        TestServer.await(asked::isFinishing);
        assertEquals(CodeLoginActivity.class.getName(), nextName(asked));
        OneKeyLoginActivity granted = open(OneKeyLoginActivity.class);
        // Granted before tv_right is clicked, so the grant is already in place when the screen
        // checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestServer.await(granted::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(granted));
        // Built only up to create(); the auth helper and its token listener are then driven
        // directly.
        OneKeyLoginActivity login = Robolectric.buildActivity(OneKeyLoginActivity.class).create().get();
        login.initAuthHelper("x");
        // A failure with code 700000 and this message makes the screen finish without starting
        // another screen.
        login.tokenListener.onTokenFailed(new TokenRet("700000", "取消", null).toJsonString());
        assertTrue(login.isFinishing());
        assertNull(next(login));
        for (int button : new int[]{R.id.iv_login_code, R.id.iv_login_password}) {
            login = Robolectric.buildActivity(OneKeyLoginActivity.class).create().get();
            login.initAuthHelper("x");
            // The auth page config is created and applied by hand so the helper holds the XML
            // layout config that is read next by reflection.
            login.authBridge = app.login.ui.AuthPageConfig.create(login.requestCode, login, login.authHelper);
            login.authBridge.configure();
            // as the SDK does when it shows its page: the custom layout goes to the delegate
            AuthRegisterXmlConfig xml = ReflectionHelpers.getField(login.authHelper, "xmlConfig");
            View page = login.getLayoutInflater().inflate(xml.getLayoutId(), null);
            ReflectionHelpers.setField(xml.getDelegate(), "rootView", page);
            xml.getDelegate().onViewCreated(page);
            page.findViewById(button).performClick();
            // The code icon opens CodeLoginActivity and the password icon opens
            // PasswordLoginActivity; either way the one-key screen finishes.
            assertEquals((button == R.id.iv_login_code ? CodeLoginActivity.class : PasswordLoginActivity.class).getName(), nextName(login));
            assertTrue(login.isFinishing());
        }
    }

    // J52: SMS-code login stores areacode and phone
    @Test
    public void j52_codeLogin() {
        CodeLoginActivity a = open(CodeLoginActivity.class);
        codeLogin(a, "13500135001");
        assertEquals(MainActivity.class.getName(), nextName(a));
        // The area code 86 is stored along with the phone after a code login.
        assertEquals("86", AppCache.getInstance().getString("areacode"));
        assertEquals("13500135001", AppCache.getInstance().getString("phone"));
        assertEquals("13500135001", UserSession.getInstance().getUserDetails().getMobile());
    }

    // J52 checks: phone, code, agreement
    @Test
    public void codeLoginChecks() {
        // Each click stops at the first failing check: empty phone, a 7-digit phone, missing code,
        // then the unchecked agreement.
        CodeLoginActivity a = open(CodeLoginActivity.class);
        click(a, R.id.tv_send_code);
        assertEquals("手机号码不能为空", toast());
        a.binding.phoneInput.setText("1370013");
        click(a, R.id.tv_send_code);
        assertEquals("请输入正确的手机号", toast());
        // The invalid phone never reached the server, so no SMS code was recorded for it.
        assertNull(TestServer.get().lastSmsCode("1370013"));
        a.binding.phoneInput.setText("13500135002");
        click(a, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        a.binding.codeInput.setText("000000");
        click(a, R.id.tv_login);
        assertEquals("请阅读并同意相关条款及协议", toast());
    }

    // J53: password login, its checks, show/hide
    @Test
    public void j53_passwordLogin() {
        PasswordLoginActivity a = open(PasswordLoginActivity.class);
        a.binding.etPhone.setText("13800138000");
        a.binding.etPassword.setText("abc12");
        click(a, R.id.tv_login);
        // A 5-character password is below the 6 to 20 range.
        assertEquals("密码长度在6-20位", toast());
        click(a, R.id.iv_hide_psw);
        click(a, R.id.iv_hide_psw);
        // After two taps on the eye icon, the field uses HideReturnsTransformationMethod, the
        // plain-text transformation.
        assertTrue(a.binding.etPassword.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        a.binding.etPassword.setText("abc12345");
        click(a, R.id.tv_login);
        TestServer.await(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextName(a));
        // The logged-in phone is stored in AppCache.
        assertEquals("13800138000", AppCache.getInstance().getString("phone"));
        assertTrue(LoginChecker.isLoggedIn());
    }

    // J54: forgot password → code → new password, which then logs in
    @Test
    public void j54_findPassword() {
        PasswordLoginActivity login = open(PasswordLoginActivity.class);
        click(login, R.id.tv_forget_psw);
        FindPasswordActivity find = start(next(login));
        find.binding.edtAccount.setText("13600136005");
        click(find, R.id.tv_next);
        TestServer.await(find::isFinishing);
        VerificationCodeActivity verify = start(next(find));
        assertTrue(((TextView) verify.findViewById(R.id.tv_phone)).getText().toString().endsWith("13600136005"));
        // The code screen moves on once the code is entered, without a button click; each step
        // finishes and starts the next one.
        verify.binding.edtVerifyCode.setText(TestServer.get().lastSmsCode("13600136005"));
        TestServer.await(verify::isFinishing);
        SetNewPasswordActivity set = start(next(verify));
        set.binding.edtNewPwd.setText("new5678");
        // A repeat that differs by one character is refused with a toast.
        set.binding.edtRepeatPsw.setText("new567");
        click(set, R.id.tv_ok);
        assertEquals("两次输入的密码不一致，请重新输入", toast());
        set.binding.edtRepeatPsw.setText("new5678");
        click(set, R.id.tv_ok);
        TestServer.await(set::isFinishing);
        assertEquals("修改成功", toast());
        // Logging in through TestServer with the new password shows that the server stored it.
        TestServer.login("13600136005", "new5678");
        assertTrue(LoginChecker.isLoggedIn());
    }

    /** The profile, opened from the Me tab's head, with its user loaded. */
    static AccountEditActivity profile(MainActivity main) {
        // Drains earlier intents so next(main) reads the intent from the head click.
        drain();
        click(main, R.id.iv_head);
        AccountEditActivity edit = start(next(main));
        TestServer.await(() -> edit.viewModel.getUserInfo().getValue() != null);
        // Idles after the user loads, so the loaded values are bound into the views.
        idle();
        return edit;
    }

    /** Hands the finished screen's result back, as the framework does. */
    static void result(AccountEditActivity edit, Intent request, Activity done) {
        assertTrue(done.isFinishing());
        // The done screen must already be finishing; its result code and data are delivered to
        // edit as the answer to request.
        shadowOf(edit).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The user as the server has it, through a fresh profile screen. */
    static UserBean serverUser() {
        // A new screen loads the user from the server, so the value is the server's copy rather
        // than the session's.
        AccountEditActivity fresh = open(AccountEditActivity.class);
        TestServer.await(() -> fresh.viewModel.getUserInfo().getValue() != null);
        return fresh.viewModel.getUserInfo().getValue();
    }

    static UserBean session() {
        return UserSession.getInstance().getUserDetails();
    }

    // J55 + J57: the profile shows the user; a new nickname reaches server, session and Me tab
    @Test
    public void j55_j57_profileAndNickname() {
        TestServer.login();
        MainActivity main = meTab();
        AccountEditActivity edit = profile(main);
        // The screen's texts come back as one String, which also serves as the failure message.
        String shown = MeTabTest.texts(edit);
        assertTrue(shown, shown.contains("蓝鲸招商") && shown.contains("广东省广州市天河区") && shown.contains("2016"));
        click(edit, R.id.layout_nickname);
        // The request intent is kept so the nickname result can be paired with it later.
        Intent request = next(edit);
        NicknameEditActivity nick = start(request);
        assertEquals("蓝鲸招商", nick.binding.nicknameEdit.getText().toString());
        nick.binding.nicknameEdit.setText("");
        click(nick, R.id.tv_save);
        // An empty nickname sets an error on the field instead of showing a toast.
        assertEquals("请输入昵称", nick.binding.nicknameEdit.getError().toString());
        nick.binding.nicknameEdit.setText("老蓝");
        click(nick, R.id.tv_save);
        // The profile gets the new nickname as the result and sends it on; the server's copy is
        // checked last.
        result(edit, request, nick);
        TestServer.await(() -> "老蓝".equals(session().getNickName()));
        // The Me tab shows the new name without being reopened.
        assertEquals("老蓝", ((MeFragment) main.tabs[3]).binding.tvNickName.getText().toString());
        assertEquals("老蓝", serverUser().getNickName());
    }

    // J58: contact mobile, checked as coded
    @Test
    public void j58_contactMobile() {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_mobile);
        Intent request = next(edit);
        MobileEditActivity m = start(request);
        m.binding.mobileEdit.setText("2391234");
        click(m, R.id.tv_save);
        // A 7-digit number starting with 2 fails the phone check.
        assertEquals("请输入正确的手机号", m.binding.mobileEdit.getError().toString());
        m.binding.mobileEdit.setText("13912345678");
        click(m, R.id.tv_save);
        result(edit, request, m);
        TestServer.await(() -> "13912345678".equals(session().getContactMobile()));
        assertEquals("13912345678", serverUser().getContactMobile());
    }

    // J59: city from the picker, province from the district tree
    @Test
    public void j59_region() {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_area);
        Intent request = next(edit);
        SelectCityActivity pick = start(request);
        TestServer.await(() -> !pick.cityList.isEmpty());
        int sz = 0;
        while (pick.cityList.get(sz) == null || !"深圳市".equals(pick.cityList.get(sz).getDistrictName())) sz++;
        // Clicks row sz, passing 0 as the item id.
        pick.dataBinding.listView.performItemClick(null, sz, 0);
        result(edit, request, pick);
        TestServer.await(() -> session().getAddress() != null && "深圳市".equals(session().getAddress().getCityName()));
        // Only the city was picked; the province in the formatted address is filled in on the
        // server's side.
        assertEquals("广东省深圳市", address.AddressFormatter.format(serverUser().getAddress()));
    }

    // J60: work start date from the picker
    @Test
    public void j60_workStartDate() {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_work_senior);
        List<View> wheels = new ArrayList<>();
        // Walks the window's view tree to collect the picker's wheels and its confirm button.
        View ok = find(edit.getWindow().getDecorView(), wheels);
        WheelView year = (WheelView) wheels.get(0);
        // The year wheel starts at 1900, so item 110 selects 2010.
        year.setCurrentItem(2010 - 1900);
        // Runs the wheel's selection callback so the year change takes effect before confirm.
        year.onItemSelected();
        idle();
        ok.performClick();
        // workSenior is a millisecond timestamp; year() reads its calendar year.
        TestServer.await(() -> year(session().getWorkSenior()) == 2010);
        assertEquals(2010, year(serverUser().getWorkSenior()));
    }

    /**
     * Calendar year of a millisecond timestamp in the JVM's default time zone.
     */
    static int year(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    /** Collects the wheels under the view; returns its 确定 button. */
    static View find(View v, List<View> wheels) {
        if (v instanceof WheelView) wheels.add(v);
        // A TextView counts only if its whole text is the confirm label; when several match, the
        // last one in depth-first order is returned.
        View ok = v instanceof TextView && "确定".contentEquals(((TextView) v).getText()) ? v : null;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View o = find(((ViewGroup) v).getChildAt(i), wheels);
                if (o != null) ok = o;
            }
        return ok;
    }

    /** The device's media store, holding one picture. */
    static class Pictures extends ContentProvider {
        final String path;

        Pictures(String path) {
            this.path = path;
        }

        /**
         * Answers every query with the same single row, whatever the uri or selection: id 7, the
         * file path and the Camera bucket; id 7 matches the /7 image uri in j56_avatar.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{Media._ID, Media.DATA, Media.BUCKET_DISPLAY_NAME});
            c.addRow(new Object[]{7L, path, "Camera"});
            return c;
        }

        public boolean onCreate() { return true; }

        /**
         * Every uri reports image/png.
         */
        public String getType(Uri uri) { return "image/png"; }

        /**
         * Writes have no effect: insert returns null, and delete and update report zero rows.
         */
        public Uri insert(Uri uri, ContentValues values) { return null; }

        public int delete(Uri uri, String s, String[] a) { return 0; }

        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    // J56: pick a device image → crop → upload → the avatar
    @Test
    public void j56_avatar() throws Exception {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        Application app = RuntimeEnvironment.getApplication();
        // Granted so the picker can read device images.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        File file = new File(app.getCacheDir(), "pic.png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            // An 800 by 600 PNG is written to the cache directory as the picture to pick.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Uri image = Uri.parse(Media.EXTERNAL_CONTENT_URI + "/7");
        // Registers the fake media store under the media authority, so MediaStore queries reach
        // Pictures.
        ShadowContentResolver.registerProviderInternal("media", new Pictures(file.getPath()));
        // Opening the image uri streams the file, so the crop screen can decode it.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        click(edit, R.id.layout_avatar);
        Intent request = next(edit);
        // The picker is asked for at most one picture.
        assertEquals(1, request.getIntExtra("EXTRA_MAX", 0));
        PhotoPickActivity pick = start(request);
        GridView grid = pick.findViewById(R.id.gridView);
        assertEquals(2, grid.getAdapter().getCount()); // the camera tile and the picture
        // Checks the picture's tile at position 1 through a view built directly from the adapter.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.check).performClick();
        result(edit, request, pick);
        // The profile answers the pick by starting the crop screen.
        Intent cropRequest = next(edit);
        PhotoCropActivity crop = start(cropRequest);
        idle();
        crop.findViewById(R.id.tv_crop).performClick();
        TestServer.await(crop::isFinishing);
        result(edit, cropRequest, crop);
        // String.valueOf keeps the wait from failing while the avatar URL is still null.
        TestServer.await(() -> String.valueOf(session().getAvatarUrl()).contains("/files/upload/"));
        // Uploaded avatars are served under files/upload on the API base URL.
        assertTrue(serverUser().getAvatarUrl().startsWith(app.getString(R.string.api_base_url) + "files/upload/"));
    }

    // J61: change the password → login in a fresh task; the new one works
    @Test
    public void j61_changePassword() {
        TestServer.login();
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_password);
        PasswordEditActivity a = start(next(edit));
        a.binding.edtOldPassword.setText("abc12345");
        a.binding.edtPassword.setText("xyz12345");
        a.binding.edtPasswordVerify.setText("xyz1234");
        click(a, R.id.tv_submit);
        // A repeat that does not match sets an error on the repeat field.
        assertEquals("两次输入的密码不一致，请重新输入。", a.binding.edtPasswordVerify.getError().toString());
        a.binding.edtPasswordVerify.setText("xyz12345");
        click(a, R.id.tv_submit);
        TestServer.await(a::isFinishing);
        assertEquals("修改密码成功，请重新登录", toast());
        // After a password change the app ends the session and opens login in a fresh task.
        assertFreshLogin(next(a));
        TestServer.login("13800138000", "xyz12345");
        assertTrue(LoginChecker.isLoggedIn());
    }

    // J62: an SMS-only user sets a password by code; the countdown survives a restart
    @Test
    public void j62_setPasswordBySms() {
        // A new phone signed in by SMS has no password yet, so the profile's password row opens
        // PasswordSetActivity.
        codeLogin(open(CodeLoginActivity.class), "13500135003");
        AccountEditActivity edit = profile(meTab());
        click(edit, R.id.layout_password);
        Intent intent = next(edit);
        PasswordSetActivity a = start(intent);
        click(a, R.id.tv_submit);
        // Submitting without a code sets an error on the code field.
        assertEquals("请输入短信验证码", a.binding.edtVerifyCode.getError().toString());
        click(a, R.id.tv_get_verify_code);
        TestServer.await(() -> "验证码已发送".equals(toast()));
        assertEquals(View.VISIBLE, a.binding.tvLastSecond.getVisibility());
        // A second screen started from the same intent still shows the countdown, so its state
        // outlives the first screen.
        PasswordSetActivity again = start(intent);
        idle();
        assertEquals(View.VISIBLE, again.binding.tvLastSecond.getVisibility());
        again.binding.edtVerifyCode.setText(TestServer.get().lastSmsCode("13500135003"));
        again.binding.edtPassword.setText("abc");
        click(again, R.id.tv_submit);
        // A 3-character password fails the length check.
        assertEquals("密码长度在6-20位。", again.binding.edtPassword.getError().toString());
        again.binding.edtPassword.setText("first123");
        click(again, R.id.tv_submit);
        TestServer.await(again::isFinishing);
        assertEquals("设置密码成功，请重新登录", toast());
        assertFreshLogin(next(again));
        TestServer.login("13500135003", "first123");
        assertTrue(LoginChecker.isLoggedIn());
    }

    // J75: settings → logout: keeps areacode/phone, login in a fresh task, the token dies
    @Test
    public void j75_logout() {
        TestServer.login();
        // The token is kept so it can be reused after logout.
        String token = AppCache.getInstance().getString("token");
        MainActivity main = meTab();
        click(main, R.id.iv_setting);
        SettingsActivity s = start(next(main));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_settings6).getVisibility());
        click(s, R.id.ll_settings6);
        // tv_right confirms the logout dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        TestServer.await(s::isFinishing);
        assertFreshLogin(next(s));
        assertEquals("13800138000", AppCache.getInstance().getString("phone"));
        assertEquals("86", AppCache.getInstance().getString("areacode"));
        // The session's user is cleared, while the phone and area code stay in AppCache.
        assertNull(session().getMobile());
        // Reinitialises the HTTP client with the old token, so the next request carries it and the
        // server answers with error code 1100.
        RHttp.init(s.getString(R.string.api_base_url), token);
        AccountEditActivity stale = open(AccountEditActivity.class);
        TestServer.await(() -> stale.viewModel.apiException.getValue() != null);
        assertEquals(1100, ((ApiException) stale.viewModel.apiException.getValue()).getCode());
    }

    // J76: close the account: MainActivity ends the session; then 申请成功; 返回 closes
    @Test
    public void j76_closeAccount() {
        TestServer.login();
        MainActivity main = open(MainActivity.class);
        CloseAccountActivity a = open(CloseAccountActivity.class);
        // MainActivity is opened before the close screen so the close can finish it; drain drops
        // the intents from both launches.
        drain();
        click(a, R.id.tv_button);
        // The first tap stores the close_account flag and ends the session at once.
        assertTrue(AppCache.getInstance().getBoolean("close_account", false));
        assertFalse(LoginChecker.isLoggedIn());
        assertNull(session().getMobile());
        assertEquals(OneKeyLoginActivity.class.getName(), nextName(main));
        assertTrue(main.isFinishing());
        // 1100 ms of looper time lets the delayed result text appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("申请成功", a.binding.resultText.getText().toString());
        // A second tap on the same button closes the screen.
        click(a, R.id.tv_button);
        assertTrue(a.isFinishing());
    }

    // The login gate on a Me row, logged out and in
    @Test
    public void loginGate() {
        MainActivity main = meTab();
        // While logged out, the follow row opens the login instead of the list.
        click(main, R.id.mMyFollowLayout);
        assertEquals(OneKeyLoginActivity.class.getName(), nextName(main));
        TestServer.login();
        // A new MainActivity is opened after login, so the Me tab reads the fresh session.
        main = meTab();
        click(main, R.id.mMyFollowLayout);
        assertEquals(MyFollowActivity.class.getName(), nextName(main));
    }

    // ExceptionHandler: an error toasts; an auth error ends the session for login
    @Test
    public void authErrorsOpenLogin() {
        TestServer.login();
        AccountEditActivity edit = open(AccountEditActivity.class);
        TestServer.await(() -> edit.viewModel.getUserInfo().getValue() != null);
        edit.viewModel.getUserInfo().getValue().setContactMobile("123");
        edit.viewModel.updateUserInfo("ATTR_CONTRACT");
        // The contact mobile 123 is rejected by the server; the error comes back as a toast and
        // the session stays.
        TestServer.await(() -> "非法手机号".equals(toast()));
        assertTrue(LoginChecker.isLoggedIn());
        TestServer.get().reset(); // the server forgets the session
        drain();
        AccountEditActivity stale = open(AccountEditActivity.class);
        Intent[] started = {null};
        // Polls next(stale) inside the wait and keeps the first non-null intent in an array slot,
        // since a lambda cannot assign a local variable.
        TestServer.await(() -> started[0] != null || (started[0] = next(stale)) != null);
        assertFreshLogin(started[0]);
        assertTrue(AppCache.getInstance().getString("token").isEmpty());
    }
}
