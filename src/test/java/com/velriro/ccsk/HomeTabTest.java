package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.ui.home.ArticleSearchActivity;
import com.velriro.ccsk.ui.home.HomeFragment;
import com.velriro.ccsk.ui.home.HomeSearchActivity;
import com.velriro.ccsk.ui.home.ListFragment;
import com.velriro.ccsk.ui.home.SelectCityActivity;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.upgrade.UpdateDialog;
import com.velriro.ccsk.upgrade.VersionBean;
import com.google.gson.Gson;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import app.store.AllEnumCache;
import app.store.LocationCache;
import app.store.ProtocolManager;

/** The Home tab (J05–J11) and the article search (J43), from MainActivity as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Rule
    public final TestRule server = TestServer.rule();

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SelectCityActivity.LOCATION_PERMISSIONS);
        ProtocolManager.getInstance().setAgreeAppProtocol(true);
    }

    @After
    public void tearDown() {
        // Screens leave EventBus when destroyed, so the next test's events reach only its own
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        System.clearProperty("amap.city");
        System.clearProperty("amap.adCode");
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    private HomeFragment home() {
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.tabs[0];
        TestServer.await(() -> home.hotParkAdapter.getData().size() > 0 && plants(home).adapter.getData().size() > 0
                && AllEnumCache.getInstance().getAllEnum().dT_HOT_CITY_WAP != null);
        return home;
    }

    private static ListFragment plants(HomeFragment home) {
        return (ListFragment) home.fragments.get(0);
    }

    /** Clicks a list's row as a finger does; the intent it started, if any. */
    static Intent clickItem(Activity a, RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The latest toast's text (ToastUtils puts it in its own view). */
    static String toast() {
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent click(Activity a, View v) {
        v.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    // J06: the dashboard shows the server's dictionaries, ads and 广州's hot parks, and its entries open their screens
    @Test
    public void j06DashboardLoadsAndOpensItsEntries() {
        HomeFragment home = home();
        Activity main = home.getActivity();
        // J09's other branch: the fix is in the cached city, so nothing is asked
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("广州市", home.binding.cityText.getText().toString());
        assertEquals(6, home.hotParkAdapter.getData().size());
        Intent park = clickItem(main, home.binding.hotParkRecycler, 0);
        assertEquals("com.velriro.ccsk.ui.park.ParkDetailsActivity", park.getComponent().getClassName());
        assertEquals(home.hotParkAdapter.getData().get(0).id, park.getStringExtra("id"));
        assertEquals("com.velriro.ccsk.ui.plant.PlantListActivity", clickItem(main, home.binding.topMenuRecycler, 0).getComponent().getClassName());
        assertEquals("com.velriro.ccsk.ui.project.ProjectListActivity", clickItem(main, home.binding.topMenuRecycler, 3).getComponent().getClassName());
        assertEquals("com.velriro.ccsk.ui.park.ParkListActivity", click(main, home.binding.tvMorePark).getComponent().getClassName());
        assertEquals("com.velriro.ccsk.ui.home.HelpToChooseActivity", click(main, home.binding.ivHelpMeToChoose).getComponent().getClassName());
        // Not logged in: a partner banner asks for the one-key login first
        assertEquals("com.velriro.ccsk.ui.login.OneKeyLoginActivity", click(main, main.findViewById(R.id.iv_become_partner1)).getComponent().getClassName());
        Intent city = click(main, home.binding.cityText);
        assertEquals(SelectCityActivity.class.getName(), city.getComponent().getClassName());
        assertTrue(city.getBooleanExtra("change_city", false));
        assertEquals(HomeSearchActivity.class.getName(), click(main, home.binding.tvSearchWords).getComponent().getClassName());
        // A banner ad opens its link in the web screen
        Intent ad = click(main, ((RecyclerView) home.binding.banner.getChildAt(0)).getChildAt(0));
        assertEquals("com.velriro.ccsk.webview.CommonWebViewActivity", ad.getComponent().getClassName());
        assertTrue(((com.velriro.ccsk.webview.WebIntentBean) ad.getSerializableExtra("params-bean")).getWeb_url().endsWith("/pages/detail/news?itemId=a002"));
        // Logged in, the partner banner opens the partner page
        TestServer.login();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        assertEquals("com.velriro.ccsk.ui.home.PartnerAgentActivity", click(main, main.findViewById(R.id.iv_become_partner2)).getComponent().getClassName());
    }

    // J07: the plant tab pages through 广州's 21 plants, opens a plant, and goes back to the top when Home is reselected
    @Test
    public void j07HotListingsPageOpenAndScroll() {
        HomeFragment home = home();
        ListFragment plants = plants(home);
        // The list is as tall as its rows, so the last row shows at once and asks for page 2
        TestServer.await(() -> plants.adapter.getData().size() == 21);
        assertEquals(21, plants.adapter.getData().stream().map(v -> v.id).distinct().count());
        Intent detail = clickItem(home.getActivity(), plants.mBinding.recyclerView, 1);
        assertEquals("com.velriro.ccsk.ui.plant.PlantDetailsActivity", detail.getComponent().getClassName());
        assertEquals(plants.adapter.getData().get(1).id, detail.getStringExtra("id"));
        // Reselecting the Home tab brings the collapsed header back
        MainActivity main = (MainActivity) home.getActivity();
        home.binding.appBar.setExpanded(false, false);
        TestServer.await(() -> home.binding.appBar.getTop() < 0);
        main.binding.navView.setSelectedItemId(R.id.navigation_home);
        TestServer.await(() -> home.binding.appBar.getTop() == 0);
    }

    // J08: switch mode lists the server's cities, saves the picked one and tells Home, which reloads for it
    @Test
    public void j08SwitchCity() {
        HomeFragment home = home();
        Intent intent = click(home.getActivity(), home.binding.cityText);
        SelectCityActivity select = start(SelectCityActivity.class, intent);
        TestServer.await(() -> select.cityAdapter != null);
        assertEquals("广州市", select.dataBinding.tvCity.getText().toString());
        int sz = -1;
        for (int i = 1; i < select.cityList.size(); i++) if ("深圳市".equals(select.cityList.get(i).getDistrictName())) sz = i;
        select.dataBinding.listView.performItemClick(null, sz, sz);
        assertTrue(select.isFinishing());
        assertEquals("440300", LocationCache.getInstance().getAdCode());
        TestServer.await(() -> "深圳市".equals(home.binding.cityText.getText().toString())
                && home.hotParkAdapter.getData().get(0).addressBO.getCityName().equals("深圳市")
                && plants(home).adapter.getData().size() > 0 && plants(home).adapter.getData().get(0).addressBO.getCityName().equals("深圳市"));
    }

    // J08 picker mode (profile, partner form): the picked city goes back to the caller with its province
    @Test
    public void j08PickerReturnsTheCity() {
        home(); // the app's start caches the dictionaries (hot cities)
        SelectCityActivity select = start(SelectCityActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class));
        TestServer.await(() -> select.cityAdapter != null);
        select.dataBinding.tvCity.performClick();
        City city = (City) shadowOf(select).getResultIntent().getSerializableExtra("bean");
        assertEquals("440100", city.getDistrictCode());
        assertEquals("440000", city.getParentId());
        assertEquals("440100", LocationCache.getInstance().getAdCode());
        // A hot city of the list's header is returned the same way
        SelectCityActivity again = start(SelectCityActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class));
        TestServer.await(() -> again.cityAdapter != null);
        View header = again.cityAdapter.getView(0, null, again.dataBinding.listView);
        ((ViewGroup) header.findViewById(R.id.labelsHotCity)).getChildAt(1).performClick();
        City hot = (City) shadowOf(again).getResultIntent().getSerializableExtra("bean");
        assertEquals("深圳市", hot.getDistrictName());
        assertEquals("440000", hot.getParentId());
    }

    // J09: a fix in another city offers the switch; confirming it saves the city and reloads Home
    @Test
    public void j09SwitchToTheDetectedCity() {
        System.setProperty("amap.city", "深圳市");
        System.setProperty("amap.adCode", "440300");
        HomeFragment home = home();
        SimpleAlertDialog dialog = (SimpleAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.messageView.getText().toString().contains("深圳市"));
        dialog.positiveButton.performClick();
        assertEquals("440300", LocationCache.getInstance().getAdCode());
        TestServer.await(() -> "深圳市".equals(home.binding.cityText.getText().toString())
                && home.hotParkAdapter.getData().get(0).addressBO.getCityName().equals("深圳市"));
    }

    // J10: a typed search opens the type's results and is kept; history holds the newest three for all types
    @Test
    public void j10GlobalSearch() {
        HomeFragment home = home();
        HomeSearchActivity search = start(HomeSearchActivity.class, click(home.getActivity(), home.binding.tvSearchWords));
        assertEquals(4, search.mBinding.hotTagView.getTags().size());
        search.mBinding.tabLayout.getTabAt(1).select();
        assertEquals("天河", ((TextView) search.mBinding.hotTagView.getChildAt(0)).getText().toString());
        for (String q : new String[]{"一", "二", "三", "四"}) {
            shadowOf(search).setCurrentFocus(search.mBinding.searchEditBinding.searchEdit);
            search.mBinding.searchEditBinding.searchEdit.setText(q);
            search.mBinding.searchEditBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Intent result = shadowOf(search).getNextStartedActivity();
            assertEquals("com.velriro.ccsk.ui.office.OfficeSearchResultActivity", result.getComponent().getClassName());
            assertEquals(q, result.getStringExtra("PASS_KEY1"));
            search.refreshTags();
        }
        assertEquals(3, search.mBinding.recentTagView.getTags().size());
        assertEquals("四", search.mBinding.recentTagView.getTags().get(0).text);
    }

    // J10 rules: one history for all types, newest first; a hot key is searched and kept; clearing asks first
    @Test
    public void j10HotKeysAndClearingHistory() {
        HomeFragment home = home();
        HomeSearchActivity search = start(HomeSearchActivity.class, click(home.getActivity(), home.binding.tvSearchWords));
        assertEquals(View.GONE, search.mBinding.historyLayout.getVisibility());
        search.mBinding.hotTagView.getChildAt(1).performClick();
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals("com.velriro.ccsk.ui.plant.PlantSearchResultActivity", result.getComponent().getClassName());
        assertEquals("宝安", result.getStringExtra("PASS_KEY1"));
        search.mBinding.tabLayout.getTabAt(3).select();
        assertEquals("宝安", search.mBinding.recentTagView.getTags().get(0).text);
        search.mBinding.recentTagView.getChildAt(0).performClick();
        assertEquals("com.velriro.ccsk.ui.park.ParkSearchResultActivity", shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        search.findViewById(R.id.iv_clear_recent).performClick();
        ((SimpleAlertDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        search.refreshTags();
        assertEquals(View.GONE, search.mBinding.historyLayout.getVisibility());
    }

    // J11: a list screen's search keeps its own history, opens its own results and closes
    @Test
    public void j11TypeSearchKeepsHistoryPerType() {
        home();
        Intent park = new Intent(RuntimeEnvironment.getApplication(), VectorSearchActivity.class).putExtra("PASS_KEY1", "SCHEME_PARK");
        VectorSearchActivity search = start(VectorSearchActivity.class, park);
        assertEquals("科学城", search.dataBinding.hotTagView.getTags().get(0).text);
        shadowOf(search).setCurrentFocus(search.dataBinding.searchEditCancel.searchEdit);
        search.dataBinding.searchEditCancel.searchEdit.setText("科技园");
        search.dataBinding.searchEditCancel.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals("com.velriro.ccsk.ui.park.ParkSearchResultActivity", result.getComponent().getClassName());
        assertEquals("科技园", result.getStringExtra("PASS_KEY1"));
        assertTrue(search.isFinishing());
        assertEquals("科技园", start(VectorSearchActivity.class, park).dataBinding.recentTagView.getTags().get(0).text);
        VectorSearchActivity project = start(VectorSearchActivity.class, new Intent(park).putExtra("PASS_KEY1", "SCHEME_PROJ"));
        assertEquals(View.GONE, project.dataBinding.historyLayout.getVisibility());
        assertEquals("新能源", project.dataBinding.hotTagView.getTags().get(0).text);
        project.dataBinding.hotTagView.getChildAt(0).performClick();
        assertEquals("com.velriro.ccsk.ui.project.ProjectSearchResultActivity", shadowOf(project).getNextStartedActivity().getComponent().getClassName());
    }

    // J43: the article search of a channel lists the server's matches and opens one as the news lists do
    @Test
    public void j43ArticleSearch() {
        ArticleSearchActivity search = start(ArticleSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleSearchActivity.class).putExtra("PASS_KEY1", "POLICY_NEWS"));
        shadowOf(search).setCurrentFocus(search.binding.edtSearch);
        search.binding.edtSearch.setText("深圳市");
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.await(() -> search.adapter.getData().size() == 2);
        assertEquals(View.VISIBLE, search.binding.rvSearchResult.getVisibility());
        Intent open = clickItem(search, search.binding.rvSearchResult, 0);
        assertEquals("com.velriro.ccsk.webview.ArticleWebViewActivity", open.getComponent().getClassName());
        ArticleBean first = search.adapter.getData().get(0);
        assertEquals(first.id, open.getStringExtra("PASS_KEY1"));
        assertEquals(first.pageUrl, open.getStringExtra("PASS_KEY2"));
        // the searches of one visit are all kept, the newest first, three at most
        for (String word : new String[]{"解读", "厂房", "深圳市"}) {
            search.binding.edtSearch.setText(word);
            search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        search.binding.edtSearch.setText("");
        assertEquals(View.VISIBLE, search.binding.lltHistory.getVisibility());
        assertEquals(Arrays.asList("深圳市", "厂房", "解读"),
                search.binding.tagViewRecent.getTags().stream().map(t -> t.text).collect(Collectors.toList()));
    }

    // J05: a newer version on the server is offered at start; confirming downloads it and hands it to the installer
    @Test
    public void j05UpdateDownloadsAndInstalls() {
        byte[] apk = new byte[300 * 1024];
        TestServer.get().release(2, false, apk);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = start(MainActivity.class, null);
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("update") != null);
        UpdateDialog dialog = (UpdateDialog) main.getFragmentManager().findFragmentByTag("update");
        assertEquals("发现新版本 V1.0.2", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        AtomicReference<Intent> install = new AtomicReference<>();
        TestServer.await(() -> install.updateAndGet(i -> i != null ? i : shadowOf(main).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install.get().getType());
        assertEquals("content", install.get().getData().getScheme());
        assertEquals(apk.length, new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "updateapk/chancheng2.apk").length());
        assertTrue(main.isFinishing());
    }

    // J05 rules: the installed version is not offered again (Settings says so); a link that is no apk is refused; a failed download is reported
    @Test
    public void j05LatestVersionAndBadLink() {
        MainActivity main = start(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.tabs[0];
        TestServer.await(() -> home.viewModel.getVersionInfo().getValue() != null);
        assertNull(main.getFragmentManager().findFragmentByTag("update"));
        home.versionChecker.checkVersion(main, true, home.viewModel.getVersionInfo().getValue());
        assertEquals("亲，您已是最新版本~", toast());
        VersionBean newer = new Gson().fromJson("{versionSeqNo:3,downloadUrl:'http://127.0.0.1/update.zip'}", VersionBean.class);
        // An update that is not forced may be put off
        home.versionChecker.checkVersion(main, false, newer);
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("update") != null);
        ((UpdateDialog) main.getFragmentManager().findFragmentByTag("update")).getView().findViewById(R.id.tv_cancel).performClick();
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("update") == null);
        assertFalse(main.isFinishing());
        home.versionChecker.checkVersion(main, false, newer);
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("update") != null);
        ((UpdateDialog) main.getFragmentManager().findFragmentByTag("update")).getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals(main.getString(R.string.update_url_error), toast());
        // an apk the server doesn't have: the download fails, says so and closes its progress
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("update") == null);
        home.versionChecker.checkVersion(main, false, new Gson().fromJson("{versionSeqNo:4,downloadUrl:'"
                + main.getString(R.string.api_base_url) + "files/none.apk'}", VersionBean.class));
        TestServer.await(() -> main.getFragmentManager().findFragmentByTag("update") != null);
        ((UpdateDialog) main.getFragmentManager().findFragmentByTag("update")).getView().findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> main.getString(R.string.update_download_error).equals(toast()));
        assertFalse(home.versionChecker.progressDialog.isShowing());
    }
}
