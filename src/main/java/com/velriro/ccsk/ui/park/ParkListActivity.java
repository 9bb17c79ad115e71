/*
 * Lists parks in a paged, pull-to-refresh list and narrows them with four filter popups for area,
 * level, type and lead industry. Each filter choice writes or removes one key in the shared params
 * map and then calls onRefresh; requestData hands params and the page index to the view model,
 * whose parks data fills the list and the visible-range count. When started with map corner
 * coordinates, the screen switches to a map-range mode that hides the search and area controls and
 * adds those corners to params. Area choices come from a district tree loaded for the location
 * code held in LocationCache.
 */
package com.velriro.ccsk.ui.park;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.store.AllEnumCache;
import app.store.LocationCache;

import com.amap.api.maps.model.LatLng;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityParkListBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.ui.map.MapLocationActivity;
import com.velriro.ccsk.ui.park.adapter.ParkListAdapter;
import com.velriro.ccsk.ui.park.viewmodel.ParkListViewModel;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView1;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView2;
import com.velriro.ccsk.widget.MyDividerItemDecoration;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.lxj.xpopup.core.BasePopupView;

import extra.ExtraPair;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class ParkListActivity extends BaseRefreshActivity<ParkListAdapter, ParkListViewModel, ActivityParkListBinding> {

    /**
     * Each popup is created on first use and then kept, so reopening a filter shows the same
     * instance and its list.
     */
    public CustomPartShadowPopupView1 areaPopup;
    public CustomPartShadowPopupView2 levelPopup, typePopup, industryPopup;
    public List<String> cityNames = new ArrayList<>();
    public List<AllEnumBean.EnumItemBean> levelItems = new ArrayList<>();
    public List<AllEnumBean.EnumItemBean> typeItems = new ArrayList<>();
    public List<AllEnumBean.EnumItemBean> industryItems = new ArrayList<>();
    /**
     * Query filters shared by every load. A key is added when an option is chosen and removed when
     * 不限 is chosen, so a missing key means no filter on that field.
     */
    public TreeMap<String, Object> params = new TreeMap<>();
    /**
     * Either corner is optional, and either one alone is enough to turn on map-range mode.
     */
    public LatLng topLeft;//左上
    public LatLng bottomRight;//右下


    @Override
    public ParkListViewModel createViewModel() {
        return new ViewModelProvider(this).get(ParkListViewModel.class);
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public ParkListAdapter createAdapter() {
        return new ParkListAdapter(null, "SCHEME_PARK");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.refreshLayout;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_park_list;
    }

    @Override
    public void prepareLoad() {
        // One shared placeholder with an empty key heads all three enum lists, and showEnumPopup
        // treats an empty key as clearing that filter.
        AllEnumBean.EnumItemBean bean = new AllEnumBean.EnumItemBean();
        bean.key = "";
        bean.value = "不限";
        levelItems.add(0, bean);
        typeItems.add(0, bean);
        industryItems.add(0, bean);
        // The cached enum entries follow the placeholder, so each popup position is one higher
        // than the same entry's position in the cache list.
        levelItems.addAll(AllEnumCache.getInstance().getAllEnum().dT_ParkLevel);
        typeItems.addAll(AllEnumCache.getInstance().getAllEnum().dT_ParkType);
        industryItems.addAll(AllEnumCache.getInstance().getAllEnum().dT_ParkLeadIndustry);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivityWithParams(ParkDetailsActivity.class, new ExtraPair("id", adapter.getData().get(position).id));
        });
        // Each page result sets the count text from its total rows and then passes the data to
        // setListData.
        viewModel.parks.observe(this, data -> {
            binding.mapRange.tvCount.setText(String.format("可视范围内共%s个园区", data.getTotalRows() + ""));
            setListData(data, null);
        });
        // cityNames is rebuilt with 不限 at index 0, followed by district names in the same order as
        // cities, which lets the area popup map its index i to cities entry i - 1.
        viewModel.cities.observe(this, data -> {
            cityNames.clear();
            cityNames.add("不限");
            for (City city : data) {
                cityNames.add(city.getDistrictName());
            }
        });
        // Districts are requested under the cached parent code. Until they arrive, cityNames stays
        // empty and tapping the area filter does nothing.
        TreeMap<String, Object> cityParams = new TreeMap<>();
        cityParams.put("parentId", LocationCache.getInstance().getAdCode());
        viewModel.loadCityTree(cityParams);
    }

    @Override
    public void initListeners() {
        binding.setActivity(this);
        // The two corners arrive as parcelable extras under PASS_KEY1 and PASS_KEY2.
        topLeft = getParcelableParam(LatLng.class, "PASS_KEY1");
        bottomRight = getParcelableParam(LatLng.class, "PASS_KEY2");
        if (topLeft != null || bottomRight != null) {
            binding.tvArea.setVisibility(View.GONE);
            binding.searchBar.setVisibility(View.GONE);
            binding.shortcutLayout.setVisibility(View.GONE);
            // In map-range mode the area label, search bar and shortcuts are hidden, and the range
            // bar with its count and close button is shown.
            binding.mapRange.container.setVisibility(View.VISIBLE);
            binding.mapRange.ivClose.setOnClickListener(v -> {
                finish();
                // This runs right after finish so that the screen leaves with a slide to the
                // bottom.
                overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_bottom);
            });
            // Only the corners that were passed are put in params, so a missing corner sends no
            // coordinates for that side.
            if(topLeft!=null) {
                params.put("topLeftLat", topLeft.latitude);
                params.put("topLeftLon", topLeft.longitude);
            }
            if(bottomRight!=null) {
                params.put("bottomRightLat",  bottomRight.latitude);
                params.put("bottomRightLon", bottomRight.longitude);
            }
        }
    }

    /**
     * 设置筛选状态文字
     */
    public final void setFilterText(TextView textView, String name) {
        // The label is colored as active even when name is null, and in that case the old text is
        // kept. Names longer than two characters are cut to two characters plus an ellipsis; for
        // example, a five-character name shows its first two characters followed by "...".
        textView.setTextColor(ContextCompat.getColor(context, R.color.theme));
        if (name != null) {
            if (name.length() > 2) {
                textView.setText(name.substring(0, 2) + "...");
            } else {
                textView.setText(name);
            }
        }
    }

    public final void showAreaPopup(View anchor, List<String> city, int type) {
        // The popup is built once, using the anchor and list from the first call, and later calls
        // only show it again. Because cityNames is one list that is cleared and refilled in place,
        // the popup reads the current names.
        if (areaPopup == null) {
            // popup anchored to the filter bar; the callback marks the anchor selected while it is open
            areaPopup = (CustomPartShadowPopupView1) new XPopup.Builder(this)
                    .atView(binding.filterBar)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView basePopupView) {
                            anchor.setSelected(true);
                        }

                        @Override
                        public void onDismiss(BasePopupView basePopupView) {
                            anchor.setSelected(false);
                        }
                    })
                    .asCustom(new CustomPartShadowPopupView1(this, index -> {
                        // Index 0 is "不限". It drops the area filter and restores the title.
                        if (index == 0) {
                            params.remove("areaCode");
                            binding.tvArea.setText("区域");
                            binding.tvArea.setTextColor(ContextCompat.getColor(context, R.color.title));
                        } else {
                            setFilterText(binding.tvArea, city.get(index));
                            // Popup index 3 reads cities entry 2, because cityNames holds 不限 ahead
                            // of the districts.
                            City selectedCity = viewModel.cities.getValue().get(index - 1);
                            params.put("areaCode", selectedCity.getDistrictCode());
                        }
                        // This is called only after params has changed, so the reload it starts
                        // already sees the new filter.
                        onRefresh();
                    }, city));
        }
        areaPopup.show();
    }

    public final void showEnumPopup(View anchor, List<AllEnumBean.EnumItemBean> list, int type) {
        // A new popup is built on every call. onClickView calls this only while the matching
        // cached popup is still null.
        BasePopupView inquiryPopup = new XPopup.Builder(this)
                .atView(binding.filterBar)
                .dismissOnTouchOutside(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView basePopupView) {
                        anchor.setSelected(true);
                    }

                    @Override
                    public void onDismiss(BasePopupView basePopupView) {
                        anchor.setSelected(false);
                    }
                })
                .asCustom(new CustomPartShadowPopupView2(this, list, bean -> {
                    // type chooses which label and which param key the choice drives: 2 is
                    // level/parkLevel, 3 is type/parkType and 4 is industry/leadIndustry.
                    if (type == 2) {
                        // An empty key is the 不限 placeholder, so the label returns to its default
                        // text and color and the key is removed.
                        if (TextUtils.isEmpty(bean.key)) {
                            binding.tvLevel.setText("级别");
                            binding.tvLevel.setTextColor(ContextCompat.getColor(context, R.color.title));
                            params.remove("parkLevel");
                        } else {
                            setFilterText(binding.tvLevel, bean.value);
                            params.put("parkLevel", bean.key);
                        }
                        onRefresh();
                    } else if (type == 3) {
                        if (TextUtils.isEmpty(bean.key)) {
                            binding.tvType.setText("类型");
                            binding.tvType.setTextColor(ContextCompat.getColor(context, R.color.title));
                            params.remove("parkType");
                        } else {
                            setFilterText(binding.tvType, bean.value);
                            params.put("parkType", bean.key);
                        }
                        onRefresh();
                    } else if (type == 4) {
                        if (TextUtils.isEmpty(bean.key)) {
                            binding.tvIndustry.setText("产业");
                            binding.tvIndustry.setTextColor(ContextCompat.getColor(context, R.color.title));
                            params.remove("leadIndustry");
                        } else {
                            setFilterText(binding.tvIndustry, bean.value);
                            params.put("leadIndustry", bean.key);
                        }
                        onRefresh();
                    }
                }));
        // The popup is stored so that the next tap on the same filter reuses it with its current
        // list.
        if (type == 2) {
            levelPopup = (CustomPartShadowPopupView2) inquiryPopup;
        } else if (type == 3) {
            typePopup = (CustomPartShadowPopupView2) inquiryPopup;
        } else if (type == 4) {
            industryPopup = (CustomPartShadowPopupView2) inquiryPopup;
        }
        inquiryPopup.show();
    }

    @Override
    public void onClickView(View v) {
        // The base handler runs first, and then the clicked view's id picks the action.
        super.onClickView(v);
        if (v.getId() == R.id.ll_search) {
            startActivityWithParams(VectorSearchActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_PARK"));
        } else if (v.getId() == R.id.iv_map) {
            startActivityWithParams(MapLocationActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_PARK"));
        } else if (v.getId() == R.id.iv_help_me_to_choose) {
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_PARK"));
        } else if (v.getId() == R.id.iv_msg) {

        } else if (v.getId() == R.id.tv_filter1) {
            // The area popup opens only after the district list has loaded.
            if (!cityNames.isEmpty()) {
                showAreaPopup(v, cityNames, 1);
            }
        } else if (v.getId() == R.id.tv_filter2) {
            if (levelPopup != null) {
                levelPopup.show();
            } else {
                showEnumPopup(v, levelItems, 2);
            }
        } else if (v.getId() == R.id.tv_filter3) {
            if (typePopup != null) {
                typePopup.show();
            } else {
                showEnumPopup(v, typeItems, 3);
            }
        } else if (v.getId() == R.id.tv_filter4) {
            if (industryPopup != null) {
                industryPopup.show();
            } else {
                showEnumPopup(v, industryItems, 4);
            }
        }
    }


    @Override
    public void dismissLoading() {
        // Loading is shown with the swipe refresh spinner instead of a dialog. The checks avoid
        // setting the spinner to the state it is already in.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void handleError(Object result) {

    }

    @Override
    public void showLoadingDialog(String msg) {
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void requestData(int pageIndex, int pageSize) {
        // Every page uses the current params, so a filter change applies to every later page.
        viewModel.loadParks(params, pageIndex);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(this, OrientationHelper.VERTICAL, 20);

    }

}
