/*
 * Robolectric tests that drive the listing detail screens (plant, office, land), the
 * help-to-choose form and the partner intro, form and success screens by clicking their views.
 * They then check the started intents, toasts, the clipboard, ShareSDK's share records and state
 * read back from the server. The TestServer rule wraps every test, and logged-in tests call login
 * before starting the screen under test. Shared static helpers start screens from intents, read
 * started intents, find dialog fragments and read what the app produced. Several tests depend on a
 * fixed call order, such as openDialog before clickRow on that dialog's view.
 */
package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.home.CreatePartnerActivity;
import com.velriro.ccsk.ui.home.CreatePartnerSuccessActivity;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.HomeFragment;
import com.velriro.ccsk.ui.home.PartnerAgentActivity;
import com.velriro.ccsk.ui.home.PartnerParkActivity;
import com.velriro.ccsk.ui.home.SelectCityActivity;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.me.viewmodel.MyEntrustViewModel;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.widget.citylist.bean.City;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import cn.sharesdk.framework.ShareSDK;

/** Issue 10: follow, share and call on the listing details; help me choose; partner registration (J29–J31, J35–J39). */
@RunWith(RobolectricTestRunner.class)
public class ListingActionsTest {

    /**
     * Applied around every test in this class; what it sets up and tears down is defined in
     * TestServer.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    /**
     * Logs in through TestServer, then calls next(null) so intents started during login are not
     * read later as the screen a test opened.
     */
    static void login(String phone, String password) {
        TestServer.login(phone, password);
        next(null);
    }

    /** The next activity the app asked for (after dropping the ones asked for before when a is null). */
    static Intent next(Activity a) {
        // Runs LaunchChainTest.idle before reading, so intents started by callbacks that helper
        // lets run are already recorded.
        LaunchChainTest.idle();
        Intent i;
        // With a null, the loop pops intents until the queue is empty and returns null; with any
        // other value it pops once and returns the next intent, or null if none. The argument only
        // picks the mode; the queue read is always the application's.
        do i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (a == null && i != null);
        return i;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Sets the intent's component to cls first, so both an intent taken from next() and a bare
        // Intent carrying extras work; setup() takes the activity through create, start and
        // resume.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    static DialogFragment dialog(FragmentActivity a) {
        DialogFragment d = null;
        // Keeps the last added DialogFragment in the manager's list order, not the first; returns
        // null when none is added, which tests use to assert that a dialog closed.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment && f.isAdded()) d = (DialogFragment) f;
        return d;
    }

    /** Clicks the view, then waits for a new dialog fragment and returns it. */
    static DialogFragment openDialog(FragmentActivity a, View v) {
        // Remembers the current dialog so the wait only ends on a different instance; otherwise an
        // older dialog that is still added would end the wait at once.
        DialogFragment before = dialog(a);
        v.performClick();
        TestServer.await(() -> dialog(a) != null && dialog(a) != before);
        return dialog(a);
    }

    static void clickRow(View root, int id, int position) {
        RecyclerView list = root.findViewById(id);
        // The row must already be laid out; findViewHolderForAdapterPosition returns null for an
        // unbound position, and this line would then throw NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        LaunchChainTest.idle();
    }

    /** The latest toast's text, also for the toasts of the utility library, which bring their own view. */
    static String toast() {
        // Null when no toast has been shown yet.
        if (ShadowToast.getLatestToast() == null) return null;
        View v = ShadowToast.getLatestToast().getView();
        // Toasts with a custom view keep their text in its android.R.id.message TextView, so it is
        // read there; plain toasts fall back to the shadow's recorded text.
        return v != null ? ((TextView) v.findViewById(android.R.id.message)).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static boolean shows(View v, String text) {
        // Depth-first search that returns true at the first TextView whose whole text equals text;
        // partial matches do not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads only the first item of the primary clip; null when nothing has been copied.
        return cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static HashMap<String, Object> lastShare() {
        List<HashMap<String, Object>> l = ShareSDK.getShareRecords();
        // Takes the last of ShareSDK.getShareRecords() as the latest share; null on an empty list.
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    static PlantDetailsActivity plant(String id) {
        PlantDetailsActivity a = start(PlantDetailsActivity.class, new Intent().putExtra("id", id));
        // Waits for both the favor state and shareHelper, so tests can read the like state and
        // open sharing without racing the screen's loading.
        TestServer.await(() -> a.viewModel.getFavorStateLiveData().getValue() != null && a.shareHelper != null);
        return a;
    }

    // J29: the like button follows a plant, then unfollows it; a fresh open reads the server's state
    @Test
    public void j29FollowAndUnfollowAPlant() {
        login("13800138000", "abc12345");
        PlantDetailsActivity a = plant("pl-gz-12");
        // This user has not followed the plant yet, so the loaded state is false.
        assertFalse(a.viewModel.getFavorStateLiveData().getValue());
        a.binding.ivLike.performClick();
        TestServer.await(() -> a.viewModel.getFavorStateLiveData().getValue());
        // Checks the icon by the drawable resource it was created from, through the Robolectric
        // shadow.
        assertEquals(R.drawable.ic_action_like_gold, shadowOf(a.binding.ivLike.getDrawable()).getCreatedFromResId());
        PlantDetailsActivity again = plant("pl-gz-12"); // its state starts false until the server answers
        TestServer.await(() -> again.viewModel.getFavorStateLiveData().getValue());

        a.binding.ivLike.performClick();
        TestServer.await(() -> !a.viewModel.getFavorStateLiveData().getValue());
        assertFalse(plant("pl-gz-12").viewModel.getFavorStateLiveData().getValue());
    }

    // J29, J31 gates: logged out, like and dial open the one-key login and change nothing
    @Test
    public void likeAndDialNeedALogin() {
        PlantDetailsActivity a = plant("pl-gz-01");
        // Discards the intents started while the screen opened, so the next(a) calls below see
        // only what each click starts.
        next(null);
        a.binding.ivLike.performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.tv_dial).performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), next(a).getComponent().getClassName());
        // Neither click opened the dial dialog while logged out.
        assertNull(dialog(a));
        assertFalse(a.viewModel.getFavorStateLiveData().getValue());
    }

    // J30: an office is shared to WeChat friends and Moments, its link copied, and its poster saved
    @Test
    public void j30ShareAnOffice() {
        // Registers a package under WeChat's package name so the app sees WeChat as installed;
        // shareToWechatNeedsWechat leaves it out.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        OfficeDetailsActivity a = start(OfficeDetailsActivity.class, new Intent().putExtra("id", "of-gz-12"));
        TestServer.await(() -> a.shareHelper != null);
        // The listing title is captured after loading, for comparison with the share text and the
        // poster.
        String title = a.viewModel.getDetail().getValue().getTitle();

        // Opens the share dialog and clicks row 0; the checks below show that row 0 shares to
        // WeChat friends, 1 to Moments, 2 opens the poster and 3 copies the link.
        clickRow(openDialog(a, a.binding.ivShare).requireView(), R.id.recyclerView_share, 0);
        HashMap<String, Object> share = lastShare();
        assertEquals("Wechat", share.get("platform"));
        assertEquals("为您推荐一个载体", share.get("title"));
        assertEquals(title, share.get("text"));
        assertTrue(((String) share.get("url")).endsWith("/pages/detail/office?itemId=of-gz-12"));
        assertTrue(((String) share.get("imageUrl")).startsWith("http://127.0.0.1:8765/files/"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        clickRow(openDialog(a, a.binding.ivShare).requireView(), R.id.recyclerView_share, 1);
        assertEquals("WechatMoments", lastShare().get("platform"));
        // Moments receives the same link as the friends share.
        assertEquals(share.get("url"), lastShare().get("url"));

        clickRow(openDialog(a, a.binding.ivShare).requireView(), R.id.recyclerView_share, 3);
        assertEquals(share.get("url"), clip());

        // the poster: the listing and its QR code, saved to the pictures folder and the MediaStore
        clickRow(openDialog(a, a.binding.ivShare).requireView(), R.id.recyclerView_share, 2);
        // After row 2, dialog(a) returns the poster dialog as the last added one.
        View poster = dialog(a).requireView();
        assertNotNull(((ImageView) poster.findViewById(R.id.img_qrcode)).getDrawable());
        // The listing title appears somewhere in shareHelper's view tree.
        assertTrue(shows(a.shareHelper.view, title));
        clickRow(poster, R.id.recyclerView_share, 2);
        // The toast is a fixed prefix followed by the saved file's path, so removing the prefix
        // leaves the path.
        String path = toast().replace("保存图片成功，图片路径：", "");
        assertTrue(new File(path).length() > 0);
        // The first MediaStore insert carries the saved file's name as its display name.
        assertEquals(new File(path).getName(), shadowOf(a.getContentResolver()).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Saving the poster closes the dialog.
        assertNull(dialog(a));
    }

    // J30: without WeChat the dialog says so, stays open and shares nothing
    @Test
    public void shareToWechatNeedsWechat() {
        OfficeDetailsActivity a = start(OfficeDetailsActivity.class, new Intent().putExtra("id", "of-gz-12"));
        TestServer.await(() -> a.shareHelper != null);
        // Counted before the click, so the check below compares against this count rather than
        // against zero.
        int shared = ShareSDK.getShareRecords().size();
        DialogFragment d = openDialog(a, a.binding.ivShare);
        // Row 1 is Moments; this test installs no WeChat package.
        clickRow(d.requireView(), R.id.recyclerView_share, 1);
        assertEquals("您还没有安装微信", toast());
        assertEquals(shared, ShareSDK.getShareRecords().size());
        assertTrue(d.isAdded());
    }

    // J31: dialling the land's agent asks the server for the number, shows it, then opens the dialer
    @Test
    public void j31CallTheAgent() {
        login("13600136005", "pass1234");
        LandDetailsActivity a = start(LandDetailsActivity.class, new Intent().putExtra("id", "ld-gz-12"));
        // Waits for the user bean before dialling, so the click takes the logged-in path.
        TestServer.await(() -> a.viewModel.getUserBean().getValue() != null);
        DialogFragment tel = openDialog(a, a.findViewById(R.id.tv_dial));
        // The dialog shows the number the server returned; tv_right confirms it and starts
        // ACTION_DIAL with a tel: URI for that number.
        assertEquals("13900139002", ((TextView) tel.requireView().findViewById(R.id.tv_content)).getText().toString());
        tel.requireView().findViewById(R.id.tv_right).performClick();
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139002", dial.getDataString());
    }

    // J35: help me choose from a plant: the guest book is stored with the type and the session user
    @Test
    public void j35HelpMeChooseFromAPlant() {
        login("13600136005", "pass1234");
        PlantDetailsActivity p = plant("pl-gz-12");
        p.findViewById(R.id.iv_help_me_to_choose).performClick();
        // The intent the plant screen started is replayed with start, so whatever extras it
        // carries reach the form; the stored requirementType checked below is REQUIRE_PLANT.
        HelpToChooseActivity a = start(HelpToChooseActivity.class, next(p));
        a.binding.contentEdt.setText("想在白云区租一间3000平的车间");
        a.binding.mobileEdt.setText("13600136005");
        DialogFragment done = openDialog(a, a.findViewById(R.id.btn_submit));
        // tv_ok on the confirmation dialog finishes the form.
        done.requireView().findViewById(R.id.tv_ok).performClick();
        assertTrue(a.isFinishing());

        // A fresh view model loads page 1 of the entrust list from the server, showing that the
        // submission was stored; its first entry is checked.
        MyEntrustViewModel mine = new MyEntrustViewModel();
        mine.loadEntrustList(new TreeMap<>(), 1);
        TestServer.await(() -> mine.getEntrustList().getValue() != null);
        app.bean3.MyEntrustBean g = mine.getEntrustList().getValue().getDatas().get(0);
        assertEquals("想在白云区租一间3000平的车间", g.messageContent);
        assertEquals("REQUIRE_PLANT", g.requirementType);
        assertEquals("u105", g.customerUserId);
    }

    // J35 checks: the requirement, then an 11-digit phone; logged out the request still goes
    @Test
    public void helpMeChooseChecksItsFields() {
        // Logged out: each submit stops at the first failing check, in order content, empty phone,
        // then a 10-digit phone, each with its own toast.
        HelpToChooseActivity a = start(HelpToChooseActivity.class, new Intent());
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的需求内容", toast());
        a.binding.contentEdt.setText("找500平办公室");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您的手机号", toast());
        a.binding.mobileEdt.setText("1390013900");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("您输入的手机号不符合规范，请重新输入", toast());
        LaunchChainTest.idle();
        // The short phone opened no dialog; the idle above lets pending work finish before this
        // check.
        assertNull(dialog(a));
        a.binding.mobileEdt.setText("13900139000");
        // An 11-digit phone passes and opens the result dialog, even while logged out.
        assertNotNull(openDialog(a, a.findViewById(R.id.btn_submit)));
    }

    // J36: Home's partner entry needs a login; the intro page comes from the app's server; next opens the form for a park company
    @Test
    public void j36ParkPartnerIntroFromHome() {
        MainActivity m = start(MainActivity.class, new Intent());
        // Drops the intents MainActivity started on launch.
        next(null);
        // tabs[0] is the Home fragment; the partner entry is looked up in its view.
        View entry = ((HomeFragment) m.tabs[0]).requireView().findViewById(R.id.iv_become_partner1);
        entry.performClick();
        assertEquals(OneKeyLoginActivity.class.getName(), next(m).getComponent().getClassName());

        login("13800138000", "abc12345");
        entry.performClick();
        // After login the same entry view opens the park intro instead of the login.
        PartnerParkActivity a = start(PartnerParkActivity.class, next(m));
        assertEquals("http://127.0.0.1:8765/pages/partner/index", shadowOf(a.binding.webView).getLastLoadedUrl());
        a.binding.tvNext.performClick();
        Intent form = next(a);
        assertEquals(CreatePartnerActivity.class.getName(), form.getComponent().getClassName());
        // PASS_KEY1 is 1 for a park company; the agent path in j37 yields partnerType 0.
        assertEquals(1, form.getIntExtra("PASS_KEY1", -1));
    }

    // J37: Me's agent-team entry opens its intro; next opens the form for an agent team
    @Test
    public void j37AgentPartnerIntroFromMe() {
        login("13800138000", "abc12345");
        MainActivity m = start(MainActivity.class, new Intent());
        m.findViewById(R.id.navigation_me).performClick();
        LaunchChainTest.idle();
        // The Me tab is shown and idled, then earlier intents are dropped so next(m) reads the
        // intent of the menu row.
        next(null);
        m.tabs[3].requireView().findViewById(R.id.my_menu_4).performClick();
        PartnerAgentActivity a = start(PartnerAgentActivity.class, next(m));
        assertEquals("http://127.0.0.1:8765/pages/partner/home", shadowOf(a.binding.webView).getLastLoadedUrl());
        a.binding.tvNext.performClick();
        CreatePartnerActivity form = start(CreatePartnerActivity.class, next(a));
        assertEquals(0, form.partnerType);
        // partnerType 0 preselects the agent-team label as the first selected label.
        assertEquals("经纪人团队", form.binding.labelsView.getSelectLabelDatas().get(0));
    }

    // J38: the form checks name, region and phone, picks the city, and the server takes the partner
    @Test
    public void j38RegisterAPartner() {
        login("13800138000", "abc12345");
        CreatePartnerActivity a = start(CreatePartnerActivity.class, new Intent().putExtra("PASS_KEY1", 1));
        // The phone field starts filled with the logged-in user's number.
        assertEquals("13800138000", a.binding.edtPhone.getText().toString());
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入您所在团队或企业名称", toast());
        a.binding.edtName.setText("穗深园区运营");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择所在地区", toast());

        a.findViewById(R.id.tv_select_city).performClick();
        Intent pick = next(a);
        SelectCityActivity cities = start(SelectCityActivity.class, pick);
        // Waits until the server's cities fill the list beyond a single entry.
        TestServer.await(() -> cities.cityList.size() > 1);
        int row = 0;
        while (!"广州市".equals(cities.cityList.get(row).getDistrictName())) row++;
        cities.dataBinding.listView.performItemClick(null, row, row);
        // The picker's result code and intent are handed back to the form as the framework does
        // when a screen finishes.
        shadowOf(a).receiveResult(pick, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        // The chosen city comes back as a serializable City under bean, with district code 440100.
        assertEquals("440100", ((City) shadowOf(cities).getResultIntent().getSerializableExtra("bean")).getDistrictCode());
        assertEquals("广州市", a.binding.tvCityName.getText().toString());

        a.binding.edtPhone.setText("1380013800");
        a.findViewById(R.id.btn_submit).performClick();
        // A 10-digit phone is refused when submitting.
        assertEquals("请输入正确的手机号", toast());
        a.binding.edtPhone.setText("13800138000");
        a.findViewById(R.id.btn_submit).performClick();
        // The form finishes only after the server accepts it, then starts the success screen with
        // the partner name under PASS_KEY1.
        TestServer.await(a::isFinishing);
        Intent done = next(a);
        assertEquals(CreatePartnerSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("穗深园区运营", done.getStringExtra("PASS_KEY1"));
    }

    // J39: the success screen names the partner and copies the back-office link
    @Test
    public void j39PartnerCreatedCopiesTheLink() {
        CreatePartnerSuccessActivity a = start(CreatePartnerSuccessActivity.class, new Intent().putExtra("PASS_KEY1", "穗深园区运营"));
        assertEquals("穗深园区运营", a.binding.tvCompanyName.getText().toString());
        a.binding.tvAction.performClick();
        // The copy action puts the URL text shown on screen onto the clipboard.
        assertEquals(a.binding.tvUrl.getText().toString(), clip());
        assertEquals("链接复制成功", toast());
    }
}
