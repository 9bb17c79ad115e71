/*
 * Drives the map screens end to end under Robolectric, against the server that TestServer.rule()
 * supplies to every test. Each test starts from a freshly set-up MainActivity, and
 * LaunchChainTest.idle() drains posted work after each gesture or launch. The static helpers tap a
 * LatLng projected to screen pixels, drag from the view centre in small steps and look up district
 * counts. The tests then wait on MapLocationViewModel, MapSearchActivity and MapDetailActivity
 * state through TestServer.await before checking camera positions, markers, started intents and
 * the search history kept in AppCache. Because Robolectric records started activities instead of
 * launching them, the tests build each follow-up screen themselves from the recorded intent and
 * feed results back with receiveResult.
 */
package com.velriro.ccsk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.velriro.ccsk.ui.map.MapDetailActivity;
import com.velriro.ccsk.ui.map.MapLocationActivity;
import com.velriro.ccsk.ui.map.MapPoiFragment;
import com.velriro.ccsk.ui.map.MapPoiLifeFragment;
import com.amap.api.services.core.PoiItem;
import android.widget.EditText;
import android.widget.ImageView;
import org.robolectric.shadows.ShadowDialog;
import cache.AppCache;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import java.math.BigDecimal;
import util.DistanceFormatter;
import com.velriro.ccsk.ui.map.MapSearchActivity;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.donkingliang.labels.LabelsView;
import android.app.Activity;
import android.view.View;
import com.velriro.ccsk.ui.map.bean.PointBean;
import com.velriro.ccsk.ui.map.viewmodel.MapLocationViewModel;
import com.velriro.ccsk.ui.plant.PlantListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Maps: listings on a map, place search, surroundings of a listing (J32–J34). */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /**
     * Rebuilt before every test in home(); it is the starting screen and the Context for the
     * intents the tests build by hand.
     */
    MainActivity main;

    @Rule
    public final TestRule server = TestServer.rule();

    @Before
    public void home() {
        // setup() takes the activity through create, start and resume; idle() then lets its posted
        // startup work finish before any click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LaunchChainTest.idle();
    }

    /** A finger tap on the map at a place. */
    static void tap(MapView view, LatLng at) {
        // The projection uses the camera as it is now, so the LatLng must already be on screen,
        // which is why callers tap only after earlier moves have been idled.
        Point p = view.getMap().getProjection().toScreenLocation(at);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP share one point and are 50 ms apart, so the map sees no movement and treats
        // them as a click rather than a pan.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
        // Marker clicks, camera animations and activity starts are posted, so they must run before
        // the caller asserts.
        LaunchChainTest.idle();
    }

    /**
     * Pans the map by moving from the view centre to centre plus (dx, dy) in five equal MOVE steps
     * 20 ms apart, with UP at 120 ms; with dx = 200 the x offsets are 40, 80, 120, 160 and 200.
     */
    static void drag(MapView view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        LaunchChainTest.idle();
    }

    /**
     * Returns the districtCount of the first district whose title matches, or -1 when none does,
     * so a missing district fails the equality check with a visible value.
     */
    static int count(List<PointBean> districts, String name) {
        for (PointBean p : districts) if (p.title.equals(name)) return p.districtCount;
        return -1;
    }

    // J32: a list's map icon → district counts; a bubble tap zooms in to the points in view, a pan adds
    // the newly visible ones; a point → its detail; "列表" → the list limited to the visible area
    @Test
    public void j32_listingsOnAMap() {
        // Opens the plant list from main-menu entry 0, and its map icon then opens the map in
        // plant mode.
        PlantListActivity list = PlantsOfficesTest.fromMenu(main, 0, PlantListActivity.class);
        list.findViewById(R.id.iv_map).performClick();
        MapLocationActivity map = PlantsOfficesTest.next(list, MapLocationActivity.class);
        MapLocationViewModel vm = map.viewModel;
        // The district bubbles arrive asynchronously; summing them over all districts must give
        // the whole plant set of 21.
        TestServer.await(() -> vm.getDistrictPoints().getValue() != null);
        int sum = 0;
        for (PointBean p : vm.getDistrictPoints().getValue()) sum += p.districtCount;
        assertEquals(21, sum);
        PointBean huangpu = null;
        for (PointBean p : vm.getDistrictPoints().getValue()) if (p.title.equals("黄埔区")) huangpu = p;
        assertEquals(13, huangpu.districtCount);
        // Tapping a district bubble zooms to 13 and loads only the points inside the camera
        // bounds, which is why 12 of that district's 13 plants are expected.
        tap(map.binding.mapView, new LatLng(huangpu.latitude, huangpu.longitude));
        TestServer.await(() -> vm.getAmapPoints().getValue() != null);
        assertEquals(13f, map.binding.mapView.getMap().getCameraPosition().zoom, 0.01);
        assertEquals(12, map.markerPoints.size());
        drag(map.binding.mapView, 200, 0); // west: pl-gz-13 comes into view
        // Panning appends the new points rather than replacing the list, so the plant just
        // revealed sits at index 12.
        TestServer.await(() -> map.markerPoints.size() == 13);
        PointBean last = map.markerPoints.get(12);
        assertEquals("pl-gz-13", last.id);
        // A marker tap starts PlantDetailsActivity with the point's id as the "id" extra.
        tap(map.binding.mapView, new LatLng(last.latitude, last.longitude));
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(PlantDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("pl-gz-13", detail.getStringExtra("id"));
        // inView is read after the pan, so the list must show exactly the points currently in
        // view, its title must state that number, and the search bar is hidden in this mode.
        map.findViewById(R.id.tv_map_list).performClick();
        PlantListActivity area = PlantsOfficesTest.next(map, PlantListActivity.class);
        int inView = vm.getAmapPoints().getValue().size();
        TestServer.await(() -> PlantsOfficesTest.rows(area).size() == inView);
        assertEquals("可视范围内共" + inView + "间厂房", area.binding.mapTitleBar.tvCount.getText().toString());
        assertEquals(View.GONE, area.binding.searchBar.getVisibility());
    }

    // J32 rules: a filter changes the points the server returns, a tab the counted type; locate me moves to the fix
    @Test
    public void j32_filtersTabsAndLocate() {
        // Builds the map directly in plant mode through PASS_KEY1, skipping the list screen.
        Intent intent = new Intent(main, MapLocationActivity.class).putExtra("PASS_KEY1", "SCHEME_PLANT");
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class, intent).setup().get();
        MapLocationViewModel vm = map.viewModel;
        TestServer.await(() -> vm.getDistrictPoints().getValue() != null);
        // The reference is kept because the wait at the tab switch compares identity, so a new
        // list object signals that the office counts have arrived.
        List<PointBean> plants = vm.getDistrictPoints().getValue();
        map.findViewById(R.id.tv_filter2).performClick();
        // Opens the second filter's popup and picks label 2; popupLabels reads the popup that was
        // shown last, so it must be called straight after the click.
        PlantsOfficesTest.pick(popupLabels(R.id.labelsView), 2); // 出售
        TestServer.await(() -> vm.getAmapPoints().getValue() != null);
        assertFalse(vm.getAmapPoints().getValue().isEmpty());
        List<String> forSale = Arrays.asList("pl-gz-04", "pl-gz-08", "pl-gz-12", "pl-gz-16", "pl-gz-20");
        // Each filtered point must be one of the plants for sale, and the assertion message is the
        // point's id, so a failure names the stray point.
        for (PointBean p : vm.getAmapPoints().getValue()) assertTrue(p.id, forSale.contains(p.id));
        map.binding.tabLayout.getTabAt(1).select(); // 写字楼: the filters go, the counts are of offices
        TestServer.await(() -> vm.getDistrictPoints().getValue() != plants);
        // The same district counting 13 plants but 12 offices shows that the tab changed the
        // counted type.
        assertEquals(13, count(plants, "黄埔区"));
        assertEquals(12, count(vm.getDistrictPoints().getValue(), "黄埔区"));
        map.findViewById(R.id.tv_map_location).performClick();
        LaunchChainTest.idle();
        // Locate-me must move the camera to exactly this fix at zoom 17.
        assertEquals(new LatLng(23.1291, 113.2644), map.binding.mapView.getMap().getCameraPosition().target);
        assertEquals(17f, map.binding.mapView.getMap().getCameraPosition().zoom, 0.01);
    }

    /**
     * Clicks the search icon and returns the recorded intent after checking that the plant scheme
     * is passed on; callers build MapSearchActivity from it themselves.
     */
    static Intent searchIntent(MapLocationActivity map) {
        map.findViewById(R.id.iv_action_search).performClick();
        Intent search = shadowOf(map).getNextStartedActivity();
        assertEquals("SCHEME_PLANT", search.getStringExtra("PASS_KEY1"));
        return search;
    }

    /**
     * Mimics the keyboard's search key: sets the text, makes the field the current focus, then
     * fires IME_ACTION_SEARCH on it.
     */
    static void searchKey(MapSearchActivity s, String text) {
        EditText edit = s.binding.searchEditCancelBinding.searchEdit;
        edit.setText(text);
        shadowOf(s).setCurrentFocus(edit); // the field the user typed in
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LaunchChainTest.idle();
    }

    // J33: the map's search → tips while typing → a tip searches the city, remembers the word and returns the
    // first place, where the map's camera goes; next time the word is in the history, which can be cleared
    @Test
    public void j33_placeSearch() {
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class,
                new Intent(main, MapLocationActivity.class).putExtra("PASS_KEY1", "SCHEME_PLANT")).setup().get();
        LaunchChainTest.idle();
        Intent search = searchIntent(map);
        MapSearchActivity s = Robolectric.buildActivity(MapSearchActivity.class, search).setup().get();
        // A hidden history layout here means no word has been stored yet.
        assertEquals(View.GONE, s.binding.historyLayout.getVisibility());
        s.binding.searchEditCancelBinding.searchEdit.setText("广州");
        // Typing alone triggers the tip lookup, and the test waits until the wanted tip is among
        // the adapter's data.
        TestServer.await(() -> s.searchAdapter.getData().contains("广州塔"));
        // Uses the data index as the child index, which holds only while the tip is laid out
        // without scrolling.
        s.binding.recyclerView.getChildAt(s.searchAdapter.getData().indexOf("广州塔")).performClick();
        TestServer.await(() -> s.isFinishing());
        PoiItem poi = shadowOf(s).getResultIntent().getParcelableExtra("data");
        assertEquals("广州塔", poi.getTitle());
        // The two activities were built separately, so the search result is handed back to the map
        // by hand; the map must then centre on the POI at zoom 18.
        shadowOf(map).receiveResult(search, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        LaunchChainTest.idle();
        assertEquals(new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()), map.binding.mapView.getMap().getCameraPosition().target);
        assertEquals(18f, map.binding.mapView.getMap().getCameraPosition().zoom, 0.01);

        // A second search screen opened from the same map shows the remembered word as its first
        // tag.
        MapSearchActivity again = Robolectric.buildActivity(MapSearchActivity.class, searchIntent(map)).setup().get();
        assertEquals(View.VISIBLE, again.binding.historyLayout.getVisibility());
        assertEquals("广州塔", again.binding.recentTagView.getTags().get(0).text);
        again.findViewById(R.id.iv_clear_recent).performClick();
        // Clearing asks for confirmation; only the dialog's positive button empties both the shown
        // history and the cached set.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertEquals(View.GONE, again.binding.historyLayout.getVisibility());
        assertTrue(AppCache.getInstance().getStringSet("map_search_history").isEmpty());
    }

    // J33 rules: an empty word and a word with no place get the screen's toasts; a place of another city is suggested; every searched word is remembered
    @Test
    public void j33_searchMistakes() {
        MapLocationActivity map = Robolectric.buildActivity(MapLocationActivity.class,
                new Intent(main, MapLocationActivity.class).putExtra("PASS_KEY1", "SCHEME_PLANT")).setup().get();
        MapSearchActivity s = Robolectric.buildActivity(MapSearchActivity.class, searchIntent(map)).setup().get();
        // A word of only spaces counts as empty.
        searchKey(s, " ");
        assertEquals("请输入搜索关键词", PlantsOfficesTest.toast());
        searchKey(s, "火星基地");
        assertEquals("没有搜索结果", PlantsOfficesTest.toast());
        // A place in another city gets a toast starting with the suggestion prefix and leaves the
        // screen open.
        searchKey(s, "深圳湾公园");
        assertTrue(PlantsOfficesTest.toast().startsWith("推荐城市"));
        assertFalse(s.isFinishing());
        // both words of the visit are remembered and shown
        assertEquals(new HashSet<>(Arrays.asList("火星基地", "深圳湾公园")), AppCache.getInstance().getStringSet("map_search_history"));
        // Two tags shown match the two stored words.
        assertEquals(2, s.binding.recentTagView.getTags().size());
    }

    /**
     * Reads the LabelsView out of the content of the latest PopupWindow the application has shown.
     */
    static LabelsView popupLabels(int id) {
        return ((View) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).findViewById(id);
    }

    // J34: a plant detail's map card → the surroundings: POIs by tab, a POI's card with its distance, navigate, like
    @Test
    public void j34_surroundingsOfAListing() {
        // Logged in so the listing's favor state loads and the like button can be toggled.
        TestServer.login();
        PlantDetailsActivity d = Robolectric.buildActivity(PlantDetailsActivity.class, new Intent(main, PlantDetailsActivity.class).putExtra("id", "pl-gz-01")).setup().get();
        // Waits for both the detail and the favor state, so the map card and the later like checks
        // see loaded data.
        TestServer.await(() -> d.viewModel.getVectorDetailLiveData().getValue() != null && d.viewModel.getFavorStateLiveData().getValue() != null);
        d.findViewById(R.id.cardView_map).performClick();
        MapDetailActivity m = PlantsOfficesTest.next(d, MapDetailActivity.class);
        assertEquals("科学城智造产业园 2550㎡标准厂房", ((TextView) m.findViewById(R.id.tv_title)).getText().toString());
        // 高速 tab: its POIs within 8 km, nearest first; a tap on one shows its card with the distance
        MapPoiFragment roads = (MapPoiFragment) m.getSupportFragmentManager().findFragmentByTag("poi0");
        // Each tab's fragment is tagged "poi" plus its tab index; this first one loads on its own.
        TestServer.await(() -> roads.viewModel.poiItems.getValue() != null);
        List<PoiItem> pois = roads.viewModel.poiItems.getValue();
        // Nearest first, so index 0 is the closest POI and the last one is the farthest.
        assertEquals("火村服务区", pois.get(0).getTitle());
        PoiItem far = pois.get(pois.size() - 1);
        tap(m.binding.mapView, new LatLng(far.getLatLonPoint().getLatitude(), far.getLatLonPoint().getLongitude()));
        assertEquals(View.VISIBLE, m.binding.llPoiShow.getVisibility());
        assertEquals(far.getTitle(), m.binding.tvPoiTitle.getText().toString());
        // The expected text goes through the same DistanceFormatter call on the POI's own
        // distance, so the check covers the formatting path rather than a fixed string.
        assertEquals(DistanceFormatter.format(BigDecimal.valueOf(far.getDistance())), m.binding.tvPoiDistance.getText().toString());
        // 物流 tab, then 生活 → 学校
        m.binding.tabLayout.getTabAt(3).select();
        // Selecting tab 3 is what adds the fragment tagged "poi3".
        MapPoiFragment freight = (MapPoiFragment) m.getSupportFragmentManager().findFragmentByTag("poi3");
        TestServer.await(() -> freight.viewModel.poiItems.getValue() != null);
        assertEquals("黄埔物流园", freight.viewModel.poiItems.getValue().get(0).getTitle());
        m.binding.tabLayout.getTabAt(4).select();
        MapPoiLifeFragment life = (MapPoiLifeFragment) m.getSupportFragmentManager().findFragmentByTag("poi4");
        // The life tab holds its own tab layout; its sub-tab index matches the index in its
        // fragments list.
        life.dataBinding.tabLayout.getTabAt(3).select();
        TestServer.await(() -> life.fragments.get(3).viewModel.poiItems.getValue() != null);
        assertEquals("黄埔区第一中学", life.fragments.get(3).viewModel.poiItems.getValue().get(0).getTitle());
        // navigate: a chooser over the navigation apps
        m.findViewById(R.id.img_navi).performClick();
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Navigation wraps a geo: intent in a chooser, and the URI must start with the listing's
        // coordinates.
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData().toString().startsWith("geo:23.1075,113.4556"));
        // like: the server holds the follow, and a second tap drops it
        m.findViewById(R.id.img_like).performClick();
        TestServer.await(() -> Boolean.TRUE.equals(m.viewModel.favorState.getValue()));
        // The gold drawable shows the liked state on the icon.
        assertEquals(R.drawable.ic_action_like_gold, shadowOf(((ImageView) m.findViewById(R.id.img_like)).getDrawable()).getCreatedFromResId());
        // Reloading the detail screen's favor state from the server shows the follow was stored
        // there, not only on the icon.
        d.viewModel.loadFavorState("pl-gz-01");
        TestServer.await(() -> d.isLiked());
        m.findViewById(R.id.img_like).performClick();
        TestServer.await(() -> Boolean.FALSE.equals(m.viewModel.favorState.getValue()));
        // Same check after the second tap: the server no longer holds the follow.
        d.viewModel.loadFavorState("pl-gz-01");
        TestServer.await(() -> !d.isLiked());
        // a park's surroundings have no like
        Intent park = new Intent(main, MapDetailActivity.class).putExtra("id", "pk-gz-01").putExtra("name", "科学城智造产业园")
                .putExtra("vectorType", "VECTOR_PARK").putExtra("latitude", 23.1063).putExtra("longitude", 113.4594);
        // A park is opened with vectorType VECTOR_PARK, and its surroundings screen hides the like
        // button.
        assertEquals(View.GONE, Robolectric.buildActivity(MapDetailActivity.class, park).setup().get().findViewById(R.id.img_like).getVisibility());
    }
}
