/*
 * Robolectric tests that drive the Information tab of MainActivity and the article web pages
 * against the test server rule, checking lists, region filters and view counters. Activities are
 * built through start, which records each controller so tearDown can shut it down after the test.
 * dashboard() opens the tab only once the dictionaries and news categories have arrived, and the
 * tests then read its fragments' adapters. viewNum and pv call the server directly through RHttp
 * to read counters before and after an article page opens. Each asynchronous result is waited for
 * with TestServer.await and a condition.
 */
package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.dashboard.DashboardFragment;
import com.velriro.ccsk.ui.dashboard.NewsChildFragment;
import com.velriro.ccsk.ui.dashboard.NewsFragment;
import com.velriro.ccsk.ui.dashboard.PolicyChildFragment;
import com.velriro.ccsk.ui.dashboard.PolicyFragment;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.webview.ArticleWebViewActivity;
import com.velriro.ccsk.webview.CommonWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;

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

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import app.store.AllEnumCache;
import app.store.ProtocolManager;
import callback.HttpCallback;
import dzq.baselib.net.RHttp;
import webhelper.JsBridge;

/** The Information tab (J40 news, J41 policies by region) and the article pages that count views (J42). */
@RunWith(RobolectricTestRunner.class)
public class InformationTabTest {

    /**
     * Controllers of every activity built through start, kept so tearDown can take each one back
     * through pause, stop and destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Rule
    public final TestRule server = TestServer.rule();

    @Before
    public void setUp() {
        // Set before any activity is built, since setUp runs ahead of each test body.
        ProtocolManager.getInstance().setAgreeAppProtocol(true);
    }

    @After
    public void tearDown() {
        // Stops in the reverse of the order that setup() brought each activity up.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() creates, starts and resumes the activity and makes it visible, so its views can
        // be clicked at once.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The Information tab, once Home has cached the dictionaries and the news categories have come. */
    private DashboardFragment dashboard() {
        MainActivity main = start(MainActivity.class, null);
        // The wait on the hot-city dictionary makes sure Home's dictionaries are cached before the
        // tab switch.
        TestServer.await(() -> AllEnumCache.getInstance().getAllEnum().dT_HOT_CITY_WAP != null);
        main.findViewById(R.id.navigation_dashboard).performClick();
        // The tab fragment, its child list and the news categories all appear asynchronously after
        // the click, so all three are awaited before the fragment is cast and returned.
        TestServer.await(() -> main.tabs[1] != null && ((DashboardFragment) main.tabs[1]).fragments != null
                && ((NewsFragment) ((DashboardFragment) main.tabs[1]).fragments.get(0)).titles.size() > 0);
        return (DashboardFragment) main.tabs[1];
    }

    private static List<String> titles(PolicyChildFragment list) {
        List<String> t = new ArrayList<>();
        // Titles are kept in adapter order, which the contains and startsWith checks then read.
        for (ArticleBean a : list.adapter.getData()) t.add(a.title);
        return t;
    }

    /** The server's view count of an article, read through the app's HTTP layer. */
    private static int viewNum(String id) {
        // The callback hands the page back through this reference, and the await below reads it.
        AtomicReference<BaseListBean<JsonObject>> page = new AtomicReference<>();
        TreeMap<String, Object> q = new TreeMap<>();
        // Asks for 100 articles in one page, so the article is expected to be on it; if it is not,
        // the loop ends and the AssertionError below fires.
        q.put("pageSize", 100);
        new RHttp.Builder().get().apiUrl("api/h5/article/list-article-by-page").addParameter(q).build().execute(new HttpCallback<BaseListBean<JsonObject>>() {
            @Override
            public void onSuccess(BaseListBean<JsonObject> data) {
                page.set(data);
            }

            @Override
            public void onError(int code, String desc) {
                // Any HTTP error becomes an AssertionError carrying the server's description.
                throw new AssertionError(desc);
            }
        });
        TestServer.await(() -> page.get() != null);
        // An article without a viewNum field counts as 0, so its first view is checked against 0 +
        // 1.
        for (JsonObject a : page.get().getDatas()) if (id.equals(a.get("id").getAsString())) return a.has("viewNum") ? a.get("viewNum").getAsInt() : 0;
        throw new AssertionError("no article " + id);
    }

    /** Counts one more page view of url on the server and gives its total, through the app's HTTP layer. */
    private static int pv(String url) {
        AtomicReference<JsonObject> answer = new AtomicReference<>();
        new RHttp.Builder().post().apiUrl("api/comm/add-website-pvuv").setBodyString("{\"bizCate\":\"ARTICLE_NEWS\",\"pageUrl\":\"" + url + "\"}", true).build()
                .execute(new HttpCallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        answer.set(data);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        throw new AssertionError(desc);
                    }
                });
        TestServer.await(() -> answer.get() != null);
        // The returned pv already includes the view this very request added.
        return answer.get().get("pv").getAsInt();
    }

    // J40: categories from the server after "综合"; the first tab has the 5 featured items and the latest news; a tab lists its category; a click opens the article
    @Test
    public void j40NewsByCategory() {
        DashboardFragment dashboard = dashboard();
        NewsFragment news = (NewsFragment) dashboard.fragments.get(0);
        // 综合 comes first, followed by the categories in the server's order.
        assertEquals("[综合, 行业动态, 园区资讯, 招商快讯, 市场观察]", news.titles.toString());
        NewsChildFragment all = (NewsChildFragment) news.fragments.get(0);
        // Only the 综合 tab has a banner; waiting for 20 items and the banner means both requests
        // have answered.
        TestServer.await(() -> all.adapter.getData().size() >= 20 && all.bannerView != null);
        assertEquals(5, all.viewModel.vectorList.getValue().getDatas().size());
        // A banner page opens its article
        ViewGroup pager = (ViewGroup) all.bannerView.getChildAt(0);
        // The banner's page order need not match the featured list, so the article is found by the
        // title shown on the first page.
        String title = ((TextView) pager.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        pager.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the queue, so later calls see only newer
        // starts.
        Intent banner = shadowOf(dashboard.getActivity()).getNextStartedActivity();
        VectorBean featured = all.viewModel.vectorList.getValue().getDatas().stream().filter(v -> v.title.equals(title)).findFirst().get();
        assertEquals(featured.id, banner.getStringExtra("PASS_KEY1"));
        // The 园区资讯 tab lists only its category: 6 articles on the server
        news.binding.viewPager.setCurrentItem(2);
        NewsChildFragment parks = (NewsChildFragment) news.fragments.get(2);
        TestServer.await(() -> parks.adapter != null && parks.adapter.getData().size() == 6);
        // Category tabs other than 综合 never get a banner.
        assertNull(parks.bannerView);
        Intent open = HomeTabTest.clickItem(dashboard.getActivity(), parks.binding.recyclerView, 0);
        ArticleBean first = parks.adapter.getData().get(0);
        assertEquals(ArticleWebViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(first.id, open.getStringExtra("PASS_KEY1"));
        assertEquals(first.pageUrl, open.getStringExtra("PASS_KEY2"));
        assertEquals("ARTICLE_NEWS", open.getStringExtra("PASS_KEY3"));
        // The web URL ends with the detail path and the article id, e.g.
        // pages/detail/news?itemId=a001 for article a001.
        assertTrue(((WebIntentBean) open.getSerializableExtra("params-bean")).getWeb_url().endsWith("pages/detail/news?itemId=" + first.id));
    }

    // J41: the region popup (policy tab only) narrows both policy lists to 深圳市 on the server
    @Test
    public void j41PoliciesByRegion() {
        DashboardFragment dashboard = dashboard();
        // While the news tab is selected this click creates no popup.
        dashboard.binding.tvSwitchCity.performClick();
        assertEquals(null, dashboard.newsPopup);
        dashboard.binding.tabLayout.getTabAt(1).select();
        PolicyFragment policy = (PolicyFragment) dashboard.fragments.get(1);
        PolicyChildFragment policies = (PolicyChildFragment) policy.fragments.get(0), explained = (PolicyChildFragment) policy.fragments.get(1);
        // Waits for the unfiltered list (a Guangzhou policy or a full page of 20), so the later
        // filtered results cannot be mistaken for this first load.
        TestServer.await(() -> titles(policies).contains("广州市数字经济产业发展行动计划（修订）") || policies.adapter.getData().size() == 20);
        dashboard.binding.tvSwitchCity.performClick();
        assertTrue(dashboard.newsPopup.isShow());
        // Four entries, 不限 first, with matching hot-city labels.
        TestServer.await(() -> dashboard.newsPopup.cityAdapter.getData().size() == 4);
        assertEquals("不限", dashboard.newsPopup.cityAdapter.getData().get(0).getDistrictName());
        assertEquals(4, dashboard.newsPopup.hotCityLabels.getChildCount());
        // Row 1 opens the next level, and the list is replaced by entries starting with 东莞市.
        HomeTabTest.clickItem(dashboard.getActivity(), dashboard.newsPopup.cityRecyclerView, 1);
        TestServer.await(() -> dashboard.newsPopup.cityAdapter.getData().get(0).getDistrictName().equals("东莞市"));
        // The index of 深圳市 is looked up rather than fixed; if it is missing, get throws once the
        // index runs past the list.
        int sz = 0;
        while (!dashboard.newsPopup.cityAdapter.getData().get(sz).getDistrictName().equals("深圳市")) sz++;
        HomeTabTest.clickItem(dashboard.getActivity(), dashboard.newsPopup.cityRecyclerView, sz);
        dashboard.newsPopup.confirmText.performClick();
        assertFalse(dashboard.newsPopup.isShow());
        assertEquals("深圳市", dashboard.binding.tvSwitchCity.getText().toString());
        // 18 national + 2 Guangdong + 2 Shenzhen policies, and as many interpretations
        TestServer.await(() -> titles(policies).size() >= 20 && titles(explained).size() >= 20
                && titles(policies).contains("深圳市招商引资奖励暂行办法（修订）") && titles(explained).contains("深圳市招商引资奖励暂行办法（修订）（解读）"));
        // With the filter on 深圳市, no Guangzhou policy may remain in either list.
        for (String t : titles(policies)) assertFalse(t, t.startsWith("广州市"));
        for (String t : titles(explained)) assertFalse(t, t.startsWith("广州市"));
    }

    // J41 rules: confirming with nothing picked keeps the popup open; a hot city filters by city; 不限 lifts the filter
    @Test
    public void j41HotCityAnyRegionAndNoChoice() {
        DashboardFragment dashboard = dashboard();
        dashboard.binding.tabLayout.getTabAt(1).select();
        PolicyChildFragment policies = (PolicyChildFragment) ((PolicyFragment) dashboard.fragments.get(1)).fragments.get(0);
        dashboard.binding.tvSwitchCity.performClick();
        TestServer.await(() -> dashboard.newsPopup.cityAdapter.getData().size() == 4);
        // With nothing picked, confirm only shows a toast and leaves the popup open.
        dashboard.newsPopup.confirmText.performClick();
        assertEquals("请选择城市", HomeTabTest.toast());
        assertTrue(dashboard.newsPopup.isShow());
        // The first hot-city label is 广州市, as the switch text then shows.
        dashboard.newsPopup.hotCityLabels.getChildAt(0).performClick();
        dashboard.newsPopup.confirmText.performClick();
        assertEquals("广州市", dashboard.binding.tvSwitchCity.getText().toString());
        // A Guangzhou filter keeps Guangzhou policies and drops Shenzhen ones.
        TestServer.await(() -> titles(policies).contains("广州市数字经济产业发展行动计划（修订）") && !titles(policies).contains("深圳市企业研发投入后补助办法（修订）"));
        dashboard.binding.tvSwitchCity.performClick();
        // Row 0 is 不限, which lifts the filter, so both cities' policies return.
        HomeTabTest.clickItem(dashboard.getActivity(), dashboard.newsPopup.cityRecyclerView, 0);
        dashboard.newsPopup.confirmText.performClick();
        assertEquals("不限", dashboard.binding.tvSwitchCity.getText().toString());
        TestServer.await(() -> titles(policies).contains("广州市数字经济产业发展行动计划（修订）") && titles(policies).contains("深圳市企业研发投入后补助办法（修订）"));
    }

    // J42: the article page loads its URL with the JS bridge, and the server counts the view and the page view
    @Test
    public void j42ArticlePageCountsItsViews() {
        DashboardFragment dashboard = dashboard();
        NewsChildFragment all = (NewsChildFragment) ((NewsFragment) dashboard.fragments.get(0)).fragments.get(0);
        TestServer.await(() -> all.adapter.getData().size() >= 20);
        // Row 0 is the banner, so row 1 maps to data index 0.
        Intent open = HomeTabTest.clickItem(dashboard.getActivity(), all.binding.recyclerView, 1); // the first article, under the banner
        ArticleBean article = all.adapter.getData().get(0);
        // Both baselines are read before the page opens; pv itself has already counted one view
        // here.
        int views = viewNum(article.id), pageViews = pv(article.pageUrl);
        ArticleWebViewActivity page = start(ArticleWebViewActivity.class, open);
        assertEquals(((WebIntentBean) open.getSerializableExtra("params-bean")).getWeb_url(), shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(shadowOf(page.webView).getJavascriptInterface("android") instanceof JsBridge);
        TestServer.await(() -> viewNum(article.id) == views + 1);
        int[] mine = {0};
        // Every pv poll adds a view of its own, and mine counts the polls. With baseline P, the
        // first poll returns P + 2 if the page's view has landed (page + poll), matching P + 1 +
        // 1. Had the view not landed yet, it returns P + 1 and the next poll expects P + 3.
        TestServer.await(() -> pv(article.pageUrl) == pageViews + ++mine[0] + 1);
    }

    // J42: a tel: link goes to the dialler, and the page's file chooser gets the picked file
    @Test
    public void j42TelLinksAndFileChooser() throws Exception {
        // The page is opened straight from an intent, without going through the tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        WebIntentBean bean = new WebIntentBean();
        bean.setCase_name("android");
        // Points the page at the test server's news detail page for article a001.
        bean.setWeb_url("http://127.0.0.1:" + TestServer.port() + "/pages/detail/news?itemId=a001");
        CommonWebViewActivity page = start(CommonWebViewActivity.class, open.putExtra("params-bean", bean));
        WebView web = page.webView;
        // Calls the page's WebViewClient directly, as the WebView would for a tapped tel: link.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:02088886666");
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:02088886666", dial.getDataString());
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        // picked::set serves as the ValueCallback<Uri[]> the page must answer; the chooser params
        // are null.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, picked::set, null);
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        java.io.File file = java.io.File.createTempFile("licence", ".pdf");
        // Feeds the picked file back as the chooser's result, which the page is expected to pass
        // to the callback.
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Compares paths, since the Uri reaches the callback as the first element of the array.
        assertEquals(file.getPath(), picked.get()[0].getPath());
    }
}
