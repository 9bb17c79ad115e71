/*
 * Exercises the Me tab and every screen it reaches under Robolectric, against the server from
 * TestServer.rule(), using LoginTest's static helpers brought in by wildcard import to click, read
 * started intents and start the next screen. texts flattens the visible text of a view tree into
 * one string with "|" after each TextView, so a counter and its label can be matched as one
 * substring. row scrolls a RecyclerView until the holder for a position exists, and fromMe opens a
 * Me entry and starts the resulting activity. The tests wait on view-model LiveData and adapter
 * data through TestServer.await, and some read the server's state directly through reflection.
 */
package com.velriro.ccsk;

import static com.velriro.ccsk.LoginTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velriro.ccsk.ui.me.*;
import com.velriro.ccsk.ui.me.onlineshop.*;
import com.velriro.ccsk.ui.me.settings.*;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.utils.common.TimeExtKt;
import com.velriro.ccsk.webview.WebIntentBean;

import org.junit.*;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.adapter.delegate.MultiTypeItemEntity;
import app.bean3.*;
import cache.AppCache;

/** Issue 15: the Me tab and the screens it reaches. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * The rule wraps every test, so each one sees the server that TestServer.rule() provides.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    /** Every visible text under the view, joined. */
    static String texts(View v) {
        // A view that is not VISIBLE drops itself and its whole subtree, so hidden branches never
        // match.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each TextView adds its text plus "|"; a counter of 5 laid out before the label 我的关注
        // yields "5|我的关注|".
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        // Depth-first in child order, so the joined text follows the layout order.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static String texts(Activity a) {
        // The decor view covers the whole window, including the title bar.
        return texts(a.getWindow().getDecorView());
    }

    /** The row view at the position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // The idle after scrolling lets layout create the holder; without it
        // findViewHolderForAdapterPosition can find nothing for an off-screen position.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs drain(), clicks the view with that id on the main screen, then starts and returns the
     * activity recorded for that click.
     */
    static <T extends Activity> T fromMe(MainActivity main, int id) {
        drain();
        click(main, id);
        return start(next(main));
    }

    // J50: logged out → login/register; logged in → user and the server's counters
    @Test
    public void j50_meOverview() {
        // Logged out, the Me fragment at tabs index 3 shows the logged-out layout.
        assertEquals(View.VISIBLE, ((MeFragment) meTab().tabs[3]).binding.layoutLoggedOut.getVisibility());
        TestServer.login();
        // After login the Me fragment is fetched again from a fresh meTab() rather than reusing
        // the logged-out instance.
        MeFragment me = (MeFragment) meTab().tabs[3];
        TestServer.await(() -> me.viewModel.getSummary().getValue() != null);
        idle();
        assertEquals("蓝鲸招商", me.binding.tvNickName.getText().toString());
        assertEquals("138****8000", me.binding.tvMobile.getText().toString());
        String counts = texts(me.binding.getRoot());
        SummaryCountBean sum = me.viewModel.getSummary().getValue();
        // All three counters must be non-zero, so the label checks below compare real numbers.
        assertTrue(sum.getVectorFavorNum() > 0 && sum.getUserFootprintNum() > 0 && sum.getGuestBookNum() > 0);
        assertTrue(counts, counts.contains(sum.getVectorFavorNum() + "|我的关注") && counts.contains(sum.getGuestBookNum() + "|我的委托")
                && counts.contains(sum.getUserFootprintNum() + "|浏览记录"));
    }

    // J63 + J77: follows, paged; an expired row → XseActivity; unfollow (plant, land)
    @Test
    public void j63_myFollows() {
        TestServer.login();
        MainActivity main = meTab();
        MeFragment me = (MeFragment) main.tabs[3];
        TestServer.await(() -> me.viewModel.getSummary().getValue() != null);
        // Noted before one plant and one land are unfollowed, so the end expects this value minus
        // 2.
        int follows = me.viewModel.getSummary().getValue().getVectorFavorNum();
        MyFollowActivity a = fromMe(main, R.id.mMyFollowLayout);
        MyFollowPlantFragment plants = (MyFollowPlantFragment) a.fragments.get(0);
        // The first page holds 20 rows, and onLoadMoreRequested appends the next page.
        TestServer.await(() -> plants.adapter.getData().size() == 20);
        plants.onLoadMoreRequested();
        TestServer.await(() -> plants.adapter.getData().size() > 20);
        RecyclerView list = plants.binding.recyclerView;
        int expired = -1;
        // Keeps the last row whose getHadDataExist is not TRUE (null or false); expired stays -1
        // when there is none, and row() then fails.
        for (int i = 0; i < plants.adapter.getData().size(); i++)
            if (!Boolean.TRUE.equals(((MultiTypeItemEntity<PlantBean2>) plants.adapter.getData().get(i)).getItem().getHadDataExist())) expired = i;
        drain();
        // An expired row's info text starts with " | ".
        assertTrue(((TextView) row(list, expired).findViewById(R.id.tv_office_info)).getText().toString().startsWith(" | "));
        row(list, expired).performClick();
        assertTrue(texts(start(next(a))).length() > 0); // XseActivity
        int before = plants.adapter.getData().size();
        // Unfollowing row 0 must drop exactly one row once the server answers.
        row(list, 0).findViewById(R.id.mUnfollowTv).performClick();
        TestServer.await(() -> plants.adapter.getData().size() == before - 1);
        // Index 2 of the follow screen's fragments is the land list.
        MyFollowLandFragment lands = (MyFollowLandFragment) a.fragments.get(2);
        TestServer.await(() -> lands.landAdapter.getData().size() > 0);
        int landsBefore = lands.landAdapter.getData().size();
        row(lands.binding.recyclerView, 0).findViewById(R.id.mUnfollowTv).performClick();
        TestServer.await(() -> lands.landAdapter.getData().size() == landsBefore - 1);
        // shown again, Me reloads its counters
        main.findViewById(R.id.navigation_home).performClick();
        idle();
        main.findViewById(R.id.navigation_me).performClick();
        TestServer.await(() -> me.viewModel.getSummary().getValue().getVectorFavorNum() == follows - 2);
    }

    // J64: history by day; a tap → detail; delete reaches the server
    @Test
    public void j64_browsingHistory() {
        TestServer.login();
        BrowsingHistoryActivity a = fromMe(meTab(), R.id.mBrowsingHistoryLayout);
        BrowsingHistoryFragment plants = (BrowsingHistoryFragment) a.fragments.get(0);
        // Index 0 is a day-header String and index 1 the first entry, hence more than one item.
        TestServer.await(() -> plants.adapter.getData().size() > 1);
        assertTrue(plants.adapter.getData().get(0).getItem() instanceof String);
        BrowsingHistoryBean first = (BrowsingHistoryBean) plants.adapter.getData().get(1).getItem();
        RecyclerView list = plants.binding.recyclerView;
        drain();
        row(list, 1).findViewById(R.id.mContentLayout).performClick();
        Intent detail = next(a);
        assertEquals(PlantDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getStringExtra("id"));
        row(list, 1).findViewById(R.id.tv_delete).performClick();
        // The deleted entry is matched by identity in this adapter, then by id after the screen is
        // reopened.
        TestServer.await(() -> plants.adapter.getData().stream().noneMatch(e -> e.getItem() == first));
        // A freshly opened history still lacks the entry, which shows the delete reached the
        // server.
        BrowsingHistoryActivity again = open(BrowsingHistoryActivity.class);
        BrowsingHistoryFragment fresh = (BrowsingHistoryFragment) again.fragments.get(0);
        TestServer.await(() -> fresh.adapter.getData().size() > 1);
        assertTrue(fresh.adapter.getData().stream().noneMatch(e -> e.getItem() instanceof BrowsingHistoryBean
                && first.getId().equals(((BrowsingHistoryBean) e.getItem()).getId())));
    }

    // J65 + J66: my entrusts; a row → its detail with its times; dial the handler
    @Test
    public void j65_j66_entrusts() {
        TestServer.login();
        MyEntrustActivity a = fromMe(meTab(), R.id.mMyEntrustLayout);
        TestServer.await(() -> a.adapter.getData().size() > 0);
        // Keeps the last entrust with a handler name, since only a handled entrust has a mobile
        // number to dial.
        int taken = -1;
        for (int i = 0; i < a.adapter.getData().size(); i++)
            if (((MyEntrustBean) a.adapter.getData().get(i)).getUserName() != null) taken = i;
        MyEntrustBean item = (MyEntrustBean) a.adapter.getData().get(taken);
        drain();
        row(a.binding.recyclerView, taken).performClick();
        MyEntrustDetailActivity detail = start(next(a));
        // Waits until the message text is rendered before reading the detail bean.
        TestServer.await(() -> texts(detail).contains(item.getMessageContent()));
        MyEntrustDetailBean shown = detail.viewModel.getGuestBook().getValue();
        // Both times are formatted with format_yyMMdd_HHmm and must follow their labels directly.
        assertTrue(texts(detail).contains("提交时间：|" + TimeExtKt.format_yyMMdd_HHmm(shown.getAddTime())));
        assertTrue(texts(detail).contains("更新时间：|" + TimeExtKt.format_yyMMdd_HHmm(shown.getReceiveTime())));
        drain();
        // Dialing first opens a confirmation dialog, and its right button starts the dial intent.
        ListingActionsTest.openDialog(detail, detail.findViewById(R.id.mTelTv)).requireView().findViewById(R.id.tv_right).performClick();
        Intent dial = next(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + detail.viewModel.getGuestBook().getValue().getUserMobile(), dial.getDataString());
    }

    // J67 + J69: my shop's listings → detail; 编辑 → publish guidance copies the link
    @Test
    public void j67_j69_myShopAndPublish() {
        TestServer.login();
        MyOnlineShopActivity shop = fromMe(meTab(), R.id.my_menu_5);
        assertTrue(texts(shop).contains("我的网络公司"));
        MyPlantFragment plants = (MyPlantFragment) shop.fragments.get(0);
        TestServer.await(() -> plants.adapter.getData().size() > 0);
        drain();
        // Tapping a listing of my shop opens its plant detail.
        row(plants.getRecyclerView(), 0).performClick();
        assertEquals(PlantDetailsActivity.class.getName(), nextName(shop));
        click(shop, R.id.stv_edit_my_shop);
        Activity publish = start(next(shop));
        // The copy button puts the official website string on the clipboard and toasts success.
        click(publish, R.id.btn_copy);
        assertEquals("链接复制成功", toast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(publish.getString(R.string.official_website), cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // J68 + J67: an agent's profile and listings; 公司 → the agent's shop; dial
    @Test
    public void j68_agentProfileAndShop() {
        TestServer.login();
        // Built directly with the agent's id extra, without going through the Me tab.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("id", "u101")).setup().get();
        // Waits for both the listing rows and the header texts, because they arrive separately.
        TestServer.await(() -> info.getAdapter().getData().size() > 0 && texts(info).contains("13900139001")
                && texts(info).contains("林晓彤"));
        drain();
        row(info.mDataBinding.recyclerView, 0).performClick();
        // The first listing may be of any type, so only the DetailsActivity suffix is checked.
        assertTrue(nextName(info).endsWith("DetailsActivity"));
        click(info, R.id.tv_company);
        MyOnlineShopActivity shop = start(next(info));
        TestServer.await(() -> texts(shop).contains("天河商务置业"));
        drain();
        ListingActionsTest.openDialog(shop, shop.findViewById(R.id.tv_dial)).requireView().findViewById(R.id.tv_right).performClick();
        // The shop's dial button dials the same number shown on the agent's profile.
        assertEquals("tel:13900139001", next(shop).getDataString());
    }

    // J70: feedback, its checks; a refusal keeps the screen, only the server's success closes it
    @Test
    public void j70_feedback() {
        TestServer.login();
        // Reaches through reflection into the server's feedback list; it is read again at the end,
        // so it must be the live list that later submissions fill.
        List<?> stored = ReflectionHelpers.getField(ReflectionHelpers.getField(TestServer.get(), "store"), "feedbacks");
        FeedbackActivity a = fromMe(meTab(), R.id.my_menu_6);
        click(a, R.id.tv_commit);
        assertEquals("请输入反馈内容", toast());
        // Blank content passes the screen's own check, since the next toast concerns the contact,
        // but the server refuses it: the screen stays open and nothing is stored.
        a.binding.etFeedbackContent.setText("   ");
        click(a, R.id.tv_commit);
        assertEquals("请输入您的联系方式", toast());
        // A seven-digit contact fails the phone format check, and the eleven-digit one below
        // passes.
        a.binding.etContactInfo.setText("1391234");
        click(a, R.id.tv_commit);
        assertEquals("您输入的手机号不符合规范，请重新输入", toast());
        a.binding.etContactInfo.setText("13912345678");
        click(a, R.id.tv_commit);
        TestServer.await(() -> "反馈内容应为1-500个字".equals(toast()));
        assertFalse(a.isFinishing());
        assertTrue(stored.isEmpty());
        a.binding.etFeedbackContent.setText("找厂房的筛选能否加上层高");
        click(a, R.id.tv_commit);
        // Only the server's success finishes the screen, followed by the success toast and one
        // stored entry.
        TestServer.await(a::isFinishing);
        assertEquals("提交成功", toast());
        assertTrue(stored.size() == 1 && stored.get(0).toString().contains("找厂房的筛选能否加上层高"));
    }

    // J71: settings: logout row hidden, cache cleared, version check, rows → screens
    @Test
    public void j71_settings() throws Exception {
        Glide.tearDown(); // one per process: take this run's cache folder
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // A 2048-byte file makes the cache size read in KB; after clearing, the label reads 0.0M
        // and the file is deleted asynchronously.
        Files.write(new File(cache, "cached.0").toPath(), new byte[2048]);
        MainActivity main = meTab();
        SettingsActivity s = fromMe(main, R.id.iv_setting);
        assertEquals("设置", ((TextView) s.findViewById(R.id.tv_title)).getText().toString());
        // Not logged in here, so the logout row is gone.
        assertEquals(View.GONE, s.binding.llSettings6.getVisibility());
        assertTrue(s.binding.tvCacheSize.getText().toString().endsWith("KB"));
        click(s, R.id.ll_settings2);
        assertEquals("0.0M", s.binding.tvCacheSize.getText().toString());
        TestServer.await(() -> !new File(cache, "cached.0").exists());
        click(s, R.id.ll_settings3);
        TestServer.await(() -> "亲，您已是最新版本~".equals(toast()));
        drain();
        click(s, R.id.ll_settings1);
        assertEquals(PushSettingsActivity.class.getName(), nextName(s));
        click(s, R.id.ll_settings4);
        assertEquals(AboutActivity.class.getName(), nextName(s));
        click(s, R.id.ll_settings5);
        assertEquals(PrivacyAgreementActivity.class.getName(), nextName(s));
    }

    // J72: push switches from the server; only a tap saves (answers don't move the switches); the next opening shows it
    @Test
    public void j72_pushSettings() {
        // Waits until AppCache holds a non-empty deviceId before opening the push settings.
        TestServer.await(() -> !AppCache.getInstance().getString("deviceId").isEmpty());
        PushSettingsActivity a = open(PushSettingsActivity.class);
        TestServer.await(() -> a.viewModel.getSetupLiveData().getValue() != null);
        idle();
        assertTrue(a.binding.switch3.isChecked());
        // Two taps return the switch to on; once the answers settle it is still on, so replies do
        // not move the switches.
        a.binding.switch3.performClick();
        a.binding.switch3.performClick();
        TestServer.settle();
        assertTrue(a.binding.switch3.isChecked());
        // A third tap leaves it off, and a new screen shows that saved state while switch1 keeps
        // its value.
        a.binding.switch3.performClick();
        TestServer.settle();
        PushSettingsActivity again = open(PushSettingsActivity.class);
        TestServer.await(() -> again.viewModel.getSetupLiveData().getValue() != null);
        idle();
        assertFalse(again.binding.switch3.isChecked());
        assertTrue(again.binding.switch1.isChecked());
    }

    // J73 + J74: about (version, hotline, website), the agreements
    @Test
    public void j73_j74_aboutAndAgreements() {
        Activity about = open(AboutActivity.class);
        assertTrue(texts(about).contains("关于我们|") && texts(about).contains("V1.0.0"));
        drain();
        click(about, R.id.ll_phone);
        // The hotline row dials a tel: URI.
        assertEquals("tel:400-800-8000", next(about).getDataString());
        click(about, R.id.ll_website);
        assertEquals(about.getString(R.string.official_website), web(next(about)));
        Activity agree = open(PrivacyAgreementActivity.class);
        click(agree, R.id.ll_agreement);
        // Each agreement row opens the web screen with a URL ending in its own code.
        assertTrue(web(next(agree)).endsWith("XY_PROTAL"));
        click(agree, R.id.ll_privacy);
        assertTrue(web(next(agree)).endsWith("XY_PARTNER"));
    }

    /**
     * Checks that the intent targets CommonWebViewActivity, then returns the URL from the
     * WebIntentBean stored under "params-bean".
     */
    static String web(Intent i) {
        assertTrue(i.getComponent().getClassName().endsWith("CommonWebViewActivity"));
        return ((WebIntentBean) i.getSerializableExtra("params-bean")).getWeb_url();
    }

    // J78: the unjoined shop editor copies the link
    @Test
    public void j78_editOnlineShop() {
        // Opened without logging in; the copy row alone must show the success toast.
        Activity a = open(EditOnlineShopActivity.class);
        click(a, R.id.ll_copy);
        assertEquals("链接复制成功", toast());
    }
}
