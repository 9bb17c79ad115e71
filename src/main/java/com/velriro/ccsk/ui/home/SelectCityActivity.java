/*
 * Lets the user pick a city, either from a sorted list fed by SelectCityViewModel or from a
 * one-shot AMap location fix, and then either saves it as the app's current city or hands it back
 * to the caller. Cities arrive through a LiveData observer. They are merged with a hot-cities
 * header entry, sorted by the first letter of their spell name and given to CityListAdapter
 * together with letterPositions, which the letter side bar uses to jump. A list tap and a tap on
 * the located-city text both go through selectedCity, and the change_city flag chooses between
 * publishCityChange (cache plus CityChangeEvent) and returnCityToCaller (result Intent). A
 * centered overlay briefly shows the touched index label and is hidden by a Runnable posted on the
 * inherited handler.
 */
package com.velriro.ccsk.ui.home;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.city.CityListAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivitySelectCityBinding;
import com.velriro.ccsk.ui.home.bean.CityChangeEvent;
import com.velriro.ccsk.ui.home.viewmodel.SelectCityViewModel;
import com.velriro.ccsk.utils.AMapUtil;
import com.velriro.ccsk.utils.optional.Optional;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.velriro.ccsk.widget.citylist.view.LetterListView;

import permission.PermissionCallback;

import dzq.baselib.utils.DensityUtil;

import org.greenrobot.eventbus.EventBus;

import permission.PermissionUtils;

import app.store.LocationCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 选择城市页面
 * 外部直接使用显示获取城市信息
 */
public class SelectCityActivity extends BaseActivity<SelectCityViewModel, ActivitySelectCityBinding> implements AbsListView.OnScrollListener, LetterListView.OnTouchingLetterChangedListener, AMapLocationListener {

    /**
     * Coarse and fine location are checked and requested together, and location starts only once
     * they are granted.
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    public TextView letterOverlay;
    public boolean scrolling;
    /**
     * The city that a tap delivers, set by a list row or by a successful location fix; while it is
     * null, taps on the city text do nothing.
     */
    public City selectedCity;
    /**
     * Read from the change_city extra: true saves the pick globally and broadcasts it, false
     * returns it as an activity result. It also sets the adapter's select mode.
     */
    public boolean isChangeCity;
    public CityOverlayHider overlayHider;

    // 全部城市列表，热门城市放最前
    public List<City> cityList = new ArrayList<>();
    public List<City> displayList = new ArrayList<>();
    // 城市的适配器
    public CityListAdapter cityAdapter;
    //字母对应的列表位置
    public Map<String, Integer> letterPositions = new HashMap<>();

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void handleError(Object object) {

    }

    /**
     * 初始化比较器
     */
    public Comparator spellComparator = new Comparator<City>() {
        @Override
        public int compare(City o1, City o2) {
            // Only the first character of each spell name is compared, so cities that share an
            // initial keep their insertion order, because Collections.sort is stable. The
            // hot-cities entry's spell name "2" sorts before any letter, since '2' is 0x32 and 'A'
            // is 0x41.
            String one = o1.getSpellName().substring(0, 1);
            String two = o2.getSpellName().substring(0, 1);
            return one.compareTo(two);
        }
    };


    @Override
    public void initView() {
        setTitleText("选择城市");


        // The observer is registered before the load is requested, so onCitiesLoaded builds the
        // list when the data arrives.
        observeCities();
        setupLetterOverlay();

        //判断定位权限是否申请

        if (PermissionUtils.isGranted(this, LOCATION_PERMISSIONS)) {
            //权限已授予
            //已经有最近定位数据直接显示城市，后台更新定位信息
            dataBinding.tvCity.setText(LocationCache.getInstance().getCity());
            //开始定位
            startLocation();
        } else {
            //若之前没有授予则向用户发出提示
            requestPermissions(new PermissionCallback() {

                // Location starts only after a grant; on a refusal the city text is never set, but
                // the list can still be used.
                public void onGranted(List<String> granted, boolean all) {
                    startLocation();
                }

                public void onCancel() {
                }
            }, LOCATION_PERMISSIONS
            );
        }
    }


    @Override
    public SelectCityViewModel createViewModel() {
        return new ViewModelProvider(this).get(SelectCityViewModel.class);
    }

    private void onCitiesLoaded(List<City> cities) {
        setupCityAdapter(cities);
    }

    /**
     * Inserts a hot-cities header at index 0, appends the loaded cities and sorts the whole list,
     * which keeps the header ahead of cities whose spell names start with a letter. A new adapter
     * is created on each call, with its select mode taken from isChangeCity at that moment.
     */
    public final void setupCityAdapter(List<City> cities) {
        displayList.clear();
        //增加热门列表
        City constant = new City();
        constant.setDistrictName("热门城市");
        constant.setSpellName("2");
        cityList.add(0, constant);
        cityList.addAll(cities);
        Collections.sort(cityList, spellComparator);
        cityAdapter = new CityListAdapter(this, cityList, displayList, letterPositions);
        cityAdapter.setSelectMode(isChangeCity);
        dataBinding.listView.setAdapter(cityAdapter);
    }

    //观察城市数据
    public final void observeCities() {
        viewModel.cities.observe(this, this::onCitiesLoaded);
        viewModel.loadCities(2);
    }


    @Override
    public void initData() {
        dataBinding.setActivity(this);
        isChangeCity = getBooleanParam("change_city");

        dataBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳过列表首项
                if (position == 0) {
                    return;
                }
                // The tapped position indexes cityList, the sorted list that was handed to the
                // adapter.
                selectedCity = cityList.get(position);
                if (selectedCity != null) {
                    if (SelectCityActivity.this.isChangeCity) {
                        publishCityChange();
                    } else {
                        returnCityToCaller();
                    }
                }

            }
        });
        dataBinding.listView.setOnScrollListener(this);
        dataBinding.letterListView.setOnTouchingLetterChangedListener(this);
    }

    public class CityOverlayHider implements Runnable {
        public void run() {
            letterOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        //滑动状态
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
            scrolling = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


    }


    @Override
    public void onLetterTouched(String s) {
        scrolling = false;
        // A label with no entry in letterPositions is ignored, and the list and the overlay are
        // left as they are.
        if (letterPositions.get(s) != null) {
            int position = letterPositions.get(s);
            dataBinding.listView.setSelection(position);
            // 判断是不是字母
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            // Labels made only of letters are shown at size 40, and any other label at size 20. In
            // both cases a pending hide is cancelled and a new one is posted 1000 ms out, so
            // touching A and then B half a second later keeps the overlay up until one second
            // after B.
            if (pattern.matcher(s).matches()) {
                letterOverlay.setTextSize(40);
                letterOverlay.setText(s);
                letterOverlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayHider);
                handler.postDelayed(overlayHider, 1000);
            } else {
                letterOverlay.setTextSize(20);
                letterOverlay.setText(s);
                letterOverlay.setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayHider);
                handler.postDelayed(overlayHider, 1000);
            }


        }

    }


    public final void setupLetterOverlay() {
        // 主要是准备好这个view，要显示何时的内容
        overlayHider = new CityOverlayHider();
        // Inflated without a parent, then added to rootLayout as a centered 65 dp square; it stays
        // invisible until a label is touched.
        letterOverlay = (TextView) LayoutInflater.from(this).inflate(R.layout.v_letter_overlay, null);
        letterOverlay.setVisibility(View.INVISIBLE);
        //65dp转换为像素
        int size = DensityUtil.dip2px(this, 65);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        dataBinding.rootLayout.addView(letterOverlay, lp);
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.tv_relocation) {
            //重新定位
            if (locationClient != null) {
                // A retry reuses the client created by startLocation; if none was created, the tap
                // does nothing.
                locationClient.startLocation();
            }
        } else if (view.getId() == R.id.tv_city || view.getId() == R.id.tv_city_subtitle) {
            if (selectedCity != null) {
                if (SelectCityActivity.this.isChangeCity) {
                    publishCityChange();
                } else {
                    returnCityToCaller();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending overlay hides are dropped before the handler is released, and the location
        // client is stopped and destroyed so no fix reaches a finished activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

    }

    /***
     * 开始定位
     */
    public final void startLocation() {
        // An exception anywhere in setup is only printed; if the constructor threw, locationClient
        // keeps its previous value.
        try {
            //初始化定位
            locationClient = new AMapLocationClient(getApplicationContext());

            //设置定位回调监听
            locationClient.setLocationListener(this);
            locationOption = new AMapLocationClientOption();
            //设置为单次定位
            locationOption.setOnceLocation(true);
            //设置网络请求超时时间
            locationOption.setHttpTimeOut(20000);
            locationClient.setLocationOption(locationOption);
            locationClient.stopLocation();
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result or a non-zero error code is dropped, which keeps the previous selectedCity
        // and city text.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        // The located city carries only a name and an adcode; returnCityToCaller looks up its
        // parentId in the loaded list.
        selectedCity = new City(aMapLocation.getCity(), aMapLocation.getAdCode());
        dataBinding.tvCity.setText(aMapLocation.getCity());
    }

    public final void publishCityChange() {
        // The district code goes through AMapUtil.formatAdCode before it is cached, and the event
        // tells listening pages to reload for the new city.
        LocationCache.getInstance().saveCity(selectedCity.getDistrictName(), AMapUtil.formatAdCode(selectedCity.getDistrictCode()));

        //通知页面更新城市数据
        EventBus.getDefault().post(new CityChangeEvent());
        finish();
    }

    public final void returnCityToCaller() {
        // The parentId is looked up only when it is missing, in the ViewModel's current city list,
        // and before the Intent is built so the result carries it.
        if (selectedCity.getParentId() == null) {
            // 从城市列表中补全parentId
            Optional.of(viewModel.cities.getValue()).ifPresent((areas) -> {
                this.resolveParentId(areas);
            }
            );
        }
        Intent intent = new Intent();
        intent.putExtra("bean", selectedCity);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void resolveParentId(List<City> areas) {
        // The first entry with an equal district code wins, and TextUtils.equals treats two nulls
        // as equal; with no match, parentId stays null.
        for (City area : areas) {
            if (TextUtils.equals(area.getDistrictCode(), selectedCity.getDistrictCode())) {
                selectedCity.setParentId(area.getParentId());
                break;
            }
        }
    }

}
