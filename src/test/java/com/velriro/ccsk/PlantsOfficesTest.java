/*
 * Robolectric tests for plant and office listings: the lists reached from Home with their filter
 * popups and paging, keyword search results, and the detail screens. A fresh MainActivity is built
 * before each test, and the tests either click its Home menu or start a screen with a prepared
 * intent. They then wait on TestServer until adapter rows or view model values arrive, drive
 * clicks and popups, and check the started intents or the data the server returns. The helpers
 * follow a started intent into a fully built activity, pop the next started intent, read adapter
 * rows and toasts, and search the view tree by text.
 */
package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.ui.home.HomeFragment;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.ui.map.MapLocationActivity;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.office.OfficeListActivity;
import com.velriro.ccsk.ui.office.OfficeSearchResultActivity;
import com.velriro.ccsk.ui.office.bean.OfficeBean;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.plant.PlantSearchResultActivity;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.map.MapDetailActivity;
import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.base.BaseListBean;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import callback.HttpCallback;
import dzq.baselib.net.RHttp;
import com.velriro.ccsk.ui.plant.PlantListActivity;
import com.velriro.ccsk.ui.plant.bean.PlantBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Plants and offices: lists with filters and paging, search results, details (J12–J17). */
@RunWith(RobolectricTestRunner.class)
public class PlantsOfficesTest {

    /**
     * Rebuilt before each test by home, so no screen state carries over from one test to the next.
     */
    MainActivity main;

    @Rule
    public final TestRule server = TestServer.rule();

    @Before
    public void home() {
        // setup() runs the activity through create, start and resume; the idle call then lets the
        // Home fragment lay out its menu so fromMenu can click its children.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchChainTest.idle();
    }

    /** Clicks a Home menu entry (0 厂房, 1 写字楼) and starts the screen it asks for. */
    static <T extends Activity> T fromMenu(MainActivity main, int position, Class<T> cls) {
        ((HomeFragment) main.tabs[0]).binding.topMenuRecycler.getChildAt(position).performClick();
        // next checks the started screen's class before building it, so a menu click that opens
        // the wrong screen fails here.
        return next(main, cls);
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees the next launch; if nothing was started it returns null and getComponent throws.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The activity is built from the very intent the app started, so it sees the same extras a
        // real launch would.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        LaunchChainTest.idle();
        return a;
    }

    /**
     * Pops one started intent per call, so consecutive checks see intents in the order they were
     * launched; the result is null when none is left.
     */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static List<?> rows(BaseRefreshActivity<?, ?, ?> list) {
        // Reads the adapter's data again on every call, so an await condition built on it sees
        // pages and filter results that arrive later.
        return list.adapter.getData();
    }

    /** The text of the latest toast (ToastUtils shows its text in the toast's own view). */
    static String toast() {
        // A toast with its own view is read from the android.R.id.message TextView inside it; a
        // toast with no view falls back to the text ShadowToast recorded.
        View v = ShadowToast.getLatestToast().getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : ((android.widget.TextView) v.findViewById(android.R.id.message)).getText().toString();
    }

    static void pick(LabelsView labels, int i) {
        // Clicks the i-th child of the labels view, so i must match the order in which the popup
        // added its labels.
        labels.getChildAt(i).performClick();
    }

    // J12: Home 厂房 → the city's plants, page 2 on load more, pull to refresh, item → detail, icons
    @Test
    public void j12_plantListFromHome() {
        PlantListActivity list = fromMenu(main, 0, PlantListActivity.class);
        // Page 1 holds 20 plants and loading more adds one more (21); a refresh goes back to page
        // 1, so the count returns to 20.
        TestServer.await(() -> rows(list).size() == 20);
        list.onLoadMoreRequested();
        TestServer.await(() -> rows(list).size() == 21);
        list.onRefresh();
        TestServer.await(() -> rows(list).size() == 20);
        assertEquals("科学城智造产业园 2550㎡标准厂房", ((android.widget.TextView) list.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_office_name)).getText().toString());

        list.binding.recyclerView.getChildAt(1).performClick();
        Intent detail = started(list);
        assertEquals(PlantDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // A row click passes the plant's id under the extra key id; row 1 is checked against the
        // bean at index 1.
        assertEquals(((PlantBean) rows(list).get(1)).id, detail.getStringExtra("id"));
        list.findViewById(R.id.ll_search).performClick();
        // The search box, map and help-me-choose icons each start a screen, and started pops their
        // intents in that same order.
        assertEquals("SCHEME_PLANT", started(list).getStringExtra("PASS_KEY1"));
        list.findViewById(R.id.iv_map).performClick();
        Intent map = started(list);
        assertEquals(MapLocationActivity.class.getName(), map.getComponent().getClassName());
        list.findViewById(R.id.iv_help_me_to_choose).performClick();
        assertEquals("REQUIRE_PLANT", started(list).getStringExtra("requirement_type"));
    }

    // J12 rules: each filter changes what the server returns
    @Test
    public void j12_plantFiltersNarrowTheServerList() {
        PlantListActivity list = fromMenu(main, 0, PlantListActivity.class);
        // Area options also come from the server; before they load, indexOf would return -1 and
        // pick would click a missing child.
        TestServer.await(() -> rows(list).size() == 20 && !list.areaOptions.isEmpty());
        // price needs an intent first
        list.binding.tvFilter3.performClick();
        LaunchChainTest.idle();
        // Price is refused until a rental intent is chosen, so the only effect is a toast.
        assertEquals("请优先选择意向", toast());
        // area 黄埔区
        list.binding.tvFilter1.performClick();
        // The area label is found by its name rather than a fixed position, since the order of the
        // options comes from the server.
        int hp = list.areaOptions.indexOf("黄埔区");
        pick(list.areaPopup.labelsView, hp);
        // 13 plants in this area; the loop then checks that every row carries that area name.
        TestServer.await(() -> rows(list).size() == 13);
        for (Object o : rows(list)) assertEquals("黄埔区", ((PlantBean) o).addressBO.getAreaName());
        // intent 出售, then a sale price range: a preset, a reversed custom range (refused), a custom range
        list.binding.tvFilter2.performClick();
        // Label 2 is the sale intent: 2 of the 13 rows remain, and each must be FOR_SELL.
        pick(list.rentalPopup.labelsView, 2);
        TestServer.await(() -> rows(list).size() == 2);
        for (Object o : rows(list)) assertEquals("FOR_SELL", ((PlantBean) o).rentalIntent);
        list.binding.tvFilter3.performClick();
        pick(list.pricePopup.secondLabels, 2); // 3000-5000元/㎡
        list.pricePopup.confirmText.performClick();
        TestServer.await(() -> rows(list).size() == 1);
        // The 3000–5000 preset leaves one plant, priced 4900.
        assertEquals(4900, ((PlantBean) rows(list).get(0)).price.intValue());
        list.binding.tvFilter3.performClick();
        list.pricePopup.resetText.performClick();
        list.pricePopup.minInput.setText("9000");
        list.pricePopup.maxInput.setText("8000");
        // A minimum of 9000 against a maximum of 8000 is refused with a toast, and no request is
        // expected.
        list.pricePopup.confirmText.performClick();
        LaunchChainTest.idle();
        assertEquals("最小金额不能大于最高金额", toast());
        list.pricePopup.minInput.setText("8000");
        list.pricePopup.maxInput.setText("9000");
        list.pricePopup.confirmText.performClick();
        // With the range 8000–9000 the first row must be the plant priced 8400.
        TestServer.await(() -> ((PlantBean) rows(list).get(0)).price.intValue() == 8400);
        // intent 出租 drops the price; a rent unit and preset send priceUnit with the range
        list.binding.tvFilter2.performClick();
        pick(list.rentalPopup.labelsView, 1);
        TestServer.await(() -> rows(list).size() == 11);
        // Switching to rent drops the sale price range: 11 rows come back and the price tab falls
        // back to its default label.
        assertEquals("价格", list.binding.tvFilter3.getText().toString());
        list.binding.tvFilter3.performClick();
        pick(list.pricePopup.firstLabels, 0); // 元/㎡/月
        pick(list.pricePopup.secondLabels, 1); // 10-15元/㎡/月
        list.pricePopup.confirmText.performClick();
        TestServer.await(() -> rows(list).size() < 11);
        for (Object o : rows(list)) {
            PlantBean p = (PlantBean) o;
            // Every row must use the per-month unit and have a price from 10 to 15 inclusive.
            assertTrue(p.priceUnit.equals("Yuan_Per_M2_Month") && p.price.doubleValue() >= 10 && p.price.doubleValue() <= 15);
        }
        // back to 不限 intent; sort by price, highest first
        list.binding.tvFilter2.performClick();
        pick(list.rentalPopup.labelsView, 0);
        TestServer.await(() -> rows(list).size() == 13); // answered before the sort's request, which would race it
        list.binding.tvFilter4.performClick();
        // Label 5 sorts by floor space from largest to smallest; the largest of the 13 is 11500㎡.
        pick(list.sortPopup.labelsView, 5); // 面积从大到小
        TestServer.await(() -> rows(list).size() == 13 && ((PlantBean) rows(list).get(0)).plantSpace.intValue() == 11500);
        for (int i = 1; i < 13; i++)
            assertTrue(((PlantBean) rows(list).get(i - 1)).plantSpace.compareTo(((PlantBean) rows(list).get(i)).plantSpace) >= 0);
        // more: 钢结构 and a space range
        list.binding.tvFilter5.performClick();
        pick(list.morePopup.structLabels, 0);
        pick(list.morePopup.spaceLabels, 3); // 5000-10000㎡
        list.morePopup.confirmButton.performClick();
        TestServer.await(() -> rows(list).size() < 13);
        // The more tab's label counts the chosen options: one structure and one space range give
        // 2.
        assertEquals("筛选(2)", list.binding.tvFilter5.getText().toString());
        for (Object o : rows(list)) {
            PlantBean p = (PlantBean) o;
            assertTrue(p.plantStruct.equals("PS_STEEL") && p.plantSpace.intValue() >= 5000 && p.plantSpace.intValue() <= 10000);
        }
    }

    /**
     * Searches the whole window, so it returns the first match in the order the tree is walked,
     * not the first in screen order.
     */
    static String text(Activity a, String startsWith) {
        return findText(a.getWindow().getDecorView(), startsWith);
    }

    static String findText(View v, String start) {
        // Depth-first search: only a shown TextView whose text begins with the prefix matches;
        // null means no visible view has such text.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(start)) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String t = findText(((ViewGroup) v).getChildAt(i), start);
                if (t != null) return t;
            }
        return null;
    }

    static View findView(View v, String text) {
        // Unlike findText, this needs an exact match and does not check visibility.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = findView(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static void clickAndExpect(Activity a, View v, Class<?> cls, String id) {
        // Clicks, then checks that the next intent started opens cls and carries the expected id
        // extra.
        v.performClick();
        Intent i = started(a);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getStringExtra("id"));
    }

    // J13: search results for a keyword (as VectorSearchActivity opens them), an empty result's view; the box reopens the search
    @Test
    public void j13_plantSearchResults() {
        // The keyword is passed under PASS_KEY1, the same extra that opens this screen from the
        // search page.
        PlantSearchResultActivity found = Robolectric.buildActivity(PlantSearchResultActivity.class,
                new Intent(main, PlantSearchResultActivity.class).putExtra("PASS_KEY1", "仓库")).setup().get();
        TestServer.await(() -> !rows(found).isEmpty());
        assertEquals("仓库", found.binding.tvSearch.getText().toString());
        // Each result's title must contain the keyword, and the keyword is shown again in the
        // search box.
        for (Object o : rows(found)) assertTrue(((PlantBean) o).title.contains("仓库"));
        found.findViewById(R.id.ll_search).performClick();
        assertEquals(VectorSearchActivity.class.getName(), started(found).getComponent().getClassName());
        // Clicking the box starts the search page and finishes the results screen.
        assertTrue(found.isFinishing());
        PlantSearchResultActivity none = Robolectric.buildActivity(PlantSearchResultActivity.class,
                new Intent(main, PlantSearchResultActivity.class).putExtra("PASS_KEY1", "没有这种厂房")).setup().get();
        // A keyword with no matches leaves the rows empty and shows the adapter's empty view.
        TestServer.await(() -> none.emptyView.isShown());
        assertTrue(rows(none).isEmpty());
    }

    // J14: a list row → the plant's detail: fields, photos and their browser, park, map, agents, hot picks;
    // the server counts the view and keeps the footprint; like, share and dial reach their code
    @Test
    public void j14_plantDetail() {
        TestServer.login();
        // Pops the MainActivity intent queued by the login; otherwise fromMenu's next would read
        // it and its class check would fail.
        started(main); // MainActivity, asked for by the login
        PlantListActivity list = fromMenu(main, 0, PlantListActivity.class);
        TestServer.await(() -> rows(list).size() == 20);
        list.binding.recyclerView.getChildAt(0).performClick();
        PlantDetailsActivity d = next(list, PlantDetailsActivity.class);
        // The detail is ready only once 2 hot picks, 3 agents and the chosen agent have all
        // arrived.
        TestServer.await(() -> d.vectorAdapter.getData().size() == 2 && d.userAdapter.getData().size() == 3 && d.viewModel.getUserLiveData().getValue() != null);
        assertEquals("pl-gz-01", d.plantId);
        assertEquals("36元/㎡/月", text(d, "36元"));
        assertNotNull(text(d, "钢结构"));
        assertNotNull(text(d, "带行车"));
        // The indicator reads 1/2: the first of the plant's two photos.
        assertEquals("1/2", d.binding.tvIndicator.getText().toString());
        d.viewModel.loadVectorDetail("pl-gz-01"); // the screen's own load again: the seed's 1636 views + this one
        TestServer.await(() -> d.viewModel.getVectorDetailLiveData().getValue().viewNum == 1637);
        LaunchChainTest.firstList(d.binding.banner).getChildAt(0).performClick();
        // Clicking a banner photo opens the image browser as a dialog; it is dismissed before the
        // next clicks.
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the image browser
        ShadowDialog.getLatestDialog().dismiss();

        clickAndExpect(d, d.findViewById(R.id.mParkNameTv), ParkDetailsActivity.class, "pk-gz-01");
        clickAndExpect(d, d.findViewById(R.id.mVectorUserView), UserInfoActivity.class, d.viewModel.getUserLiveData().getValue().getUserId());
        clickAndExpect(d, d.binding.layoutVectorUser.recyclerView.getChildAt(1).findViewById(R.id.mUserView), UserInfoActivity.class, d.userAdapter.getData().get(1).getUserId());
        // Hot picks never include the plant being shown, and all of them share its pl-gz id
        // prefix.
        for (VectorBean hot : d.vectorAdapter.getData()) assertTrue(!hot.id.equals("pl-gz-01") && hot.id.startsWith("pl-gz"));
        clickAndExpect(d, d.binding.layoutRecommend.recyclerBuilding.getChildAt(0), PlantDetailsActivity.class, d.vectorAdapter.getData().get(0).id);
        d.findViewById(R.id.cardView_map).performClick();
        Intent map = started(d);
        assertEquals(MapDetailActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("VECTOR_PLANT", map.getStringExtra("vectorType"));
        // The map intent carries the vector type and the coordinates; the latitude is compared
        // within 1e-9.
        assertEquals(23.1075, map.getDoubleExtra("latitude", 0), 1e-9);
        d.findViewById(R.id.iv_help_me_to_choose).performClick();
        assertEquals("REQUIRE_PLANT", started(d).getStringExtra("requirement_type"));

        // the footprint, as the browsing history asks for it
        AtomicReference<BaseListBean<VectorBean>> history = new AtomicReference<>();
        TreeMap<String, Object> q = new TreeMap<>();
        q.put("dataScheme", "SCHEME_PLANT");
        q.put("pageNo", 1);
        q.put("pageSize", 20);
        // Calls the footprint list endpoint directly with the same scheme and paging parameters as
        // the browsing history; an error callback fails the test with the server's message.
        new RHttp.Builder().get().apiUrl("api/foot/print/list-land-by-page").addParameter(q).build().execute(new HttpCallback<BaseListBean<VectorBean>>() {
            @Override
            public void onSuccess(BaseListBean<VectorBean> b) { history.set(b); }

            @Override
            public void onError(int code, String msg) { throw new AssertionError(msg); }
        });
        TestServer.await(() -> history.get() != null);
        // The footprint's first entry must be the plant just viewed.
        assertEquals("pl-gz-01", history.get().getDatas().get(0).id);

        // like, share, dial
        d.findViewById(R.id.iv_like).performClick();
        // A like needs the server's answer, so the test waits for isLiked rather than checking
        // right away.
        TestServer.await(() -> d.isLiked());
        d.findViewById(R.id.iv_share).performClick();
        LaunchChainTest.idle();
        // The share sheet is the fragment added last; its view must hold the share list.
        assertNotNull(d.getSupportFragmentManager().getFragments().get(d.getSupportFragmentManager().getFragments().size() - 1).getView().findViewById(R.id.recyclerView_share));
        // with an agent, the bar offers the dial button and no message button
        assertTrue(d.findViewById(R.id.tv_dial).isShown() && !d.findViewById(R.id.mMessageStv).isShown());
        // Confirming the dial dialog with tv_right starts a tel: intent with the agent's number.
        ListingActionsTest.openDialog(d, d.findViewById(R.id.tv_dial)).requireView().findViewById(R.id.tv_right).performClick();
        assertEquals("tel:13800138000", started(d).getDataString());
    }

    // J15: Home 写字楼 → the city's offices, paging, item → detail, icons; its filters change what the server returns
    @Test
    public void j15_officeListAndFilters() {
        OfficeListActivity list = fromMenu(main, 1, OfficeListActivity.class);
        TestServer.await(() -> rows(list).size() == 20);
        list.onLoadMoreRequested();
        // As with plants, page 1 holds 20 offices and page 2 adds one.
        TestServer.await(() -> rows(list).size() == 21);
        list.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(((OfficeBean) rows(list).get(0)).id, started(list).getStringExtra("id"));
        list.findViewById(R.id.iv_map).performClick();
        // On the office list the map icon passes SCHEME_OFFICE under PASS_KEY1.
        assertEquals("SCHEME_OFFICE", started(list).getStringExtra("PASS_KEY1"));
        list.findViewById(R.id.ll_search).performClick();
        assertEquals(VectorSearchActivity.class.getName(), started(list).getComponent().getClassName());

        TestServer.await(() -> !list.areaNames.isEmpty());
        list.binding.tvFilter1.performClick();
        pick(list.areaFilterPopup.labelsView, list.areaNames.indexOf("黄埔区"));
        // 12 offices in the area, 11 of them for rent, and 3 in the 100–200 range, each checked
        // inclusively.
        TestServer.await(() -> rows(list).size() == 12);
        list.binding.tvFilter2.performClick();
        pick(list.rentalFilterPopup.labelsView, 1); // 出租
        TestServer.await(() -> rows(list).size() == 11);
        list.binding.tvFilter3.performClick();
        pick(list.pricePopup.labels1, 0); // 元/㎡/月
        pick(list.pricePopup.labels2, 2); // 100-200元/㎡/月
        list.pricePopup.tv_confirm.performClick();
        TestServer.await(() -> rows(list).size() == 3);
        for (Object o : rows(list)) assertTrue(((OfficeBean) o).price.intValue() >= 100 && ((OfficeBean) o).price.intValue() <= 200);
        list.binding.tvFilter3.performClick();
        pick(list.pricePopup.labels1, 3); // 面议
        list.pricePopup.tv_confirm.performClick();
        // The negotiable price option leaves a single office, of-gz-21.
        TestServer.await(() -> rows(list).size() == 1 && ((OfficeBean) rows(list).get(0)).id.equals("of-gz-21"));
        list.binding.tvFilter2.performClick();
        pick(list.rentalFilterPopup.labelsView, 0); // 不限, which drops the price too
        TestServer.await(() -> rows(list).size() == 12); // answered before the next request, which would race it
        list.binding.tvFilter5.performClick();
        pick(list.moreFilterPopup.categoryLabels, 0); // 甲级写字楼
        list.moreFilterPopup.confirmButton.performClick();
        // Choosing the grade-A category leaves 6 of the 12 offices.
        TestServer.await(() -> rows(list).size() == 6);
        list.binding.tvFilter4.performClick();
        pick(list.sortFilterPopup.labelsView, 2); // 价格从低到高, the negotiable one last
        TestServer.await(() -> ((OfficeBean) rows(list).get(0)).id.equals("of-gz-09"));
        // Prices rise over rows 0 to 4; row 5 is the negotiable office, which is checked by its id
        // instead of by price.
        for (int i = 1; i < 5; i++) assertTrue(((OfficeBean) rows(list).get(i - 1)).price.compareTo(((OfficeBean) rows(list).get(i)).price) <= 0);
        assertEquals("of-gz-21", ((OfficeBean) rows(list).get(5)).id);
    }

    // J16: office search results for a keyword; the box reopens the search
    @Test
    public void j16_officeSearchResults() {
        OfficeSearchResultActivity found = Robolectric.buildActivity(OfficeSearchResultActivity.class,
                new Intent(main, OfficeSearchResultActivity.class).putExtra("PASS_KEY1", "联合办公")).setup().get();
        TestServer.await(() -> !rows(found).isEmpty());
        for (Object o : rows(found)) assertTrue(((OfficeBean) o).title.contains("联合办公"));
        found.findViewById(R.id.ll_search).performClick();
        // The office results' search box reopens the search with SCHEME_OFFICE and finishes the
        // results screen.
        assertEquals("SCHEME_OFFICE", started(found).getStringExtra("PASS_KEY1"));
        assertTrue(found.isFinishing());
    }

    // J17: a list row → the office's detail: fields, park, map, agents, hot picks; the server counts the view
    @Test
    public void j17_officeDetail() {
        OfficeListActivity list = fromMenu(main, 1, OfficeListActivity.class);
        TestServer.await(() -> rows(list).size() == 20);
        list.binding.recyclerView.getChildAt(0).performClick();
        OfficeDetailsActivity d = next(list, OfficeDetailsActivity.class);
        // Ready once 2 hot picks, 3 agents and the randomly chosen agent have arrived.
        TestServer.await(() -> d.recommendAdapter.getData().size() == 2 && d.userAdapter.getData().size() == 3 && d.viewModel.getRandomUser().getValue() != null);
        assertEquals("of-gz-01", d.officeId);
        assertNotNull(text(d, "甲级写字楼"));
        assertNotNull(text(d, "精装修"));
        // The station count is found by its exact text; its label is the first child of the same
        // parent.
        TextView stations = (TextView) findView(d.getWindow().getDecorView(), "101");
        assertEquals("工位数", ((TextView) ((ViewGroup) stations.getParent()).getChildAt(0)).getText().toString());
        clickAndExpect(d, d.findViewById(R.id.mParkNameTv), ParkDetailsActivity.class, "pk-gz-01");
        clickAndExpect(d, d.findViewById(R.id.mVectorUserView), UserInfoActivity.class, d.viewModel.getRandomUser().getValue().getUserId());
        // With an agent present, the bar shows the dial button and hides the message button.
        assertTrue(d.findViewById(R.id.tv_dial).isShown() && !d.findViewById(R.id.mMessageStv).isShown());
        for (VectorBean hot : d.recommendAdapter.getData()) assertTrue(!hot.id.equals("of-gz-01") && hot.id.startsWith("of-gz"));
        // Row 1 of the hot picks opens another office detail with that pick's id.
        clickAndExpect(d, d.binding.layoutRecommend.recyclerView.getChildAt(1), OfficeDetailsActivity.class, d.recommendAdapter.getData().get(1).id);
        d.findViewById(R.id.cardView_map).performClick();
        assertEquals("VECTOR_OFFICE", started(d).getStringExtra("vectorType"));
        d.viewModel.loadDetail("of-gz-01"); // the screen's own load again: the seed's 1665 views + this one
        // Loading again makes the server count one more view, so the seed's 1665 becomes 1666.
        TestServer.await(() -> d.viewModel.getDetail().getValue().viewNum == 1666);
        // logged out, like asks for the login first
        d.findViewById(R.id.iv_like).performClick();
        // This test never logs in, so a like first starts the login screen.
        assertEquals(OneKeyLoginActivity.class.getName(), started(d).getComponent().getClassName());
    }
}
