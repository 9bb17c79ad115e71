/*
 * Shows a paged, pull-to-refresh list of plant listings whose server query lives in the shared
 * requestParams map. prepareLoad sets the default sort, sends item taps to the detail screen,
 * observes the view model's page and district LiveData, and requests districts for the cached
 * location code. When both corner coordinates arrive as extras, initListeners hides the search
 * bar, the action entry and the first filter tab, and limits the query to that map rectangle. Each
 * filter popup edits its own keys in requestParams and calls onRefresh, after which requestData
 * sends the whole map with the page number. The price filter depends on the rental intent chosen
 * first, so changing the intent clears the price keys and forces the price popup to be rebuilt.
 */
package com.velriro.ccsk.ui.plant;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityPlantListBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.ui.map.MapLocationActivity;
import com.velriro.ccsk.ui.plant.adapter.PlantListAdapter;
import com.velriro.ccsk.ui.plant.bean.PlantBean;
import com.velriro.ccsk.ui.plant.viewmodel.PlantListViewModel;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView1;
import com.velriro.ccsk.ui.popup.CustomPopupViewPlantMore;
import com.velriro.ccsk.ui.popup.CustomPopupViewPlantPrice;
import com.velriro.ccsk.widget.MyDividerItemDecoration;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.lxj.xpopup.core.BasePopupView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import extra.ExtraPair;

import app.store.LocationCache;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 厂房列表（带刷新、分页）
 */
public class PlantListActivity extends BaseRefreshActivity<PlantListAdapter, PlantListViewModel, ActivityPlantListBinding> {

    /**
     * Each selector is built on its first tap and kept, so later taps reshow the same popup with
     * its previous selection; pricePopup is replaced whenever the rental intent changes.
     */
    public CustomPartShadowPopupView1 areaPopup; //区域选择器
    public CustomPartShadowPopupView1 rentalPopup; //意向选择器
    public CustomPartShadowPopupView1 sortPopup; //排序选择器
    public CustomPopupViewPlantPrice pricePopup; //价格选择器
    public CustomPopupViewPlantMore morePopup; //更多筛选器
    /**
     * Corners of the visible map area passed in from the map screen; both stay null when the
     * screen is opened any other way.
     */
    public LatLng topLeft;
    public LatLng bottomRight;

    /**
     * The positions in rentalOptions and sortOptions are matched by index in showOptionPopup, so
     * reordering these lists changes which query values are sent.
     */
    public List<String> rentalOptions = Arrays.asList("不限", "出租", "出售");
    public List<String> sortOptions = Arrays.asList("默认排序", "最新发布", "价格从低到高", "价格从高到低", "面积从小到大", "面积从大到小");
    /**
     * Index 0 is always "不限", so entry i > 0 corresponds to cityList entry i - 1; the list stays
     * empty until districts load, and while it is empty the area tab does nothing.
     */
    public List<String> areaOptions = new ArrayList<>();
    // 列表请求参数（筛选、排序、地图范围坐标）
    public TreeMap<String, Object> requestParams = new TreeMap<>();
    /**
     * Set when the rental intent changes, so the next price tap builds a fresh popup for the new
     * intent instead of reshowing the old one.
     */
    public boolean priceFilterPending = false;
    /**
     * "FOR_RENTAL", "FOR_SELL" or null for no limit; the price tab refuses to open while this is
     * null or empty.
     */
    public String rentalIntent;


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 20);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public PlantListAdapter createAdapter() {
        return new PlantListAdapter(null, "SCHEME_PLANT");
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    public PlantListViewModel createViewModel() {
        return new ViewModelProvider(this).get(PlantListViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_list;
    }

    @Override
    public void prepareLoad() {
        // Matches sort option 0, so the first load and choosing "默认排序" later send the same values.
        requestParams.put("ordersRule", "DEFAULT");
        requestParams.put("ordersSort", "DESC");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the tapped row from the adapter's current data and passes its id to the
                // detail screen under the "id" extra.
                startActivityWithParams(PlantDetailsActivity.class, new ExtraPair("id", ((PlantBean) adapter.getData().get(i)).id));
            }
        });
        viewModel.plantList.observe(this, new Observer<BaseListBean<PlantBean>>() {
            @Override
            public void onChanged(BaseListBean<PlantBean> plantResultBean) {
                // The count shown is the server's total row count, not the number of rows loaded
                // so far.
                binding.mapTitleBar.tvCount.setText(String.format("可视范围内共%s间厂房", plantResultBean.getTotalRows() + ""));

                setListData(plantResultBean, null);
            }
        });
        // 区域筛选器
        viewModel.cityList.observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> cityList) {
                // Rebuilt from scratch on each emission so repeated district loads don't duplicate
                // entries; adding "不限" first keeps the index offset the area popup relies on.
                areaOptions.clear();
                areaOptions.add("不限");
                for (City city : cityList) {
                    areaOptions.add(city.getDistrictName());
                }
            }
        });

        TreeMap<String, Object> params = new TreeMap<>();
        // Districts are requested as children of the cached location's adcode.
        params.put("parentId", LocationCache.getInstance().getAdCode());
        viewModel.loadDistrictTree(params);
    }

    /**
     * Keeps filter labels short: text longer than two characters becomes its first two plus "...",
     * e.g. "价格从低到高" shows as "价格..."; null leaves the label unchanged.
     */
    public final void setTruncatedText(TextView tv, String text) {
        if (text != null) {
            if (text.length() > 2) {
                tv.setText(text.substring(0, 2) + "...");
            } else {
                tv.setText(text);
            }
        }
    }


    @Override
    public void initListeners() {
        // Lets the layout's click bindings call back into onClickView.
        binding.setClickHandler(this);

        // 获取地图页面传递的请求参数  此处当 不为null的时候 说明是从地图页面跳转过来的
        topLeft = getParcelableParam(LatLng.class, "PASS_KEY1");
        bottomRight = getParcelableParam(LatLng.class, "PASS_KEY2");

        // Both corners are needed; if either is missing the screen behaves as the normal list with
        // search and all filters visible.
        if (topLeft != null && bottomRight != null) {
            // 地图进入时的配置
            binding.tvFilter1.setVisibility(View.GONE);
            binding.searchBar.setVisibility(View.GONE);
            binding.actionEntry.setVisibility(View.GONE);
            binding.mapTitleBar.container.setVisibility(View.VISIBLE);

            binding.mapTitleBar.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    // The close uses a slide-down exit animation instead of the default
                    // transition.
                    overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_bottom);
                }
            });
            if (topLeft != null) {
                // These bounds stay in requestParams for the activity's whole life, so every
                // refresh and every later page stays inside the map rectangle.
                requestParams.put("topLeftLat", topLeft.latitude);
                requestParams.put("topLeftLon", topLeft.longitude);
            }
            if (bottomRight != null) {
                requestParams.put("bottomRightLat", bottomRight.latitude);
                requestParams.put("bottomRightLon", bottomRight.longitude);
            }
        }
    }

    @Override
    public void onClickView(View view) {

        super.onClickView(view);
        int itemId = view.getId();
        if (itemId == R.id.ll_search) {
            startActivityWithParams(VectorSearchActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_PLANT"));
        } else if (itemId == R.id.iv_map) {
            startActivityWithParams(MapLocationActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_PLANT"));
        } else if (itemId == R.id.iv_help_me_to_choose) {
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_PLANT"));
        } else if (itemId == R.id.iv_msg) {

        } else if (itemId == R.id.tv_filter1) {
            // Until districts have loaded, areaOptions is empty and no popup is built, so early
            // taps are ignored.
            if (areaPopup != null) {
                areaPopup.show();
            } else {
                if (!areaOptions.isEmpty()) {
                    showOptionPopup(view, areaOptions, 1);
                }
            }
        } else if (itemId == R.id.tv_filter2) {
            if (rentalPopup != null) {
                rentalPopup.show();
            } else {
                showOptionPopup(view, rentalOptions, 2);
            }
        } else if (itemId == R.id.tv_filter3) {
            // Price ranges depend on the intent, so the user is asked to pick rent or sell before
            // the price popup can open.
            if (TextUtils.isEmpty(rentalIntent)) {
                ToastUtils.showShort("请优先选择意向");
                return;
            }
            // The first intent choice always sets the pending flag, so the first price tap always
            // builds a popup; after that an unchanged intent reuses the existing one.
            if (priceFilterPending) {
                // 意向已改变，重新请求价格部分数据
                showPricePopup(view, rentalIntent);
                priceFilterPending = false;
            } else {
                if (pricePopup != null) {
                    pricePopup.show();
                }
            }
        } else if (itemId == R.id.tv_filter4) {
            if (sortPopup != null) {
                sortPopup.show();
            } else {
                showOptionPopup(view, sortOptions, 4);
            }
        } else if (itemId == R.id.tv_filter5) {
            showMorePopup(view, "SCHEME_PLANT");
        }
    }

    @Override
    public void requestData(int pageNo, int pageSize) {
        // Sends the whole accumulated filter map; pageSize is not passed on, only the page number.
        viewModel.loadPlantPage(requestParams, pageNo);
    }

    @Override
    public void handleError(Object o) {
    }

    @Override
    public View getEmptyView() {
        // No custom empty view for the plain list.
        return null;
    }

    @Override
    public void dismissLoading() {
        // Loading is shown through the pull-to-refresh spinner; the state check avoids redundant
        // calls.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        // The message argument is not shown; only the refresh spinner is started.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
    }

    // 展示区域、意向、排序选择器
    public final void showOptionPopup(View anchor, List<String> options, int type) {
        // Every popup is anchored under the filter bar; the callbacks mark the tapped tab as
        // selected while the popup is open.
        BasePopupView popup = new XPopup.Builder(this)
                .atView(binding.filterBar)
                .isViewMode(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        anchor.setSelected(true);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        anchor.setSelected(false);
                    }
                })
                .asCustom(new CustomPartShadowPopupView1(this, new CustomPartShadowPopupView1.IndexSelectListener() {
                    @Override
                    public void onIndexSelected(int position) {
                        // Type 1 is area, 2 is rental intent and 4 is sort; price and more filters
                        // use their own popups.
                        if (type == 1) {
                            setTruncatedText(binding.tvFilter1, options.get(position));
                            if (position == 0) { // 不限
                                requestParams.remove("areaCode");
                                binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else { // 指定区域
                                binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                // Offset by one for the "不限" entry, e.g. position 3 picks cityList
                                // index 2; this holds only while cityList is the list areaOptions
                                // was built from.
                                City currentSelected = viewModel.cityList.getValue().get(position - 1);
                                requestParams.put("areaCode", currentSelected.getDistrictCode());
                            }
                            onRefresh();
                        } else if (type == 2) {
                            // An intent change invalidates any price range: price keys are
                            // dropped, the price tab is reset to "价格", and the next price tap
                            // builds a new popup.
                            priceFilterPending = true;
                            // 意向变化后 清除原有价格选择数据 更新title
                            requestParams.remove("minPrice");
                            requestParams.remove("maxPrice");
                            requestParams.remove("priceUnit");
                            setTruncatedText(binding.tvFilter2, options.get(position));
                            binding.tvFilter3.setText("价格");
                            binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.title));
                            if (position == 0) {
                                requestParams.remove("rentalIntent");
                                rentalIntent = null;
                                binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else {
                                binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                if (position == 1) {
                                    // Positions follow rentalOptions: 1 is 出租 and 2 is 出售.
                                    rentalIntent = "FOR_RENTAL";
                                } else if (position == 2) {
                                    rentalIntent = "FOR_SELL";
                                }

                                requestParams.put("rentalIntent", rentalIntent);
                            }

                            onRefresh();
                        } else if (type == 4) {
                            setTruncatedText(binding.tvFilter4, options.get(position));

                            if (position == 0) {
                                binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else {
                                binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.theme));
                            }

                            // Each sort position maps to a field and direction, e.g. position 2
                            // "价格从低到高" sends ordersRule=price and ordersSort=ASC; position 1 sends
                            // an empty rule with DESC.
                            switch (position) {
                                case 0:
                                    requestParams.put("ordersRule", "DEFAULT");
                                    requestParams.put("ordersSort", "DESC");
                                    break;
                                case 1:
                                    requestParams.put("ordersRule", "");
                                    requestParams.put("ordersSort", "DESC");
                                    break;
                                case 2:
                                    requestParams.put("ordersRule", "price");
                                    requestParams.put("ordersSort", "ASC");
                                    break;
                                case 3:
                                    requestParams.put("ordersRule", "price");
                                    requestParams.put("ordersSort", "DESC");
                                    break;
                                case 4:
                                    requestParams.put("ordersRule", "landSpace");
                                    requestParams.put("ordersSort", "ASC");
                                    break;
                                case 5:
                                    requestParams.put("ordersRule", "landSpace");
                                    requestParams.put("ordersSort", "DESC");
                                    break;
                            }
                            onRefresh();
                        }
                    }
                }, options));

        // Only these three types are cached so later taps reshow the same popup instead of
        // building a new one.
        if (type == 1) {
            areaPopup = (CustomPartShadowPopupView1) popup;
        } else if (type == 2) {
            rentalPopup = (CustomPartShadowPopupView1) popup;
        } else if (type == 4) {
            sortPopup = (CustomPartShadowPopupView1) popup;
        }

        // 显示弹窗
        popup.show();
    }

    // 展示 价格选择器
    public final void showPricePopup(View anchor, String rentalIntent) {
        // Replaces any earlier price popup, so its options come from the intent passed in now.
        pricePopup = (CustomPopupViewPlantPrice) new XPopup.Builder(this)
                .atView(binding.filterBar)
                .isViewMode(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        anchor.setSelected(true);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        anchor.setSelected(false);
                    }
                })
                .asCustom(new CustomPopupViewPlantPrice(this, new CustomPopupViewPlantPrice.PriceSelectCallback() {
                    @Override
                    public void onPriceSelected(TreeMap<String, Object> selectedPriceParams) {

                        // An empty result means the price filter was cleared, so the label and all
                        // three price keys are reset.
                        if (selectedPriceParams.isEmpty()) {
                            binding.tvFilter3.setText("价格");
                            binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.title));
                            requestParams.remove("minPrice");
                            requestParams.remove("maxPrice");
                            requestParams.remove("priceUnit");
                        } else {

                            binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.theme));
                            // priceTitle is for display only: it is shown on the tab and then
                            // removed so it is not sent, and the remaining entries are merged into
                            // requestParams, overwriting equal keys.
                            setTruncatedText(binding.tvFilter3, (String) selectedPriceParams.get("priceTitle"));
                            selectedPriceParams.remove("priceTitle");
                            requestParams.putAll(selectedPriceParams);
                        }
                        onRefresh();
                    }
                }, rentalIntent));

        // 显示弹窗
        pricePopup.show();
    }


    // 更多筛选器弹窗
    public final void showMorePopup(View anchor, String scheme) {
        // Built once and reused, so its selections persist between openings and scheme matters
        // only on the first call.
        if (morePopup == null) {
            morePopup = (CustomPopupViewPlantMore) new XPopup.Builder(this)
                    .atView(binding.filterBar)
                    .isViewMode(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            anchor.setSelected(true);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            anchor.setSelected(false);
                        }
                    })
                    .asCustom(new CustomPopupViewPlantMore(this, new CustomPopupViewPlantMore.OnConfirmListener() {
                        @Override
                        public void onConfirm(TreeMap<String, Object> paramsMap) {

                            // An empty confirmation clears all five keys this popup can set and
                            // restores the "更多" label.
                            if (paramsMap.isEmpty()) {
                                binding.tvFilter5.setText("更多");
                                binding.tvFilter5.setTextColor(ContextCompat.getColor(context, R.color.title));
                                requestParams.remove("minLandSpace");
                                requestParams.remove("maxLandSpace");
                                requestParams.remove("plantStruct");
                                requestParams.remove("plantFloor");
                                requestParams.remove("plantNewOld");
                            } else {
                                // count is shown on the tab, e.g. "3" gives "筛选(3)", and is then
                                // removed so it is not sent as a query parameter.
                                String count = (String) paramsMap.get("count");
                                binding.tvFilter5.setText("筛选(" + count + ")");
                                paramsMap.remove("count");
                                // 重置数据
                                requestParams.remove("minLandSpace");
                                requestParams.remove("maxLandSpace");
                                requestParams.remove("plantStruct");
                                requestParams.remove("plantFloor");
                                requestParams.remove("plantNewOld");

                                requestParams.putAll(paramsMap);
                            }
                            // Logs the full query after each change.
                            LogUtils.e("更新后的请求数据" + requestParams.toString());
                            onRefresh();
                        }
                    }, scheme));
        }

        morePopup.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
