/*
 * Shows listings of one of four kinds (plant, office, land or park, chosen by the scheme string)
 * on an AMap view, with a tab bar to switch kind and four filter buttons whose popups write into
 * one shared MapReq. The map has two display modes: at low zoom it draws per-district count
 * bubbles from the view model's district points, and at higher zoom it draws one marker per
 * listing loaded for the visible region, merging new batches by id. Camera-change listeners,
 * replaced each time a mode is drawn, move between the modes by zoom level. Every filter change
 * marks the cached counts stale and reloads points. The activity is also the map's location
 * source, asking the location client for a single high-accuracy position when the map activates it
 * or the locate button is pressed.
 */
package com.velriro.ccsk.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityMapLocationBinding;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.LandListActivity;
import com.velriro.ccsk.ui.map.bean.MapReq;
import com.velriro.ccsk.ui.map.bean.PointBean;
import com.velriro.ccsk.ui.map.viewmodel.MapLocationViewModel;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.office.OfficeListActivity;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.park.ParkListActivity;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.ui.plant.PlantListActivity;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView1;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView2;
import com.velriro.ccsk.ui.popup.CustomPopupViewLandIndustry;
import com.velriro.ccsk.ui.popup.CustomPopupViewLandSpace;
import com.velriro.ccsk.ui.popup.CustomPopupViewOfficeMore;
import com.velriro.ccsk.ui.popup.CustomPopupViewOfficePrice;
import com.velriro.ccsk.ui.popup.CustomPopupViewPlantMore;
import com.velriro.ccsk.ui.popup.CustomPopupViewPlantPrice;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.store.AllEnumCache;
import app.store.LocationCache;

import extra.ExtraPair;

import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * As a LocationSource it receives the map's location callback in activate and gives it up in
 * deactivate. As a location listener it receives the client's results. The load and touch
 * listeners, registered in initMap, start the first district load and reset filterPending.
 */
public class MapLocationActivity extends BaseActivity<MapLocationViewModel, ActivityMapLocationBinding>
        implements LocationSource, AMapLocationListener, AMap.OnMapLoadedListener, AMap.OnMapTouchListener {
    /**
     * Taken from the map view in initMap. Every map, camera and marker call below goes through it,
     * so initMap (run from initView) has to come before any of them.
     */
    private AMap map;
    /**
     * Kept from initMap, where it hides the built-in zoom controls.
     */
    private UiSettings uiSettings;
    /**
     * The callback the map passes in through activate; deactivate clears it, and while it is null
     * onLocationChanged ignores every result.
     */
    private OnLocationChangedListener locationChangedListener;
    /**
     * Behavior of the bottom_sheet view, looked up in initView and set to expanded there.
     */
    private BottomSheetBehavior<View> bottomSheetBehavior;
    // Opens MapSearchActivity; registered in observeViewModels, before the activity starts.
    private ActivityResultLauncher<Intent> activityLauncher;

    //频道标签
    private List<String> tabTitles = Arrays.asList("厂房", "写字楼", "土地", "园区");
    /**
     * Texts for tvFilter1 to tvFilter4 in that order, applied by showFilterLabels for tab
     * positions 0 and 1.
     */
    private List<String> plantOfficeLabels = Arrays.asList("区域", "意向", "价格", "更多");  // 厂房和写字楼标签
    /**
     * Same role for tab position 2, the land scheme.
     */
    private List<String> landLabels = Arrays.asList("区域", "意向", "面积", "行业");
    /**
     * Same role for tab position 3, the park scheme.
     */
    private List<String> parkLabels = Arrays.asList("区域", "产业", "类型", "级别");
    /**
     * Options of the intent popup. Their indices line up with the code list in showIntentPopup, so
     * index 1 becomes "FOR_RENTAL" and index 2 "FOR_SELL", while index 0 clears the intent.
     */
    private List<String> intentOptions = Arrays.asList("不限", "出租", "出售");
    /**
     * Filled by the cities observer with the unlimited entry first and then each district name, so
     * entry i above 0 is city i - 1 of the cities LiveData. Clicks on tv_filter1 are ignored while
     * it is still empty.
     */
    private List<String> areaNames = new ArrayList<>();

    /**
     * 0 before anything is drawn, 1 after drawMarkers has drawn district bubbles, 2 after the
     * points observer has drawn listing markers. The tab listener and the points observer read it
     * to decide what to reload or clear.
     */
    private int displayMode;

    /**
     * Set by every intent choice and cleared when tv_filter3 rebuilds the plant or office price
     * popup, whose options depend on selectedIntent.
     */
    private boolean refreshNeeded = false; //意向是否已切换，价格弹窗需重新创建

    /**
     * Set when the scheme or a filter changes, so cached district counts are requested again
     * before they are drawn.
     */
    private boolean districtCountsStale = false;

    /**
     * Filter popups are built lazily on the first click and reused after that. clearPopups drops
     * all of them on a tab change, so each one is rebuilt for the new scheme and the fresh
     * request.
     */
    private CustomPartShadowPopupView1 intentPopup;
    private CustomPartShadowPopupView1 areaPopup;
    /**
     * The two price popups are not reused through a null check. tv_filter3 builds a new one
     * whenever refreshNeeded is set and otherwise shows the one built last time.
     */
    private CustomPopupViewPlantPrice plantPricePopup;
    private CustomPopupViewOfficePrice officePricePopup;
    private CustomPartShadowPopupView2 parkIndustryPopup;
    private CustomPartShadowPopupView2 parkTypePopup;
    private CustomPartShadowPopupView2 parkLevelPopup;
    private CustomPopupViewLandSpace landSpacePopup;
    private CustomPopupViewLandIndustry landIndustryPopup;
    private CustomPopupViewPlantMore plantMorePopup;
    private CustomPopupViewOfficeMore officeMorePopup;

    /**
     * The first successful result only places the location dot. From the second result on, each
     * success also animates the camera to the position.
     */
    private boolean firstLocation = true;
    //频道
    private String scheme = "SCHEME_PLANT";

    /**
     * Holds dataScheme, cityCode and one sub-request per scheme. applyVisibleBounds creates the
     * current scheme's sub-request and fills in its bounds, and the filter popups write into it. A
     * tab change replaces the whole object, which drops all filters.
     */
    private MapReq request = new MapReq();
    /**
     * Exists only between activate and deactivate. It is created with the once-location option in
     * activate and destroyed in deactivate or onDestroy.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;


    /**
     * Routes clicks by view id: search, relocate, list page for the visible region, and the four
     * filter buttons, whose meaning depends on scheme.
     */
    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        int id = v.getId();
        if (id == R.id.iv_action_search) {
            Intent intent = new Intent(this, MapSearchActivity.class);
            // Passes the current scheme to the search page. The launcher callback registered in
            // observeViewModels handles the POI it returns.
            intent.putExtra("PASS_KEY1", scheme);
            activityLauncher.launch(intent);
        } else if (id == R.id.tv_map_location) {
            // The client is null before activate and after deactivate, and then the button does
            // nothing. Otherwise each press asks for one more single position, which moves the
            // camera because firstLocation is already false.
            if (null != locationClient) {
                locationClient.startLocation();
            }
        } else if (id == R.id.tv_map_list) {
            // Hands the list page the far-left and near-right corners of the current visible
            // region, so the list covers what the map shows. An unrecognised scheme opens no page.
            ExtraPair left = new ExtraPair("PASS_KEY1", map.getProjection().getVisibleRegion().farLeft);
            ExtraPair right = new ExtraPair("PASS_KEY2", map.getProjection().getVisibleRegion().nearRight);
            switch (scheme) {
                case "SCHEME_PLANT":
                    startPage(PlantListActivity.class, left, right);
                    // The transition override comes right after startPage so it applies to the
                    // page just started.
                    overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);
                    break;
                case "SCHEME_LAND":
                    startPage(LandListActivity.class, left, right);
                    overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);
                    break;
                case "SCHEME_OFFICE":
                    startPage(OfficeListActivity.class, left, right);
                    overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);
                    break;
                case "SCHEME_PARK":
                    startPage(ParkListActivity.class, left, right);
                    overridePendingTransition(R.anim.slide_in_from_bottom, android.R.anim.fade_out);
                    break;
            }
        } else if (id == R.id.tv_filter1) {
            // Area options arrive asynchronously from loadCities, and until then this button has
            // no effect.
            if (areaNames.isEmpty()) return;
            showAreaPopup(v, areaNames);
        } else if (id == R.id.tv_filter2) {
            // For the park scheme the second button filters by lead industry; the other three
            // schemes use it for rental intent.
            if (scheme.equals("SCHEME_PARK")) {
                // An entry with an empty key is placed first, and the park popups treat an empty
                // key as clearing their filter. The list is rebuilt on every click but reaches the
                // popup only when the popup is first created, because later clicks reuse the
                // cached one.
                AllEnumBean.EnumItemBean item = new AllEnumBean.EnumItemBean();
                item.key = "";
                item.value = "不限";
                List<AllEnumBean.EnumItemBean> targetArr = new ArrayList<>();
                targetArr.add(0, item);
                targetArr.addAll(AllEnumCache.getInstance().getAllEnum().dT_ParkLeadIndustry);
                showParkIndustryPopup(v, targetArr);
            } else {
                showIntentPopup(v, intentOptions);
            }
        } else if (id == R.id.tv_filter3) {
            switch (scheme) {
                case "SCHEME_PLANT":
                    // Price options depend on the chosen intent, so the popup is not built while
                    // selectedIntent is null. That is the case after choosing the unlimited intent
                    // or switching tabs.
                    if (TextUtils.isEmpty(selectedIntent)) {
                        ToastUtils.showShort("请优先选择意向");
                        return;
                    }
                    //如果意向完成切换，必须刷新
                    if (refreshNeeded) {
                        // Builds a price popup for the current intent. Clearing the flag
                        // afterwards lets later clicks reuse this popup until the intent changes
                        // again.
                        showPlantPricePopup(v, selectedIntent);
                        refreshNeeded = false;
                    } else {
                        // With no rebuild pending, the popup built last time is shown again with
                        // its earlier state.
                        if (null != plantPricePopup) {
                            plantPricePopup.show();
                        }
                    }
                    break;
                case "SCHEME_LAND":
                    // For land the third button filters by area size; for park it filters by park
                    // type.
                    showSpacePopup(v);
                    break;
                case "SCHEME_PARK":
                    AllEnumBean.EnumItemBean item = new AllEnumBean.EnumItemBean();
                    item.key = "";
                    item.value = "不限";
                    List<AllEnumBean.EnumItemBean> targetArr = new ArrayList<>();
                    targetArr.add(0, item);
                    targetArr.addAll(AllEnumCache.getInstance().getAllEnum().dT_ParkType);
                    showParkTypePopup(v, targetArr);
                    break;
                case "SCHEME_OFFICE":
                    if (TextUtils.isEmpty(selectedIntent)) {
                        ToastUtils.showShort("请优先选择意向");
                        return;
                    }
                    //如果意向完成切换，必须刷新
                    if (refreshNeeded) {
                        // Same rebuild-once rule as in the plant branch, applied to the office
                        // price popup.
                        showOfficePricePopup(v, selectedIntent);
                        refreshNeeded = false;
                    } else {
                        if (null != officePricePopup) {
                            officePricePopup.show();
                        }
                    }
                    break;
            }

        } else if (id == R.id.tv_filter4) {
            switch (scheme) {
                case "SCHEME_PLANT":
                    // The fourth button opens the "more" popup for plant and office, the industry
                    // popup for land and the level popup for park.
                    showPlantMorePopup(v, "SCHEME_PLANT");
                    break;
                case "SCHEME_LAND":
                    showIndustryPopup(v);
                    break;
                case "SCHEME_PARK":
                    AllEnumBean.EnumItemBean item = new AllEnumBean.EnumItemBean();
                    item.key = "";
                    item.value = "不限";
                    List<AllEnumBean.EnumItemBean> targetArr = new ArrayList<>();
                    targetArr.add(0, item);
                    targetArr.addAll(AllEnumCache.getInstance().getAllEnum().dT_ParkLevel);
                    showParkLevelPopup(v, targetArr);
                    break;
                case "SCHEME_OFFICE":
                    showOfficeMorePopup(v, "SCHEME_OFFICE");
                    break;
            }

        }
    }


    /**
     * Forwards destroy to the map view and releases the location client if the map did not
     * deactivate it first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }


    /**
     * Called by the location client. A result is used only when the map has activated this source
     * and the error code is 0. Any other result shows a toast, as long as the source is active.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != locationChangedListener) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                LogUtils.e("触发定位回调");
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // Zooms to three levels below the map's maximum, for example 17 when the maximum
                // is 20. The first result skips this step, so the camera stays where it was when
                // the page opened.
                if (!firstLocation) {
                    //将地图移动到定位点
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, map.getMaxZoomLevel() - 3));
                }
                // From here on, every successful result moves the camera.
                firstLocation = false;
                //更新定位蓝点
                locationChangedListener.onLocationChanged(amapLocation);
            } else {
                ToastUtils.showShort("定位失败，请确保授权定位权限并退出重试");
            }
        }
    }

    /**
     * Runs once the map has rendered. It starts the district count load for the cached city code
     * and the current scheme, and the result reaches drawMarkers through the district points
     * observer.
     */
    @Override
    public void onMapLoaded() {
        request.cityCode = LocationCache.getInstance().getAdCode();
        request.dataScheme = scheme;
        viewModel.loadDistrictCounts(request);
        // Logs the map's zoom range, the scale against which the fixed thresholds 11, 11.75, 12,
        // 13 and 18 used below apply.
        LogUtils.e("amap的缩放等级范围" + map.getMinZoomLevel() + " " + map.getMaxZoomLevel());
    }

    /**
     * onPause, onResume and onSaveInstanceState forward to the map view, which needs these
     * activity lifecycle calls passed on by hand.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    /**
     * Any touch on the map clears filterPending, so the next point batch is merged into the
     * markers already drawn instead of replacing them. A filter change sets the flag again.
     */
    @Override
    public void onTouch(MotionEvent event) {
        filterPending = false;
    }

    // 是否切换了筛选条件
    private boolean filterPending;
    /**
     * Intent code of the current filter, "FOR_RENTAL" or "FOR_SELL", or null when no intent is
     * set. The plant and office price popups are built for this value.
     */
    private String selectedIntent;

    /**
     * Listings currently drawn as single markers. containsPoint checks new batches against it by
     * id, and clearMap empties it together with the map.
     */
    public List<PointBean> markerPoints = new ArrayList<>();

    /**
     * The listing marker clicked last. When another marker is clicked, this one's icon goes back
     * to the plain layout.
     */
    private Marker selectedMarker;


    @Override
    public int getLayoutId() {
        return R.layout.activity_map_location;
    }

    /**
     * Reads the scheme from the starting intent and falls back to plant when it is empty, then
     * prepares the request, the map and the bottom sheet.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.setActivity(this);
        scheme = readStringExtra("PASS_KEY1");
        if (TextUtils.isEmpty(scheme)) {
            scheme = "SCHEME_PLANT";
        }
        // With null corners this only creates the current scheme's sub-request and sets its city
        // code, so filter callbacks can write into it before any bounds are known.
        applyVisibleBounds(null, null);
        // The map view must receive onCreate before initMap asks it for the map.
        binding.mapView.onCreate(savedInstanceState);
        initMap();
        View bottomSheet = findViewById(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        //初始状态设为展开态
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Adds one tab per title in tabTitles order, so positions 0 to 3 stand for plant, office, land
     * and park. It then selects the tab that matches scheme.
     */
    @Override
    public void setupTabs() {
        for (String tabTitle : tabTitles) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setText(tabTitle);
            binding.tabLayout.addTab(tab);
        }
        // Listeners are removed before the initial select, and the listener below is added only
        // afterwards. So selecting the starting tab neither resets the request nor starts a load.
        binding.tabLayout.clearOnTabSelectedListeners();
        switch (scheme) {
            case "SCHEME_PLANT":
                binding.tabLayout.getTabAt(0).select();
                showFilterLabels(0);
                break;
            case "SCHEME_OFFICE":
                binding.tabLayout.getTabAt(1).select();
                showFilterLabels(1);
                break;
            case "SCHEME_LAND":
                binding.tabLayout.getTabAt(2).select();
                showFilterLabels(2);
                break;
            case "SCHEME_PARK":
                binding.tabLayout.getTabAt(3).select();
                showFilterLabels(3);
                break;
        }
        // On a tab change, this drops the cached popups and the intent, resets the labels, starts
        // a fresh request, clears all markers, switches scheme and reloads for whatever mode the
        // map is in.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 当tab被选中时的处理
                clearPopups();
                // With no intent, the price button will not open until an intent is chosen again
                // under the new scheme.
                selectedIntent = null;
                showFilterLabels(tab.getPosition());
                //清除筛选项
                request = new MapReq();
                // The new request has no sub-requests and no filters; only the city code is
                // carried over from the location cache.
                request.cityCode = LocationCache.getInstance().getAdCode();
                clearMap();
                // The cached district counts belong to the old scheme, so the next zoom-out must
                // request them again instead of redrawing them.
                districtCountsStale = true;
                // scheme has to be set before applyVisibleBounds, which uses it to pick the
                // sub-request it creates.
                switch (tab.getPosition()) {
                    case 0:
                        scheme = "SCHEME_PLANT";
                        applyVisibleBounds(null, null);
                        break;
                    case 1:
                        scheme = "SCHEME_OFFICE";
                        applyVisibleBounds(null, null);
                        break;
                    case 2:
                        scheme = "SCHEME_LAND";
                        applyVisibleBounds(null, null);
                        break;
                    case 3:
                        scheme = "SCHEME_PARK";
                        applyVisibleBounds(null, null);
                        break;
                }
                // In district mode the counts are reloaded. Otherwise the zoom decides: below
                // 11.75 it loads counts, and at 11.75 or above it loads points. For example, at
                // zoom 12 the visible corners are written into the new sub-request and points are
                // loaded.
                if (displayMode == 1) {
                    //重新加载
                    viewModel.loadDistrictCounts(request);
                } else {
                    if (map.getCameraPosition().zoom < 11.75) {
                        viewModel.loadDistrictCounts(request);
                    } else {
                        LatLng topLeft = map.getProjection().getVisibleRegion().farLeft;
                        LatLng bottomRight = map.getProjection().getVisibleRegion().nearRight;
                        applyVisibleBounds(topLeft, bottomRight);
                        // clearMap above has already emptied markerPoints, so the reply is drawn
                        // in full even when filterPending is false.
                        viewModel.loadAmapPoints(request);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public MapLocationViewModel createViewModel() {
        return new ViewModelProvider(this).get(MapLocationViewModel.class);
    }

    @Override
    public void observeViewModels() {
        // Receives the POI chosen on the search page. Only a RESULT_OK result that carries data
        // moves the camera.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (null != result.getData() && result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    // The POI arrives as the parcelable "data" extra. The camera animates to its
                    // coordinates at zoom 18, and whichever camera listener is installed at that
                    // time then loads points, since 18 is above both listeners' thresholds.
                    PoiItem search = intent.getParcelableExtra("data");
                    //通过poi 移动镜头到相应位置
                    LatLng location = new LatLng(search.getLatLonPoint().getLatitude(), search.getLatLonPoint().getLongitude());
                    //放大搜索到的区域
                    //将地图移动到搜索点
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 18));
                }
            }
        });

        // Rebuilds areaNames on every cities update and keeps the unlimited entry at index 0, so
        // area popup indices stay one ahead of the city list.
        viewModel.getCities().observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> data) {
                areaNames.clear();
                areaNames.add("不限");
                for (City city : data) {
                    areaNames.add(city.getDistrictName());
                }
            }
        });
        // Asks for the districts whose parent is the cached city code. The result feeds the area
        // filter.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("parentId", LocationCache.getInstance().getAdCode());
        viewModel.loadCities(params);
        //区域瓦片
        viewModel.getDistrictPoints().observe(this, new Observer<List<PointBean>>() {
            @Override
            public void onChanged(List<PointBean> data) {
                // The card view is hidden while district bubbles are shown and shown again in
                // point mode. The delivered list is not read here; drawMarkers reads the
                // LiveData's current value instead.
                binding.cardView.setVisibility(View.GONE);
                //绘制区域标记，并监听视野变化
                drawMarkers();
            }
        });
        // Draws listing markers for each points batch, then installs the point-mode marker click
        // handler and camera listener.
        viewModel.getAmapPoints().observe(this, new Observer<List<PointBean>>() {
            @Override
            public void onChanged(List<PointBean> data) {
                binding.cardView.setVisibility(View.VISIBLE);
                // After a filter change the drawn markers no longer match the request, so the new
                // batch replaces them.
                if (filterPending) {
                    //切换了筛选条件
                    clearMap();
                }
                // Coming from district mode, the bubbles are removed before listing markers are
                // drawn.
                if (displayMode == 1) {
                    //表示上次页面中，绘制的是区域瓦片 需要清空
                    clearMap();
                }
                // An empty batch returns after any clearing above and leaves displayMode and both
                // listeners as they were.
                if (null == data || data.isEmpty()) {
                    return;
                }
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                // The first batch after a clear is drawn whole. Later batches draw only listings
                // whose id is not yet in markerPoints: with a and b drawn, a batch of b and c adds
                // only c.
                if (markerPoints.isEmpty()) {
                    for (PointBean pointBean : data) {
                        markerPoints.add(pointBean);
                        boundsBuilder.include(new LatLng(pointBean.latitude, pointBean.longitude));
                        addSingleMarker(pointBean);
                    }
                } else {
                    // New points are collected separately and appended after the loop, so
                    // containsPoint compares only against markers drawn before this batch.
                    List<PointBean> newPoints = new ArrayList<>();
                    for (PointBean pointBean : data) {
                        if (!containsPoint(pointBean)) {
                            boundsBuilder.include(new LatLng(pointBean.latitude, pointBean.longitude));
                            newPoints.add(pointBean);
                            addSingleMarker(pointBean);
                        }
                    }
                    if (newPoints.size() > 0) {
                        markerPoints.addAll(newPoints);
                    }
                }
                // 标记精确模式
                displayMode = 2;
                // From now on a marker click opens the listing's details instead of zooming in.
                map.setOnMarkerClickListener(infoMarkerListener);
                // Replaces the camera listener set by drawMarkers. A new one is installed with
                // each non-empty batch.
                map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {
                    }

                    @Override
                    public void onCameraChangeFinish(CameraPosition cameraPosition) {
                        // Below zoom 11 the map goes back to district counts. It reuses cached
                        // counts unless the scheme or a filter changed since. At zoom 11 and
                        // above, every camera stop reloads points for the new visible region.
                        if (cameraPosition.zoom < 11) {
                            //区域模式
                            if (displayMode != 1) {
                                // A null LiveData value means the counts were never loaded. The
                                // flag is cleared before the request, so a later zoom-out reuses
                                // the reloaded counts.
                                if (viewModel.getDistrictPoints().getValue() == null || districtCountsStale) {
                                    districtCountsStale = false;
                                    viewModel.loadDistrictCounts(request);
                                } else {
                                    // drawMarkers switches displayMode to 1, which stops this
                                    // branch from running again until a point batch is drawn.
                                    drawMarkers();
                                }
                            }
                        } else {
                            LogUtils.e("OnCameraChangeListener触发，请求新数据");
                            // The corners of the visible region become the bounds of the current
                            // scheme's sub-request before the reload, so each camera stop at zoom
                            // 11 or above fetches that region.
                            LatLng topLeft = map.getProjection().getVisibleRegion().farLeft;
                            LatLng bottomRight = map.getProjection().getVisibleRegion().nearRight;
                            applyVisibleBounds(topLeft, bottomRight);
                            viewModel.loadAmapPoints(request);
                        }
                    }
                });
            }
        });
    }


    /**
     * Resets all four buttons to the plain title color, undoing the highlight setFilterText gives
     * an active filter, and then writes the labels for the tab position. Positions 0 and 1 share
     * one label set.
     */
    private void showFilterLabels(int position) {
        int textColor = ContextCompat.getColor(this, R.color.title);
        binding.includedFilter.tvFilter1.setTextColor(textColor);
        binding.includedFilter.tvFilter2.setTextColor(textColor);
        binding.includedFilter.tvFilter3.setTextColor(textColor);
        binding.includedFilter.tvFilter4.setTextColor(textColor);
        switch (position) {
            case 0:  // 厂房
            case 1:  // 写字楼
                binding.includedFilter.tvFilter1.setText(plantOfficeLabels.get(0));
                binding.includedFilter.tvFilter2.setText(plantOfficeLabels.get(1));
                binding.includedFilter.tvFilter3.setText(plantOfficeLabels.get(2));
                binding.includedFilter.tvFilter4.setText(plantOfficeLabels.get(3));
                break;
            case 2:  // 土地
                binding.includedFilter.tvFilter1.setText(landLabels.get(0));
                binding.includedFilter.tvFilter2.setText(landLabels.get(1));
                binding.includedFilter.tvFilter3.setText(landLabels.get(2));
                binding.includedFilter.tvFilter4.setText(landLabels.get(3));
                break;
            case 3:  // 园区
                binding.includedFilter.tvFilter1.setText(parkLabels.get(0));
                binding.includedFilter.tvFilter2.setText(parkLabels.get(1));
                binding.includedFilter.tvFilter3.setText(parkLabels.get(2));
                binding.includedFilter.tvFilter4.setText(parkLabels.get(3));
                break;
        }
    }

    @Override
    public void handleError(Object error) {

    }
    // ------------------ 地图相关 ------------------

    private void initMap() {
        // 隐私合规设置
        ServiceSettings.updatePrivacyShow(this, true, true);
        // Privacy consent for the search services and the location client is declared here, before
        // the map is set up and before activate can construct a location client.
        ServiceSettings.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // 初始化地图
        if (map == null) {
            // The map object is fetched only once, even if initMap runs again.
            map = binding.mapView.getMap();
        }
        //监听地图渲染完成 onMapLoaded();
        map.setOnMapLoadedListener(this);
        // Touches reach onTouch, which clears filterPending.
        map.setOnMapTouchListener(this);
        // The built-in zoom and my-location buttons are turned off; relocating is done through
        // tv_map_location.
        uiSettings = map.getUiSettings();
        //隐藏系统缩放控件
        uiSettings.setZoomControlsEnabled(false);
        //设置不显示定位按钮
        map.getUiSettings().setMyLocationButtonEnabled(false);
        //设置定位源
        map.setLocationSource(this);
        // 自定义定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //设置定位蓝点的Style
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        // 显示我的位置
        myLocationStyle.showMyLocation(true);
        // The dot only marks the position; moving the camera on later results happens in
        // onLocationChanged.
        map.setMyLocationStyle(myLocationStyle);
        // Enabling the location layer makes the map call activate on this LocationSource.
        map.setMyLocationEnabled(true);
    }

    // ------------- 定位 ------------------


    //激活定位
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the map's callback and builds a client only if none exists yet. With the
        // once-location option, each startLocation produces a single result, delivered to
        // onLocationChanged.
        locationChangedListener = onLocationChangedListener;
        if (null == locationClient) {
            try {
                locationClient = new AMapLocationClient(this);
                locationOption = new AMapLocationClientOption();
                //设置定位监听
                locationClient.setLocationListener(this);
                //设置定位模式为高精度模式。
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置为单次定位
                locationOption.setOnceLocation(true);    // 单次定位
                // The option has to be applied before startLocation so that the first request
                // already runs in high-accuracy, single-result mode.
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();
            } catch (Exception e) {
                // If construction throws, the stack trace is printed and locationClient stays
                // null, so the locate button has no effect until a later activate succeeds.
                e.printStackTrace();
            }
        }
    }

    //关闭定位
    @Override
    public void deactivate() {
        // Stops and destroys the client and drops both references, so the next activate builds a
        // new client.
        locationChangedListener = null;
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * Redraws the cached district counts as circle markers. It clears the map, sets district mode,
     * builds one marker per district point, and installs the zoom-in click handler and the
     * district camera listener. It expects the district points LiveData to hold a list.
     */
    private void drawMarkers() {
        clearMap();
        displayMode = 1;
        List<PointBean> points = viewModel.getDistrictPoints().getValue();
        ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();
        for (PointBean point : points) {
            LatLng latLng = new LatLng(point.latitude, point.longitude, false);
            View view = getLayoutInflater().inflate(R.layout.map_marker_circle, null);
            TextView textView = view.findViewById(R.id.tv_marker_title);
            // The unit word follows the scheme, with the plant unit as the default.
            String quantityUnit = "间";
            switch (scheme) {
                case "SCHEME_PLANT":
                    quantityUnit = "间";
                    break;
                case "SCHEME_OFFICE":
                    quantityUnit = "套";
                    break;
                case "SCHEME_LAND":
                    quantityUnit = "块";
                    break;
                case "SCHEME_PARK":
                    quantityUnit = "个";
                    break;
            }
            // Titles longer than five characters are cut to five, followed by a newline, the count
            // and its unit. For example, a title "ABCDEFG" with count 12 under the plant scheme
            // shows "ABCDE" on one line and "12" with the plant unit on the next.
            if (point.title.length() > 5) {
                textView.setText(point.title.substring(0, 5) + "\n" + point.districtCount + quantityUnit);
            } else {
                textView.setText(point.title + "\n" + point.districtCount + quantityUnit);
            }
            MarkerOptions markerOption = new MarkerOptions().title(point.title).position(latLng).icon(BitmapDescriptorFactory.fromView(view)).setFlat(false).draggable(false);
            markerOptionsList.add(markerOption);
        }
        // The loop pairs each returned marker with the point at the same index, so the click
        // handler can read the point back.
        ArrayList<Marker> markers = map.addMarkers(markerOptionsList, true);
        for (int i = 0; i < markers.size(); i++) {
            markers.get(i).setObject(points.get(i));
        }
        // District bubbles zoom in when clicked instead of opening details.
        map.setOnMarkerClickListener(centerMarkerListener);
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // From 11.75 up to 12 inclusive nothing happens, so the district view gives way to
                // listings only above zoom 12. Point mode falls back to districts only below 11.
                // Example: a stop at 11.9 keeps the bubbles in either mode, and a stop at 12.5
                // loads points.
                if (cameraPosition.zoom < 11.75) {
                    //区域模式
                } else {
                    if (cameraPosition.zoom > 12) {
                        LatLng topLeft = map.getProjection().getVisibleRegion().farLeft;
                        LatLng bottomRight = map.getProjection().getVisibleRegion().nearRight;
                        applyVisibleBounds(topLeft, bottomRight);
                        viewModel.loadAmapPoints(request);
                    }

                }
            }
        });
    }

    //点击区域范围，放大缩放等级，切换到精准定位
    private final AMap.OnMarkerClickListener centerMarkerListener = new AMap.OnMarkerClickListener() {
        // Centres on the clicked district at zoom 13. That is above the district listener's
        // threshold of 12, so the camera stop that follows loads listings around the district.
        // Returning true marks the click as handled.
        @Override
        public boolean onMarkerClick(Marker marker) {
            //将地图移动到定位点
            LatLng latLng1 = marker.getPosition();
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 13));
            return true;
        }
    };

    //显示详细定位
    private final AMap.OnMarkerClickListener infoMarkerListener = new AMap.OnMarkerClickListener() {
        // Highlights the clicked listing marker, restores the previous one, and opens the details
        // page for the current scheme with the point's id.
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Rebuilds the previous marker's icon from the plain layout, which undoes its
            // highlight.
            if (null != selectedMarker) {
                PointBean pre = (PointBean) selectedMarker.getObject();
                View preView = getLayoutInflater().inflate(R.layout.map_marker_long, null);
                TextView preTextView = preView.findViewById(R.id.tv_marker_title);
                preTextView.setText(pre.title);
                selectedMarker.setIcon(BitmapDescriptorFactory.fromView(preView));
            }

            // A marker without an attached point is not handled here; returning false leaves it to
            // the map.
            PointBean point = (PointBean) marker.getObject();
            if (null != point) {
                View view = getLayoutInflater().inflate(R.layout.map_marker_long_click, null);
                TextView textView = view.findViewById(R.id.tv_marker_title);
                textView.setText(point.title);
                marker.setIcon(BitmapDescriptorFactory.fromView(view));
                selectedMarker = marker;
                // The details page follows the scheme active at click time, which matches the
                // markers because a tab change clears the map.
                switch (scheme) {
                    case "SCHEME_PLANT":
                        startPage(PlantDetailsActivity.class, new ExtraPair("id", point.id));
                        break;
                    case "SCHEME_OFFICE":
                        startPage(OfficeDetailsActivity.class, new ExtraPair("id", point.id));
                        break;
                    case "SCHEME_LAND":
                        startPage(LandDetailsActivity.class, new ExtraPair("id", point.id));
                        break;
                    case "SCHEME_PARK":
                        startPage(ParkDetailsActivity.class, new ExtraPair("id", point.id));
                        break;
                }
                return true;
            } else {
                return false;
            }

        }
    };

    /**
     * Draws one listing marker labelled with the point's title, left blank when the title is null.
     * The point is attached so the click handler can read its id and title.
     */
    private void addSingleMarker(PointBean point) {
        LatLng latLng = new LatLng(point.latitude, point.longitude);
        View view = getLayoutInflater().inflate(R.layout.map_marker_long, null);
        TextView textView = view.findViewById(R.id.tv_marker_title);
        if (null != point.title) {
            textView.setText(point.title);
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
        Marker marker = map.addMarker(new MarkerOptions().position(latLng).icon(descriptor).setFlat(false).draggable(false));
        marker.setObject(point);
    }

    /**
     * Removes every marker while keeping the my-location overlay, and empties markerPoints so the
     * next batch is drawn in full.
     */
    private void clearMap() {
        map.clear(true);
        markerPoints.clear();
    }

    /**
     * Used by every filter popup except the area popup. It marks the cached counts stale, writes
     * the visible corners into the current sub-request and loads points. The reply replaces the
     * markers because the caller has already set filterPending.
     */
    private void refreshRequest() {
        districtCountsStale = true;
        LatLng topLeft = map.getProjection().getVisibleRegion().farLeft;
        LatLng bottomRight = map.getProjection().getVisibleRegion().nearRight;
        applyVisibleBounds(topLeft, bottomRight);
        viewModel.loadAmapPoints(request);
    }

    /**
     * Writes dataScheme and fills in the current scheme's sub-request. It creates the sub-request
     * on first use and sets its city code every time. A null corner leaves the stored corner
     * unchanged, and sub-requests of other schemes are not touched.
     */
    private void applyVisibleBounds(LatLng topLeft, LatLng bottomRight) {
        request.dataScheme = scheme;
        if (scheme.equals("SCHEME_PLANT")) {
            if (null == request.plantPageReq) {
                request.plantPageReq = new MapReq.PlantPageReqBean();
            }
            request.plantPageReq.cityCode = LocationCache.getInstance().getAdCode();
            if (null != topLeft) {
                request.plantPageReq.topLeftLat = topLeft.latitude;
                request.plantPageReq.topLeftLon = topLeft.longitude;
            }
            if (null != bottomRight) {
                request.plantPageReq.bottomRightLat = bottomRight.latitude;
                request.plantPageReq.bottomRightLon = bottomRight.longitude;
            }
        } else if (scheme.equals("SCHEME_OFFICE")) {
            if (null == request.officePageReq) {
                request.officePageReq = new MapReq.OfficePageReqBean();
            }
            request.officePageReq.cityCode = LocationCache.getInstance().getAdCode();
            if (null != topLeft) {
                request.officePageReq.topLeftLat = topLeft.latitude;
                request.officePageReq.topLeftLon = topLeft.longitude;
            }
            if (null != bottomRight) {
                request.officePageReq.bottomRightLat = bottomRight.latitude;
                request.officePageReq.bottomRightLon = bottomRight.longitude;
            }
        } else if (scheme.equals("SCHEME_LAND")) {
            if (null == request.landPageReq) {
                request.landPageReq = new MapReq.LandPageReqBean();
            }
            request.landPageReq.cityCode = LocationCache.getInstance().getAdCode();
            if (null != topLeft) {
                request.landPageReq.topLeftLat = topLeft.latitude;
                request.landPageReq.topLeftLon = topLeft.longitude;
            }
            if (null != bottomRight) {
                request.landPageReq.bottomRightLat = bottomRight.latitude;
                request.landPageReq.bottomRightLon = bottomRight.longitude;
            }
        } else if (scheme.equals("SCHEME_PARK")) {
            if (null == request.parkPageReq) {
                request.parkPageReq = new MapReq.ParkPageReqBean();
            }
            request.parkPageReq.cityCode = LocationCache.getInstance().getAdCode();
            if (null != topLeft) {
                request.parkPageReq.topLeftLat = topLeft.latitude;
                request.parkPageReq.topLeftLon = topLeft.longitude;
            }
            if (null != bottomRight) {
                request.parkPageReq.bottomRightLat = bottomRight.latitude;
                request.parkPageReq.bottomRightLon = bottomRight.longitude;
            }
        }
    }

    /**
     * Linear search of markerPoints by id. TextUtils.equals treats two null ids as equal.
     */
    private boolean containsPoint(PointBean point) {
        for (PointBean markerPoint : markerPoints) {
            if (TextUtils.equals(markerPoint.id, point.id)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Dropping the references makes the next filter click build new popups with the new scheme's
     * options, anchors and request.
     */
    private void clearPopups() {
        areaPopup = null;
        intentPopup = null;
        plantPricePopup = null;
        plantMorePopup = null;
        officePricePopup = null;
        officeMorePopup = null;
        landSpacePopup = null;
        landIndustryPopup = null;
        parkIndustryPopup = null;
        parkTypePopup = null;
        parkLevelPopup = null;
    }

    /**
     * Type 0 paints the plain title color and any other value the theme color. Callers pass the
     * selected index, so the unlimited entry at index 0 looks unselected.
     */
    private void setFilterText(TextView textView, String content, int type) {
        if (type == 0) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.title));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.theme));
        }
        if (null != content) {
            // Content longer than two characters is cut to two followed by "...", so "ABCDE" shows
            // "AB...". Null content leaves the text as it was.
            if (content.length() > 2) {
                textView.setText(content.substring(0, 2) + "...");
            } else {
                textView.setText(content);
            }
        }
    }

    // ---------------------- 筛选器 -----------------------

    private void showAreaPopup(View anchor, List<String> options) {
        // Built once per tab and bound to the list passed in, which is areaNames itself, so its
        // indices match the cities LiveData shifted by one.
        if (areaPopup == null) {
            areaPopup = (CustomPartShadowPopupView1) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    // The anchor stays selected while its popup is open. Every popup below uses
                    // the same callback.
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPartShadowPopupView1(this, new CustomPartShadowPopupView1.IndexSelectListener() {
                @Override
                public void onIndexSelected(int selectedIndex) {
                    // Both flags make the next loads replace the markers and refetch the counts.
                    // This callback does not call refreshRequest.
                    filterPending = true;
                    districtCountsStale = true;
                    setFilterText(binding.includedFilter.tvFilter1, options.get(selectedIndex), selectedIndex);
                    // Index 0 only clears areaCode and starts no load, so the change applies from
                    // the next camera stop or filter change.
                    if (selectedIndex == 0) {
                        //不限区域，取消搜索参数
                        switch (scheme) {
                            case "SCHEME_PLANT":
                                request.plantPageReq.areaCode = null;
                                break;
                            case "SCHEME_OFFICE":
                                request.officePageReq.areaCode = null;
                                break;
                            case "SCHEME_LAND":
                                request.landPageReq.areaCode = null;
                                break;
                            case "SCHEME_PARK":
                                request.parkPageReq.areaCode = null;
                                break;
                        }
                    } else {
                        // Index 1 and above map to city index - 1 because of the unlimited entry
                        // in areaNames.
                        City city = viewModel.getCities().getValue().get(selectedIndex - 1);
                        //更新参数
                        switch (scheme) {
                            case "SCHEME_PLANT":
                                request.plantPageReq.areaCode = city.getDistrictCode();
                                break;
                            case "SCHEME_OFFICE":
                                request.officePageReq.areaCode = city.getDistrictCode();
                                break;
                            case "SCHEME_LAND":
                                request.landPageReq.areaCode = city.getDistrictCode();
                                break;
                            case "SCHEME_PARK":
                                request.parkPageReq.areaCode = city.getDistrictCode();
                                break;
                        }
                        // Moving to the district centre at five levels below the maximum (15 when
                        // the maximum is 20) triggers the installed camera listener. That listener
                        // loads with the new areaCode whenever the zoom passes its threshold.
                        LatLng latLng = new LatLng(city.getLatitude(), city.getLongitude());
                        // 移动到所选区域，缩放等级比最大等级小5级
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, map.getMaxZoomLevel() - 5));
                    }
                }
            }, options));
        }
        areaPopup.show();
    }

    private void showIntentPopup(View anchor, List<String> options) {
        // Intent codes by option index. Index 0's empty entry is never sent, because that choice
        // sets null.
        List<String> array = Arrays.asList("", "FOR_RENTAL", "FOR_SELL");
        if (intentPopup == null) {
            intentPopup = (CustomPartShadowPopupView1) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPartShadowPopupView1(this, new CustomPartShadowPopupView1.IndexSelectListener() {
                @Override
                public void onIndexSelected(int selectedIndex) {
                    filterPending = true;
                    //如果切换了意向，下一步选择价格时需重新创建价格弹窗
                    refreshNeeded = true;
                    // The selected index doubles as the highlight type, so the unlimited option
                    // resets the label color.
                    setFilterText(binding.includedFilter.tvFilter2, options.get(selectedIndex), selectedIndex);
                    if (selectedIndex == 0) {
                        selectedIntent = null;
                        // The park scheme has no intent field; its second button opens the
                        // industry popup instead.
                        switch (scheme) {
                            case "SCHEME_PLANT":
                                request.plantPageReq.rentalIntent = null;
                                break;
                            case "SCHEME_LAND":
                                request.landPageReq.rentalIntent = null;
                                break;
                            case "SCHEME_OFFICE":
                                request.officePageReq.rentalIntent = null;
                                break;
                        }
                    } else {
                        // The same code goes to selectedIntent, which the next price popup is
                        // built for.
                        selectedIntent = array.get(selectedIndex);
                        switch (scheme) {
                            case "SCHEME_PLANT":
                                request.plantPageReq.rentalIntent = array.get(selectedIndex);
                                break;
                            case "SCHEME_LAND":
                                request.landPageReq.rentalIntent = array.get(selectedIndex);
                                break;
                            case "SCHEME_OFFICE":
                                request.officePageReq.rentalIntent = array.get(selectedIndex);
                                break;
                        }
                    }
                    // The price options follow the intent, so any intent change clears the price.
                    switch (scheme) {
                        case "SCHEME_PLANT":
                            request.plantPageReq.minPrice = null;
                            request.plantPageReq.maxPrice = null;
                            request.plantPageReq.priceUnit = null;
                            // The price label goes back to its plain text, matching the cleared
                            // price fields.
                            setFilterText(binding.includedFilter.tvFilter3, "价格", 0);
                            break;
                        case "SCHEME_OFFICE":
                            request.officePageReq.minPrice = null;
                            request.officePageReq.maxPrice = null;
                            request.officePageReq.priceUnit = null;
                            setFilterText(binding.includedFilter.tvFilter3, "价格", 0);
                            break;
                    }
                    // Reloads the visible region with the new intent and without a price range.
                    refreshRequest();
                }
            }, options));
        }
        intentPopup.show();
    }

    /**
     * Land industry popup. An empty key means no industry and resets the label; any other key is
     * sent as applicableIndustry.
     */
    private void showIndustryPopup(View anchor) {
        if (landIndustryPopup == null) {
            landIndustryPopup = (CustomPopupViewLandIndustry) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPopupViewLandIndustry(this, new CustomPopupViewLandIndustry.IndustrySelectListener() {
                @Override
                public void onIndustrySelected(AllEnumBean.EnumItemBean enumItem) {
                    filterPending = true;
                    if (TextUtils.isEmpty(enumItem.key)) {
                        setFilterText(binding.includedFilter.tvFilter4, "行业", 0);
                        request.landPageReq.applicableIndustry = null;
                    } else {
                        setFilterText(binding.includedFilter.tvFilter4, enumItem.value, 1);
                        request.landPageReq.applicableIndustry = enumItem.key;
                    }
                    refreshRequest();
                }
            }));
        }
        landIndustryPopup.show();
    }

    /**
     * Land area popup. The result carries a display title under "spaceTitle" and the bounds as
     * text. The title is taken out, empty bounds become null, and the rest are parsed into
     * BigDecimal, so they must be numeric text. An empty result clears both bounds.
     */
    private void showSpacePopup(View anchor) {
        if (landSpacePopup == null) {
            landSpacePopup = (CustomPopupViewLandSpace) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPopupViewLandSpace(this, new CustomPopupViewLandSpace.SpaceSelectListener() {
                @Override
                public void onSpaceSelected(TreeMap<String, Object> result) {
                    filterPending = true;
                    if (result.isEmpty()) {
                        setFilterText(binding.includedFilter.tvFilter3, "面积", 0);
                        request.landPageReq.minLandSpace = null;
                        request.landPageReq.maxLandSpace = null;
                    } else {
                        setFilterText(binding.includedFilter.tvFilter3, (String) result.get("spaceTitle"), 1);
                        result.remove("spaceTitle");
                        request.landPageReq.minLandSpace = null;
                        request.landPageReq.maxLandSpace = null;
                        if (TextUtils.isEmpty((String) result.get("minLandSpace"))) {
                            request.landPageReq.minLandSpace = null;
                        } else {
                            request.landPageReq.minLandSpace = new BigDecimal((String) result.get("minLandSpace"));
                        }
                        if (TextUtils.isEmpty((String) result.get("maxLandSpace"))) {
                            request.landPageReq.maxLandSpace = null;
                        } else {
                            request.landPageReq.maxLandSpace = new BigDecimal((String) result.get("maxLandSpace"));
                        }

                    }
                    refreshRequest();
                }
            }));
        }
        landSpacePopup.show();
    }

    /**
     * The scheme parameter shadows the field and is only passed to the popup. In the result,
     * "count" is the number of chosen conditions shown in the label, while the area bounds and
     * officeCategory are copied as text; absent keys become null.
     */
    private void showOfficeMorePopup(View anchor, String scheme) {
        if (officeMorePopup == null) {
            officeMorePopup = (CustomPopupViewOfficeMore) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPopupViewOfficeMore(this, new CustomPopupViewOfficeMore.OfficeSelectListener() {
                @Override
                public void onOfficeSelected(TreeMap<String, Object> result) {
                    filterPending = true;
                    if (result.isEmpty()) {
                        setFilterText(binding.includedFilter.tvFilter4, "更多", 0);
                        request.officePageReq.minLandSpace = null;
                        request.officePageReq.maxLandSpace = null;
                        request.officePageReq.officeCategory = null;
                    } else {
                        //前缀
                        String prefix = (String) result.get("count");
                        // This label is set directly rather than through setFilterText, so it is
                        // not cut to two characters; a count of "3" shows in full inside the
                        // brackets.
                        binding.includedFilter.tvFilter4.setText("筛选(" + prefix + ")");
                        binding.includedFilter.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.theme));
                        //移除掉
                        result.remove("count");
                        //面积
                        request.officePageReq.minLandSpace = (String) result.get("minLandSpace");
                        // Office area bounds stay as text here, unlike the land bounds, which are
                        // parsed into BigDecimal.
                        request.officePageReq.maxLandSpace = (String) result.get("maxLandSpace");
                        //写字楼分类
                        request.officePageReq.officeCategory = (String) result.get("officeCategory");

                    }
                    refreshRequest();
                }
            }, scheme));
        }
        officeMorePopup.show();
    }

    /**
     * Built anew on every call, which tv_filter3 makes only after an intent change, and given the
     * intent its options depend on. The label comes from "priceTitle", and "minPrice", "maxPrice"
     * and "priceUnit" are copied unchanged.
     */
    private void showOfficePricePopup(View anchor, String selectedOfficeIntent) {
        officePricePopup = (CustomPopupViewOfficePrice) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(@NonNull BasePopupView popupView) {
                anchor.setSelected(true);
            }

            @Override
            public void onDismiss(@NonNull BasePopupView popupView) {
                anchor.setSelected(false);
            }
        }).asCustom(new CustomPopupViewOfficePrice(this, new CustomPopupViewOfficePrice.PriceListener() {
            @Override
            public void onPriceSelected(TreeMap<String, Object> result) {
                filterPending = true;
                if (result.isEmpty()) {
                    setFilterText(binding.includedFilter.tvFilter3, "价格", 0);
                    request.officePageReq.minPrice = null;
                    request.officePageReq.maxPrice = null;
                    request.officePageReq.priceUnit = null;
                } else {
                    setFilterText(binding.includedFilter.tvFilter3, (String) result.get("priceTitle"), 1);
                    // 清除 priceTitle 键
                    result.remove("priceTitle");
                    request.officePageReq.minPrice = (String) result.get("minPrice");
                    request.officePageReq.maxPrice = (String) result.get("maxPrice");
                    request.officePageReq.priceUnit = (String) result.get("priceUnit");

                }
                refreshRequest();
            }
        }, selectedOfficeIntent));
        officePricePopup.show();
    }

    /**
     * Built once per tab from the list passed on its first click. An empty key clears leadIndustry
     * and resets the label.
     */
    private void showParkIndustryPopup(View anchor, List<AllEnumBean.EnumItemBean> array) {
        if (parkIndustryPopup == null) {
            parkIndustryPopup = (CustomPartShadowPopupView2) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPartShadowPopupView2(this, array, new CustomPartShadowPopupView2.EnumSelectListener() {
                @Override
                public void onEnumSelected(AllEnumBean.EnumItemBean selectedItem) {
                    filterPending = true;
                    if (TextUtils.isEmpty(selectedItem.key)) {
                        setFilterText(binding.includedFilter.tvFilter2, "产业", 0);
                        request.parkPageReq.leadIndustry = null;
                    } else {
                        setFilterText(binding.includedFilter.tvFilter2, selectedItem.value, 1);
                        request.parkPageReq.leadIndustry = selectedItem.key;
                    }
                    refreshRequest();
                }
            }));
        }
        parkIndustryPopup.show();
    }

    /**
     * Same pattern for park type on the third button.
     */
    private void showParkTypePopup(View anchor, List<AllEnumBean.EnumItemBean> array) {
        if (parkTypePopup == null) {
            parkTypePopup = (CustomPartShadowPopupView2) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPartShadowPopupView2(this, array, new CustomPartShadowPopupView2.EnumSelectListener() {
                @Override
                public void onEnumSelected(AllEnumBean.EnumItemBean selectedItem) {
                    filterPending = true;
                    if (TextUtils.isEmpty(selectedItem.key)) {
                        setFilterText(binding.includedFilter.tvFilter3, "类型", 0);
                        request.parkPageReq.parkType = null;
                    } else {
                        setFilterText(binding.includedFilter.tvFilter3, selectedItem.value, 1);
                        request.parkPageReq.parkType = selectedItem.key;
                    }
                    refreshRequest();
                }
            }));
        }
        parkTypePopup.show();
    }

    /**
     * Same pattern for park level on the fourth button.
     */
    private void showParkLevelPopup(View anchor, List<AllEnumBean.EnumItemBean> array) {
        if (parkLevelPopup == null) {
            parkLevelPopup = (CustomPartShadowPopupView2) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPartShadowPopupView2(this, array, new CustomPartShadowPopupView2.EnumSelectListener() {
                @Override
                public void onEnumSelected(AllEnumBean.EnumItemBean selectedItem) {
                    filterPending = true;
                    if (TextUtils.isEmpty(selectedItem.key)) {
                        setFilterText(binding.includedFilter.tvFilter4, "级别", 0);
                        request.parkPageReq.parkLevel = null;
                    } else {
                        setFilterText(binding.includedFilter.tvFilter4, selectedItem.value, 1);
                        request.parkPageReq.parkLevel = selectedItem.key;
                    }
                    refreshRequest();
                }
            }));
        }
        parkLevelPopup.show();
    }

    /**
     * Like the office price popup, but empty min or max price text is stored as null rather than
     * as an empty string.
     */
    private void showPlantPricePopup(View anchor, String selectedIntent) {
        plantPricePopup = (CustomPopupViewPlantPrice) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(@NonNull BasePopupView popupView) {
                anchor.setSelected(true);
            }

            @Override
            public void onDismiss(@NonNull BasePopupView popupView) {
                anchor.setSelected(false);
            }
        }).asCustom(new CustomPopupViewPlantPrice(this, new CustomPopupViewPlantPrice.PriceSelectCallback() {
            @Override
            public void onPriceSelected(TreeMap<String, Object> result) {
                filterPending = true;
                if (result.isEmpty()) {
                    setFilterText(binding.includedFilter.tvFilter3, "价格", 0);
                    request.plantPageReq.minPrice = null;
                    request.plantPageReq.maxPrice = null;
                    request.plantPageReq.priceUnit = null;
                } else {
                    setFilterText(binding.includedFilter.tvFilter3, (String) result.get("priceTitle"), 1);
                    // 清除 priceTitle 键
                    result.remove("priceTitle");
                    if (TextUtils.isEmpty((String) result.get("minPrice"))) {
                        request.plantPageReq.minPrice = null;
                    } else {
                        request.plantPageReq.minPrice = (String) result.get("minPrice");
                    }
                    if (TextUtils.isEmpty((String) result.get("maxPrice"))) {
                        request.plantPageReq.maxPrice = null;
                    } else {
                        request.plantPageReq.maxPrice = (String) result.get("maxPrice");
                    }
                    request.plantPageReq.priceUnit = (String) result.get("priceUnit");

                }
                refreshRequest();
            }
        }, selectedIntent));
        plantPricePopup.show();
    }

    /**
     * Plant "more" popup. The count goes into the label as in the office popup, then the area
     * bounds, plantStruct, plantFloor and plantNewOld are copied as text. An empty result clears
     * all five.
     */
    private void showPlantMorePopup(View anchor, String scheme) {
        if (plantMorePopup == null) {
            plantMorePopup = (CustomPopupViewPlantMore) new XPopup.Builder(this).atView(anchor).hasShadowBg(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(@NonNull BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(@NonNull BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPopupViewPlantMore(this, new CustomPopupViewPlantMore.OnConfirmListener() {
                @Override
                public void onConfirm(TreeMap<String, Object> result) {
                    filterPending = true;
                    if (result.isEmpty()) {
                        setFilterText(binding.includedFilter.tvFilter4, "更多", 0);
                        request.plantPageReq.minLandSpace = null;
                        request.plantPageReq.maxLandSpace = null;
                        request.plantPageReq.plantStruct = null;
                        request.plantPageReq.plantFloor = null;
                        request.plantPageReq.plantNewOld = null;
                    } else {
                        //前缀
                        String prefix = (String) result.get("count");
                        binding.includedFilter.tvFilter4.setText("筛选(" + prefix + ")");
                        binding.includedFilter.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.theme));
                        //移除掉
                        result.remove("count");
                        //面积
                        request.plantPageReq.minLandSpace = (String) result.get("minLandSpace");
                        request.plantPageReq.maxLandSpace = (String) result.get("maxLandSpace");
                        request.plantPageReq.plantStruct = (String) result.get("plantStruct");
                        request.plantPageReq.plantFloor = (String) result.get("plantFloor");
                        request.plantPageReq.plantNewOld = (String) result.get("plantNewOld");
                    }
                    // As with every filter except area, the reload runs against the visible region
                    // right away.
                    refreshRequest();
                }
            }, scheme));
        }
        plantMorePopup.show();
    }
}
