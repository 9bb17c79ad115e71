/*
 * Robolectric tests that walk the land, park and project screens opened from the Home tab and
 * check their lists, filters, searches and detail pages against what the test server returns. Most
 * tests start with home(), which waits until the hot parks and dictionaries have loaded. They then
 * click through the UI and follow each hop with started() or open(), which read and drain the
 * queue of started-activity intents. reload() runs one filter step and waits until the screen's
 * page LiveData holds a new object, so each assertion sees the server's answer to that step.
 * parkViews() and projectViews() read view counters before and after a detail screen to measure
 * the one view that screen adds.
 */
package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.donkingliang.labels.LabelsView;
import com.lxj.xpopup.core.BasePopupView;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.HomeFragment;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.LandListActivity;
import com.velriro.ccsk.ui.land.LandSearchResultActivity;
import com.velriro.ccsk.ui.land.bean.LandBean;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.map.MapDetailActivity;
import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.park.ParkDynamicListActivity;
import com.velriro.ccsk.ui.park.ParkListActivity;
import com.velriro.ccsk.ui.park.ParkSearchResultActivity;
import com.velriro.ccsk.ui.park.ParkVectorActivity;
import com.velriro.ccsk.ui.park.bean.ParkBean;
import com.velriro.ccsk.ui.park.recommend.ParkPlantFragment;
import com.velriro.ccsk.ui.park.recommend.all.ParkLandListFragment;
import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.ui.project.ProjectDetailsActivity;
import com.velriro.ccsk.ui.project.ProjectListActivity;
import com.velriro.ccsk.ui.project.ProjectSearchResultActivity;
import com.velriro.ccsk.ui.project.bean.ProjectBean;
import com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel;
import com.velriro.ccsk.webview.CommonWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;
import com.velriro.ccsk.widget.ClearEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.store.AllEnumCache;

/** Land, parks and investment projects (J18–J28), reached from the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class LandParksProjectsTest {

    /**
     * Each test runs inside the rule that TestServer.rule() returns, so every screen's requests
     * reach that server.
     */
    @Rule
    public final TestRule server = TestServer.rule();

    /**
     * Advances the main looper by 300 ms of fake time, which runs posted and delayed tasks due in
     * that window so clicks, scrolls and layouts settle before the next check.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The last activity started since the previous call. */
    static Intent lastStarted() {
        // The loop drains the whole queue of started intents and keeps the last one, or null if
        // none. Because the queue is emptied, a later call only sees activities started after this
        // one.
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    /**
     * Fails with "nothing started" on an empty queue and also checks the target class. Since it
     * drains the queue, calling it twice for one start fails the second time.
     */
    static Intent started(Class<?> cls) {
        Intent last = lastStarted();
        assertNotNull("nothing started", last);
        assertEquals(cls.getName(), last.getComponent().getClassName());
        return last;
    }

    /**
     * Builds the activity from the exact intent the app started, so its extras arrive, and setup()
     * takes it through to resumed and visible.
     */
    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** The Home tab once the dictionaries and hot parks are in. */
    static HomeFragment home() {
        // MainActivity's first tab is the Home fragment. The wait also requires the park-level
        // dictionary, because the park filter popups are built from those dictionaries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.tabs[0];
        TestServer.await(() -> !home.hotParkAdapter.getData().isEmpty() && AllEnumCache.getInstance().getAllEnum().dT_ParkLevel != null);
        return home;
    }

    /**
     * The row is scrolled into place and laid out first, because findViewHolderForAdapterPosition
     * returns null for a position that has no bound view.
     */
    static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs a user step and waits until the screen's page data is replaced by the server's answer. */
    static <T> T reload(LiveData<T> page, Runnable step) {
        // Compares by reference with the page held before the step. A re-posted identical page
        // still counts, but a step that sends no request leaves await waiting. The final idle lets
        // the adapter draw the new rows.
        T before = page.getValue();
        step.run();
        TestServer.await(() -> page.getValue() != null && page.getValue() != before);
        idle();
        return page.getValue();
    }

    /**
     * Clicks the label at that index in the popup's LabelsView. The tests pick index 0 to return a
     * filter to its unfiltered choice.
     */
    static void pick(BasePopupView popup, int label) {
        ((LabelsView) popup.findViewById(R.id.labelsView)).getChildAt(label).performClick();
    }

    /**
     * Scrolling to the last item makes the list ask for its next page. Called on an empty adapter,
     * the position would be -1.
     */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
    }

    /**
     * Collects text depth-first in layout order; EditTexts and Buttons count, since they are
     * TextViews. A view that is not VISIBLE drops its whole subtree, so hidden sections are left
     * out. j20 relies on this order to read the text right after a heading.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Types a keyword into the search screen and submits it from the keyboard. */
    static void search(String keyword) {
        // The search screen is opened from the intent that the previous click started. The test
        // therefore has to click a search entry before calling this.
        VectorSearchActivity search = open(VectorSearchActivity.class);
        ClearEditText edit = search.dataBinding.searchEditCancel.searchEdit;
        shadowOf(search).setCurrentFocus(edit); // the host reports no focused view by itself
        edit.setText(keyword);
        // Fires the editor action the keyboard's search key would send, which runs the field's
        // action listener.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The view counts the server holds, read as the detail screens read them (a read counts nothing). */
    static int parkViews(String id) {
        // Uses a ViewModel of its own, outside any activity, so the read goes straight to the
        // server and none of the screens under test is involved.
        ParkViewModel vm = new ParkViewModel();
        vm.loadVectorDetail(id);
        TestServer.await(() -> vm.getVectorDetail().getValue() != null);
        return vm.getVectorDetail().getValue().viewNum;
    }

    static int projectViews(String id) {
        ProjectViewModel vm = new ProjectViewModel();
        vm.loadVectorDetail(id);
        TestServer.await(() -> vm.getDetailLiveData().getValue() != null);
        return vm.getDetailLiveData().getValue().viewNum;
    }

    /**
     * Returns false for an empty list, so a filter that wrongly returns nothing fails instead of
     * passing vacuously.
     */
    static <T> boolean all(List<T> rows, Predicate<T> test) {
        return !rows.isEmpty() && rows.stream().allMatch(test);
    }

    // J18: Home 土地 → the land list pages through the city's 21 lands; a row opens its detail
    @Test
    public void j18_landListPagesAndOpensDetail() {
        // Menu position 2 is the land entry. The list then loads a first page of 20, and scrolling
        // to the end fetches the remaining 1 of the 21.
        clickRow(home().binding.topMenuRecycler, 2);
        LandListActivity list = open(LandListActivity.class);
        TestServer.await(() -> list.adapter.getData().size() == 20);
        assertEquals(21, list.viewModel.landPage.getValue().getTotalRows());
        scrollToEnd(list.binding.recyclerView);
        TestServer.await(() -> list.adapter.getData().size() == 21);
        clickRow(list.binding.recyclerView, 0);
        // The detail screen receives the clicked row's id as its "id" extra.
        assertEquals(list.adapter.getData().get(0).id, started(LandDetailsActivity.class).getStringExtra("id"));
    }

    // J18 rules: area, rental intent, space (preset and typed), industry and order each narrow or order what the server returns
    @Test
    public void landFiltersChangeWhatTheServerReturns() {
        clickRow(home().binding.topMenuRecycler, 2);
        LandListActivity list = open(LandListActivity.class);
        // The area names must be loaded before indexOf, or it would return -1 and getChildAt(-1)
        // would give null.
        TestServer.await(() -> list.adapter.getData().size() == 20 && !list.areaNames.isEmpty());
        // Picks an area, then a rental intent on top of it. The second check confirms both filters
        // hold at once, not only the latest one.
        List<LandBean> rows = reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter1.performClick();
            pick(list.areaPopup, list.areaNames.indexOf("黄埔区"));
        }).getDatas();
        assertTrue(all(rows, l -> l.addressBO.getAreaName().equals("黄埔区")));
        rows = reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter2.performClick();
            pick(list.rentalPopup, 1);
        }).getDatas();
        assertTrue(all(rows, l -> l.rentalIntent.equals("FOR_RENTAL") && l.addressBO.getAreaName().equals("黄埔区")));
        // Picks index 0 to clear the area, so the space filter below is checked with only the
        // rental filter still on.
        reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter1.performClick();
            pick(list.areaPopup, 0);
        });
        // A preset range, label 2, needs confirmButton to apply. The header shows its label
        // shortened to "5-...", and every row is between 5 and 20 while still FOR_RENTAL.
        rows = reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter3.performClick();
            pick(list.spacePopup, 2);
            list.spacePopup.confirmButton.performClick();
        }).getDatas();
        assertEquals("5-...", list.binding.tvFilter3.getText().toString());
        assertTrue(all(rows, l -> l.landSpace.intValue() >= 5 && l.landSpace.intValue() <= 20 && l.rentalIntent.equals("FOR_RENTAL")));
        // Resets the popup, then types 20 and 130. The header shows "20...", and no priceTitle key
        // is left in the query parameters.
        rows = reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter3.performClick();
            list.spacePopup.resetButton.performClick();
            list.spacePopup.minEdit.setText("20");
            list.spacePopup.maxEdit.setText("130");
            list.spacePopup.confirmButton.performClick();
        }).getDatas();
        assertEquals("20...", list.binding.tvFilter3.getText().toString());
        assertFalse(list.queryParams.containsKey("priceTitle"));
        assertTrue(all(rows, l -> l.landSpace.intValue() >= 20 && l.landSpace.intValue() <= 130));
        rows = reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter4.performClick();
            pick(list.industryPopup, 3);
            list.industryPopup.confirmButton.performClick();
        }).getDatas();
        // The industry key is read from the popup's own list at the same index, so the check
        // follows the dictionary's order rather than a fixed code.
        String industry = list.industryPopup.industries.get(3).key;
        assertTrue(all(rows, l -> l.applicableIndustry.equals(industry) && l.landSpace.intValue() >= 20));
        // Rental, space and industry are cleared one by one, each as its own reload. With every
        // filter off, the page is back to a full 20 rows.
        reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter2.performClick();
            pick(list.rentalPopup, 0);
        });
        reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter3.performClick();
            list.spacePopup.resetButton.performClick();
            list.spacePopup.confirmButton.performClick();
        });
        rows = reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter4.performClick();
            list.industryPopup.resetButton.performClick();
            list.industryPopup.confirmButton.performClick();
        }).getDatas();
        assertEquals(20, rows.size());
        // Order choice 3 is expected to return rows by landSpace from largest to smallest,
        // compared pairwise.
        rows = reload(list.viewModel.landPage, () -> {
            list.binding.tvFilter5.performClick();
            pick(list.orderPopup, 3);
        }).getDatas();
        for (int i = 1; i < rows.size(); i++) assertTrue(rows.get(i - 1).landSpace.compareTo(rows.get(i).landSpace) >= 0);
    }

    // J18/J21 map mode: the corners the map hands over limit the list to the visible area
    @Test
    public void mapAreaModeListsOnlyWhatIsInView() {
        home(); // the app's start loads the dictionaries that the park filters list
        // PASS_KEY1 and PASS_KEY2 are two opposite corners of the map view. Here they are
        // 23.14,113.40 (north-west) and 23.05,113.50 (south-east).
        Intent lands = new Intent(RuntimeEnvironment.getApplication(), LandListActivity.class)
                .putExtra("PASS_KEY1", new LatLng(23.14, 113.40)).putExtra("PASS_KEY2", new LatLng(23.05, 113.50));
        LandListActivity land = Robolectric.buildActivity(LandListActivity.class, lands).setup().get();
        TestServer.await(() -> land.viewModel.landPage.getValue() != null);
        List<LandBean> rows = land.adapter.getData();
        // Inside these corners only 黄埔区 lands come back, and fewer than all 21. The header counts
        // exactly the rows shown.
        assertTrue(all(rows, l -> l.addressBO.getAreaName().equals("黄埔区")) && rows.size() < 21);
        assertEquals("可视范围内共" + rows.size() + "块土地", land.binding.mapHeader.tvCount.getText().toString());
        // In map mode the search bar is hidden.
        assertEquals(View.GONE, land.binding.searchBar.getVisibility());

        // Copying the land intent keeps both corner extras, and setClass points it at the park
        // list. Both screens therefore get the same visible area.
        Intent parks = new Intent(lands).setClass(RuntimeEnvironment.getApplication(), ParkListActivity.class);
        ParkListActivity park = Robolectric.buildActivity(ParkListActivity.class, parks).setup().get();
        TestServer.await(() -> park.viewModel.parks.getValue() != null);
        assertTrue(all(park.adapter.getData(), p -> p.addressBO.getAreaName().equals("黄埔区")));
        assertEquals("可视范围内共" + park.adapter.getData().size() + "个园区", park.binding.mapRange.tvCount.getText().toString());
    }

    // J19: the land list's search box → search screen → results for the keyword, shown in the bar
    @Test
    public void j19_landSearchResults() {
        clickRow(home().binding.topMenuRecycler, 2);
        LandListActivity list = open(LandListActivity.class);
        // The search bar starts the search screen that search() then opens from the queue.
        list.binding.searchBar.performClick();
        search("番禺");
        LandSearchResultActivity result = open(LandSearchResultActivity.class);
        TestServer.await(() -> result.viewModel.landPage.getValue() != null);
        assertTrue(all(result.adapter.getData(), l -> l.addressBO.getAreaName().equals("番禺区")));
        // The keyword is echoed in the results bar, and the map icon is not shown there.
        assertEquals("番禺", result.binding.tvSearch.getText().toString());
        assertTrue(result.binding.tvSearch.isShown());
        assertFalse(result.binding.ivMap.isShown());
    }

    // J20: a land's detail shows the server's record, its park row opens the park, dialing asks for a login
    @Test
    public void j20_landDetail() {
        clickRow(home().binding.topMenuRecycler, 2);
        LandListActivity list = open(LandListActivity.class);
        TestServer.await(() -> list.adapter.getData().size() == 20);
        clickRow(list.binding.recyclerView, 0);
        LandDetailsActivity detail = open(LandDetailsActivity.class);
        // Waits for the land record, the user data and the related-lands list, since all three
        // feed the texts checked below.
        TestServer.await(() -> detail.viewModel.getVectorDetail().getValue() != null && detail.viewModel.getUserBean().getValue() != null
                && !detail.landAdapter.getData().isEmpty());
        idle();
        List<String> shown = texts(detail.getWindow().getDecorView());
        for (String s : new String[]{"科学城智造产业园 3亩工业用地", "285万元/亩", "科学城智造产业园", "50年", "现代物流", "无产权证", "黄嘉俊"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // Relies on texts() keeping layout order: the text right after the "土地概况" heading must
        // start with the land area.
        assertTrue(shown.get(shown.indexOf("土地概况") + 1).startsWith("地块面积3亩"));
        // Without a login the dial button shows and the message button does not.
        assertTrue(detail.findViewById(R.id.tv_dial).isShown());
        assertFalse(detail.findViewById(R.id.mMessageStv).isShown());
        // Each click below is checked with started(), which drains the queue, so every assertion
        // sees only its own launch.
        detail.findViewById(R.id.mParkNameTv).performClick();
        assertEquals("pk-gz-01", started(ParkDetailsActivity.class).getStringExtra("id"));
        detail.findViewById(R.id.cardView_map).performClick();
        assertEquals("VECTOR_LAND", started(MapDetailActivity.class).getStringExtra("vectorType"));
        clickRow(detail.binding.layoutVectors.recyclerView, 0);
        assertEquals(detail.landAdapter.getData().get(0).id, started(LandDetailsActivity.class).getStringExtra("id"));
        // Dialing while logged out opens the one-key login screen instead.
        detail.findViewById(R.id.tv_dial).performClick();
        started(OneKeyLoginActivity.class);
    }

    // J21: Home "more parks" → the park list pages through the city's 21 parks; a row opens its detail
    @Test
    public void j21_parkListPagesAndOpensDetail() {
        // "More parks" on Home opens the park list. The same 20-then-21 paging as the land list
        // follows.
        home().getView().findViewById(R.id.tv_more_park).performClick();
        ParkListActivity list = open(ParkListActivity.class);
        TestServer.await(() -> list.adapter.getData().size() == 20);
        assertEquals(21, list.viewModel.parks.getValue().getTotalRows());
        scrollToEnd(list.binding.recyclerView);
        TestServer.await(() -> list.adapter.getData().size() == 21);
        clickRow(list.binding.recyclerView, 1);
        assertEquals(list.adapter.getData().get(1).id, started(ParkDetailsActivity.class).getStringExtra("id"));
    }

    // J21 rules: area, level, type and industry each narrow what the server returns, and combine
    @Test
    public void parkFiltersChangeWhatTheServerReturns() {
        home().getView().findViewById(R.id.tv_more_park).performClick();
        ParkListActivity list = open(ParkListActivity.class);
        // The city names must be loaded before indexOf can find 天河区.
        TestServer.await(() -> list.adapter.getData().size() == 20 && !list.cityNames.isEmpty());
        List<ParkBean> rows = reload(list.viewModel.parks, () -> {
            list.binding.tvArea.performClick();
            pick(list.areaPopup, list.cityNames.indexOf("天河区"));
        }).getDatas();
        assertTrue(all(rows, p -> p.addressBO.getAreaName().equals("天河区")));
        // The area header shows the pick shortened to "天河...".
        assertEquals("天河...", list.binding.tvArea.getText().toString());
        rows = reload(list.viewModel.parks, () -> {
            list.binding.tvLevel.performClick();
            // Level choice 2 gives PL_PROVINCE parks, and the area filter still applies on top of
            // it.
            pick(list.levelPopup, 2);
        }).getDatas();
        assertTrue(all(rows, p -> p.parkLevel.equals("PL_PROVINCE") && p.addressBO.getAreaName().equals("天河区")));
        // Clears area, then level, as two separate reloads, so the type filter below runs with
        // nothing else on.
        reload(list.viewModel.parks, () -> {
            list.binding.tvArea.performClick();
            pick(list.areaPopup, 0);
        });
        reload(list.viewModel.parks, () -> {
            list.binding.tvLevel.performClick();
            pick(list.levelPopup, 0);
        });
        rows = reload(list.viewModel.parks, () -> {
            list.binding.tvType.performClick();
            pick(list.typePopup, 3);
        }).getDatas();
        // Type choice 3 keeps only logistics parks, fewer than a full page. The area header has
        // gone back to "区域" after its reset.
        assertTrue(all(rows, p -> p.parkType.equals("PKT_LOGISTICS")) && rows.size() < 20);
        assertEquals("区域", list.binding.tvArea.getText().toString());
        reload(list.viewModel.parks, () -> {
            list.binding.tvType.performClick();
            pick(list.typePopup, 0);
        });
        rows = reload(list.viewModel.parks, () -> {
            list.binding.tvIndustry.performClick();
            // Looks up the position of IND_AI in the popup's items and clicks that label, so the
            // test does not depend on where IND_AI sits in the list.
            pick(list.industryPopup, list.industryItems.indexOf(list.industryItems.stream().filter(i -> "IND_AI".equals(i.key)).findFirst().get()));
        }).getDatas();
        // leadIndustry can hold several codes, so the check uses contains rather than equals.
        assertTrue(all(rows, p -> p.leadIndustry.contains("IND_AI")) && rows.size() < 20);
        assertEquals("类型", list.binding.tvType.getText().toString());
    }

    // J22: the park list's search → results for the keyword
    @Test
    public void j22_parkSearchResults() {
        home().getView().findViewById(R.id.tv_more_park).performClick();
        // The list's search bar launches the search screen that search() opens next.
        open(ParkListActivity.class).binding.searchBar.performClick();
        search("物流园");
        ParkSearchResultActivity result = open(ParkSearchResultActivity.class);
        TestServer.await(() -> result.viewModel.parks.getValue() != null);
        assertTrue(all(result.adapter.getData(), p -> p.parkName.contains("物流园")));
        // Exactly 7 parks in the server's data match 物流园.
        assertEquals(7, result.adapter.getData().size());
        assertTrue(result.binding.tvSearch.isShown());
    }

    // J23: a hot park's detail: info, news (→ web page, more → J25), listings (→ detail, all → J24), map, help, login-gated phone, view count
    @Test
    public void j23_parkDetail() {
        HomeFragment home = home();
        // A hot park on Home opens the same detail screen with that row's id. The intent is
        // drained before the list path below.
        clickRow(home.binding.hotParkRecycler, 0);
        assertEquals(home.hotParkAdapter.getData().get(0).id, started(ParkDetailsActivity.class).getStringExtra("id"));
        home.getView().findViewById(R.id.tv_more_park).performClick();
        ParkListActivity list = open(ParkListActivity.class);
        TestServer.await(() -> !list.adapter.getData().isEmpty());
        clickRow(list.binding.recyclerView, 0);
        Intent intent = started(ParkDetailsActivity.class);
        // The count is read before the detail screen is built, so the one view its opening records
        // shows up as views + 1 at the end.
        int views = parkViews(intent.getStringExtra("id"));
        // The controller is kept so the activity can be recreated at the end of the test.
        ActivityController<ParkDetailsActivity> controller = Robolectric.buildActivity(ParkDetailsActivity.class, intent).setup();
        ParkDetailsActivity park = controller.get();
        // Takes the first fragment in the manager to be the plants tab.
        ParkPlantFragment plants = (ParkPlantFragment) park.getSupportFragmentManager().getFragments().get(0);
        // Waits for the park record, its 3 news items and its 2 plants together, since the clicks
        // below use all three.
        TestServer.await(() -> park.viewModel.getVectorDetail().getValue() != null && park.recommendAdapter.getData().size() == 3
                && plants.adapter.getData().size() == 2);
        idle();
        String name = park.viewModel.getVectorDetail().getValue().parkName;
        List<String> shown = texts(park.getWindow().getDecorView());
        assertTrue(shown.contains(name) && shown.contains(park.viewModel.getVectorDetail().getValue().contactPhone));
        assertEquals(4, park.binding.tabLayout.getTabCount());
        // Clicking the first banner page opens a dialog. The banner's pages sit in the first
        // RecyclerView found inside it.
        LaunchChainTest.firstList(park.binding.convenientBanner).getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A news row opens the web view, whose URL ends with that article's itemId.
        clickRow(park.binding.includeParkDynamic.recyclerView1, 0);
        WebIntentBean web = (WebIntentBean) started(CommonWebViewActivity.class).getSerializableExtra("params-bean");
        assertTrue(web.getWeb_url().endsWith("itemId=" + park.recommendAdapter.getData().get(0).getId()));
        // "More" news opens the park's news list with the same park id.
        park.findViewById(R.id.tv_more_dynamic).performClick();
        assertEquals(intent.getStringExtra("id"), started(ParkDynamicListActivity.class).getStringExtra("id"));
        clickRow(plants.binding.recyclerView, 1);
        assertEquals(plants.adapter.getData().get(1).id, started(PlantDetailsActivity.class).getStringExtra("id"));
        park.findViewById(R.id.tv_all_vector).performClick();
        assertEquals(name, started(ParkVectorActivity.class).getStringExtra("name"));
        park.findViewById(R.id.cardView_map).performClick();
        assertEquals("VECTOR_PARK", started(MapDetailActivity.class).getStringExtra("vectorType"));
        park.findViewById(R.id.iv_help_me_to_choose).performClick();
        assertEquals("REQUIRE_PARK", started(HelpToChooseActivity.class).getStringExtra("requirement_type"));
        // The phone row while logged out opens the login screen.
        park.findViewById(R.id.ll_phone).performClick();
        started(OneKeyLoginActivity.class);

        // After login, lastStarted() discards anything the login step started, so the next
        // lastStarted() returns the dial intent alone.
        TestServer.login();
        lastStarted();
        // Opens the phone dialog through the helper and clicks its right-hand button.
        ListingActionsTest.openDialog(park, park.findViewById(R.id.ll_phone)).requireView().findViewById(R.id.tv_right).performClick();
        Intent dial = lastStarted();
        // That button starts ACTION_DIAL with a tel: URI of the park's contact phone.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + park.viewModel.getVectorDetail().getValue().contactPhone, dial.getDataString());
        // Each poll builds a fresh ViewModel and reads again, until the counter shows this
        // screen's one view.
        TestServer.await(() -> parkViews(intent.getStringExtra("id")) == views + 1);
        // turning the phone rebuilds the listing tabs from their saved state
        assertEquals(4, controller.recreate().get().binding.tabLayout.getTabCount());
    }

    // J24: "all" listings of a park: the park's name as title, one tab each for plants, offices and land
    @Test
    public void j24_allListingsOfAPark() {
        // Runs the app's start before opening this screen directly, as in the map test.
        home();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkVectorActivity.class)
                .putExtra("id", "pk-gz-01").putExtra("name", "科学城智造产业园");
        // Opens the screen directly with the park's id and the name it shows as the title.
        ActivityController<ParkVectorActivity> controller = Robolectric.buildActivity(ParkVectorActivity.class, intent).setup();
        ParkVectorActivity all = controller.get();
        idle();
        assertEquals("科学城智造产业园", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, all.binding.mTabLayout.getTabCount());
        // Page 2 of the pager is the land tab, and fragments index 2 is its ParkLandListFragment.
        all.binding.mViewPager.setCurrentItem(2);
        ParkLandListFragment lands = (ParkLandListFragment) all.fragments.get(2);
        TestServer.await(() -> lands.adapter.getData().size() == 4);
        idle();
        assertTrue(texts(lands.getView()).contains("285万元/亩"));
        // Each of the three tabs must be attached, not only the one currently shown.
        for (Fragment f : all.fragments) assertTrue(f.isAdded());
        // turning the phone rebuilds the three tabs from their saved state
        assertEquals(3, controller.recreate().get().getSupportFragmentManager().getFragments().size());
    }

    // J25: park news, paged; an item opens its page in the web view
    @Test
    public void j25_parkNews() {
        // Opens the news list directly for the park.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParkDynamicListActivity.class).putExtra("id", "pk-gz-01");
        ParkDynamicListActivity news = Robolectric.buildActivity(ParkDynamicListActivity.class, intent).setup().get();
        // 4 items fit on one page, so there is no second page to load.
        TestServer.await(() -> news.adapter.getData().size() == 4);
        assertEquals(1, news.viewModel.getArticles().getValue().getTotalPages());
        // The last row, position 3, opens its article in the web view.
        clickRow(news.binding.recyclerView, 3);
        WebIntentBean web = (WebIntentBean) started(CommonWebViewActivity.class).getSerializableExtra("params-bean");
        assertTrue(web.getWeb_url().endsWith("itemId=" + news.adapter.getData().get(3).getId()));
    }

    // J26: Home 项目 → the project list pages through the city's 21 projects; a row opens its detail
    @Test
    public void j26_projectListPagesAndOpensDetail() {
        // Menu position 3 is the project entry, and row 2 passes its id to the detail screen.
        clickRow(home().binding.topMenuRecycler, 3);
        ProjectListActivity list = open(ProjectListActivity.class);
        TestServer.await(() -> list.adapter.getData().size() == 20);
        assertEquals(21, list.viewModel.projectPage.getValue().getTotalRows());
        scrollToEnd(list.binding.recyclerView);
        TestServer.await(() -> list.adapter.getData().size() == 21);
        clickRow(list.binding.recyclerView, 2);
        assertEquals(list.adapter.getData().get(2).id, started(ProjectDetailsActivity.class).getStringExtra("id"));
    }

    // J26 rules: type, area, category, chain and amount order each change what the server returns
    @Test
    public void projectFiltersChangeWhatTheServerReturns() {
        clickRow(home().binding.topMenuRecycler, 3);
        ProjectListActivity list = open(ProjectListActivity.class);
        // Waits for the area names too, because the area filter below looks up 白云区 by name.
        TestServer.await(() -> list.adapter.getData().size() == 20 && !list.areaNames.isEmpty());
        // Type choice 2 gives NPT_ATTRACT projects. Adding the area keeps both conditions.
        List<ProjectBean> rows = reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter1.performClick();
            pick(list.projectTypePopup, 2);
        }).getDatas();
        assertTrue(all(rows, p -> p.projectType.equals("NPT_ATTRACT")));
        rows = reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter2.performClick();
            pick(list.areaPopup, list.areaNames.indexOf("白云区"));
        }).getDatas();
        assertTrue(all(rows, p -> p.projectType.equals("NPT_ATTRACT") && p.intentAddressBO.getAreaName().equals("白云区")));
        // Clears type, then area, so the category filter below runs alone.
        reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter1.performClick();
            pick(list.projectTypePopup, 0);
        });
        reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter2.performClick();
            pick(list.areaPopup, 0);
        });
        rows = reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter3.performClick();
            // Category 3 returns exactly 7 projects, all of type NPT_COOP.
            pick(list.projectCatePopup, 3);
        }).getDatas();
        assertEquals(7, rows.size());
        assertTrue(all(rows, p -> p.projectType.equals("NPT_COOP")));
        // Clears the category before the chain filter, so the chain result is checked on its own.
        reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter3.performClick();
            pick(list.projectCatePopup, 0);
        });
        rows = reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter4.performClick();
            // Chain choice 1 returns 7 projects and leaves out pj-gz-01.
            pick(list.projectChainPopup, 1);
        }).getDatas();
        assertEquals(7, rows.size());
        assertFalse(rows.stream().anyMatch(p -> p.id.equals("pj-gz-01")));
        reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter4.performClick();
            pick(list.projectChainPopup, 0);
        });
        rows = reload(list.viewModel.projectPage, () -> {
            list.binding.tvFilter5.performClick();
            // Sort choice 2 orders by amount from smallest to largest after converting units. The
            // header shows "投资...".
            pick(list.sortPopup, 2);
        }).getDatas();
        for (int i = 1; i < rows.size(); i++) assertTrue(wan(rows.get(i - 1)) <= wan(rows.get(i)));
        assertEquals("投资...", list.binding.tvFilter5.getText().toString());
    }

    /**
     * Converts an amount to 万 so mixed units compare: 亿 is 10000 万. For example, 9 Yi_Yuan gives
     * 90000, which sorts after 54000 given in 万. Any unit other than Yi_Yuan is taken as already
     * in 万.
     */
    static double wan(ProjectBean p) {
        return p.projectAmount.doubleValue() * ("Yi_Yuan".equals(p.projectAmountUnit) ? 10000 : 1);
    }

    // J27: the project list's search → results for the keyword
    @Test
    public void j27_projectSearchResults() {
        clickRow(home().binding.topMenuRecycler, 3);
        // The project list's search entry is the ll_search view, not a binding field.
        open(ProjectListActivity.class).findViewById(R.id.ll_search).performClick();
        search("机器人");
        ProjectSearchResultActivity result = open(ProjectSearchResultActivity.class);
        TestServer.await(() -> result.viewModel.projectPage.getValue() != null);
        // Exactly 2 projects have 机器人 in their title.
        assertEquals(2, result.adapter.getData().size());
        assertTrue(all(result.adapter.getData(), p -> p.title.contains("机器人")));
    }

    // J28: a project's detail: two tabs, the fields, the publisher card, a view count and a login-gated dial
    @Test
    public void j28_projectDetail() {
        clickRow(home().binding.topMenuRecycler, 3);
        ProjectListActivity list = open(ProjectListActivity.class);
        TestServer.await(() -> !list.adapter.getData().isEmpty());
        clickRow(list.binding.recyclerView, 0);
        Intent intent = started(ProjectDetailsActivity.class);
        // Reads pj-gz-01's count before the detail opens. The test takes row 0 to be that project.
        int views = projectViews("pj-gz-01");
        ProjectDetailsActivity detail = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        // Waits for both the project and its publisher, since the texts below include the
        // publisher's details.
        TestServer.await(() -> detail.viewModel.getDetailLiveData().getValue() != null && detail.viewModel.getUserInfoLiveData().getValue() != null);
        idle();
        List<String> shown = texts(detail.getWindow().getDecorView());
        for (String s : new String[]{"黄埔区新能源汽车零部件项目", "9亿元", "PJ-GZ-01", "投资项目", "独资", "54000万元", "新能源汽车", "新建项目",
                "27000万元", "50人", "3年", "重点项目", "6个月", "华南新能科技", "invest01@gz.example", "510000", "黄嘉俊"})
            assertTrue(s + " in " + shown, shown.contains(s));
        assertEquals(2, detail.binding.tabLayout.getTabCount());
        // Selecting the second tab scrolls the page down to that section.
        detail.binding.tabLayout.getTabAt(1).select();
        assertTrue(detail.binding.nestedScrollView.getScrollY() > 0);

        // The publisher card opens the user's profile with id u102.
        detail.findViewById(R.id.mVectorUserView).performClick();
        assertEquals("u102", started(UserInfoActivity.class).getStringExtra("id"));
        detail.findViewById(R.id.tv_dial).performClick();
        started(OneKeyLoginActivity.class);
        // Logs in, then drains the queue so the next started activity is the dial.
        TestServer.login();
        lastStarted();
        ListingActionsTest.openDialog(detail, detail.findViewById(R.id.tv_dial)).requireView().findViewById(R.id.tv_right).performClick();
        // The dial intent carries the publisher's number as a tel: URI.
        assertEquals("tel:13900139002", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        TestServer.await(() -> projectViews("pj-gz-01") == views + 1);
    }
}
