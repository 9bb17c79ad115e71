/*
 * Shows a paged, pull-to-refresh list of office listings that is driven by one shared query map.
 * Each filter popup (area, rental intent, price, sort, more) writes or removes keys in queryParams
 * and then calls onRefresh. requestData sends that same map, with the page number, to the view
 * model. The page LiveData then updates the count header and the list. The area filter needs the
 * district list loaded in prepareLoad first, and the price filter needs a rental intent first.
 * When bounds are passed in, a compact header replaces the toolbar and the bounds are added to the
 * query.
 */
package com.velriro.ccsk.ui.office;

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
import com.velriro.ccsk.databinding.ActivityOfficeListBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.ui.map.MapLocationActivity;
import com.velriro.ccsk.ui.office.adapter.OfficeListAdapter;
import com.velriro.ccsk.ui.office.bean.OfficeBean;
import com.velriro.ccsk.ui.office.viewmodel.OfficeListViewModel;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView1;
import com.velriro.ccsk.ui.popup.CustomPopupViewOfficeMore;
import com.velriro.ccsk.ui.popup.CustomPopupViewOfficePrice;
import com.velriro.ccsk.widget.MyDividerItemDecoration;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.lxj.xpopup.core.BasePopupView;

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
 * 写字楼
 */

public class OfficeListActivity extends BaseRefreshActivity<OfficeListAdapter, OfficeListViewModel, ActivityOfficeListBinding> {
    /**
     * Index order matters: in showPartFilter, index 0 clears the intent, 1 means FOR_RENTAL and 2
     * means FOR_SELL.
     */
    public List<String> rentalOptions = Arrays.asList("不限", "出租", "出售");
    /**
     * Index order must match the switch cases 0 to 5 in showPartFilter, which turn each label into
     * an ordersRule/ordersSort pair.
     */
    public List<String> sortOptions = Arrays.asList("默认排序", "最新发布", "价格从低到高", "价格从高到低", "面积从小到大", "面积从大到小");
    /**
     * Index 0 holds the "不限" entry, so the name at index i belongs to viewModel.cities at index i
     * - 1; the cities observer refills this list.
     */
    public List<String> areaNames = new ArrayList<>();
    /**
     * Shared query state: it is read by every requestData call, so a key left here keeps filtering
     * later pages and refreshes until it is removed.
     */
    public TreeMap<String, Object> queryParams = new TreeMap<>();
    /**
     * Optional bounds read from the launching intent; if either one is present, initListeners
     * switches the screen into bounds mode.
     */
    public LatLng topLeftLatLng;
    public LatLng bottomRightLatLng;
    /**
     * Popups are kept after they are first built, so opening one again shows the same instance
     * instead of building a new one.
     */
    public CustomPartShadowPopupView1 areaFilterPopup;
    public CustomPartShadowPopupView1 rentalFilterPopup;
    public CustomPopupViewOfficePrice pricePopup;
    public CustomPartShadowPopupView1 sortFilterPopup;
    public CustomPopupViewOfficeMore moreFilterPopup;
    /**
     * Set whenever a rental intent is picked, so the next price tap rebuilds the price popup for
     * the new intent instead of reusing the old one.
     */
    public boolean pricePopupPending = false;
    /**
     * Null until rent or sell is chosen; while it is empty, the price filter refuses to open.
     */
    public String rentalIntent;


    /**
     * Shows the swipe spinner instead of a dialog and ignores msg; the check avoids restarting an
     * animation that is already running.
     */
    @Override
    public void showLoadingDialog(String msg) {
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(this, RecyclerView.VERTICAL, 20);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefreshLayout;
    }

    @Override
    public OfficeListAdapter createAdapter() {
        // Starts with no data; pages arrive later through loadListBean.
        return new OfficeListAdapter(null, "SCHEME_OFFICE");
    }

    @Override
    public void prepareLoad() {
        // These defaults match sortOptions index 0, so the first load sends the same query as
        // choosing "默认排序" later.
        queryParams.put("ordersRule", "DEFAULT");
        queryParams.put("ordersSort", "DESC");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from the adapter's current data, so position must refer to the
                // list as it is currently shown.
                startActivityWithParams(OfficeDetailsActivity.class, new ExtraPair("id", OfficeListActivity.this.adapter.getData().get(position).id));
            }
        });
        viewModel.officePage.observe(this, new Observer<BaseListBean<OfficeBean>>() {
            @Override
            public void onChanged(BaseListBean<OfficeBean> officeBeanBaseListBean) {
                // Shows the server's total row count, not the number of rows loaded so far.
                binding.titleTopDown.tvCount.setText(String.format("可视范围内共%s套写字楼", officeBeanBaseListBean.getTotalRows() + ""));
                loadListBean(officeBeanBaseListBean, null);
            }
        });
        viewModel.cities.observe(this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> cities) {
                // Cleared first so a repeated emission does not append duplicates, and "不限" is put
                // back at index 0 to keep the offset of one.
                areaNames.clear();
                areaNames.add("不限");
                for (City city : cities) {
                    areaNames.add(city.getDistrictName());
                }
            }
        });
        // Loads the districts whose parent is the cached location's ad code; until they arrive,
        // the area filter cannot open.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("parentId", LocationCache.getInstance().getAdCode());
        viewModel.loadCityTree(params);
    }

    @Override
    public OfficeListViewModel createViewModel() {
        return new ViewModelProvider(this).get(OfficeListViewModel.class);
    }

    @Override
    public void initListeners() {
        binding.setActivity(this);
        topLeftLatLng = getParcelableParam(LatLng.class, "PASS_KEY1");
        bottomRightLatLng = getParcelableParam(LatLng.class, "PASS_KEY2");
        // Bounds mode hides the area filter, title bar and tool icons and shows the compact
        // header; only the corners that were actually passed go into the query.
        if (topLeftLatLng != null || bottomRightLatLng != null) {
            binding.tvFilter1.setVisibility(View.GONE);
            binding.titleBar.setVisibility(View.GONE);
            binding.toolIcons.setVisibility(View.GONE);
            binding.titleTopDown.container.setVisibility(View.VISIBLE);
            binding.titleTopDown.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    // Closes with a slide-down animation instead of the default transition.
                    overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_bottom);
                }
            });
            if (topLeftLatLng != null) {
                queryParams.put("topLeftLat", topLeftLatLng.latitude);
                queryParams.put("topLeftLon", topLeftLatLng.longitude);
            }
            if (bottomRightLatLng != null) {
                queryParams.put("bottomRightLat", bottomRightLatLng.latitude);
                queryParams.put("bottomRightLon", bottomRightLatLng.longitude);
            }
        }

    }

    /**
     * Shortens filter labels so they fit: "价格从低到高" becomes "价格...", text of two characters or
     * fewer is shown unchanged, and null leaves the view as it is.
     */
    public final void applyTruncatedText(TextView textView, String originalText) {
        if (originalText != null) {
            if (originalText.length() > 2) {
                // 截取前两个字符，并添加省略号
                textView.setText(originalText.substring(0, 2) + "...");
            } else {
                textView.setText(originalText);
            }
        }
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.ll_search) {
            startActivityWithParams(VectorSearchActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_OFFICE"));
        } else if (v.getId() == R.id.iv_map) {
            startActivityWithParams(MapLocationActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_OFFICE"));
        } else if (v.getId() == R.id.iv_help_me_to_choose) {
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_OFFICE"));
        } else if (v.getId() == R.id.iv_msg) {

        } else if (v.getId() == R.id.tv_filter1) {
            // The popup is built only once district names exist; before the city list arrives, a
            // tap here does nothing.
            if (areaFilterPopup != null) {
                areaFilterPopup.show();
            } else {
                if (!areaNames.isEmpty()) {
                    showPartFilter(v, areaNames, 1);
                }
            }
        } else if (v.getId() == R.id.tv_filter2) {//租售Filter
            if (rentalFilterPopup != null) {
                rentalFilterPopup.show();
            } else {
                showPartFilter(v, rentalOptions, 2);
            }
        } else if (v.getId() == R.id.tv_filter3) {
            // The price popup's content depends on the rental intent, so the user is asked to pick
            // rent or sell first.
            if (TextUtils.isEmpty(rentalIntent)) {
                ToastUtils.showShort("请优先选择意向");
                return;
            }
            // Rebuild after a new intent has been picked, otherwise reopen the cached popup; the
            // flag is reset so later taps reuse the rebuilt one.
            if (pricePopupPending) {
                showPriceFilter(v, rentalIntent);
                pricePopupPending = false;
            } else {
                if (pricePopup != null) {
                    pricePopup.show();
                }
            }
        } else if (v.getId() == R.id.tv_filter4) {
            if (sortFilterPopup != null) {
                sortFilterPopup.show();
            } else {
                showPartFilter(v, sortOptions, 4);
            }

        } else if (v.getId() == R.id.tv_filter5) {
            // The scheme only takes effect on the first call, because the popup is built once and
            // then reused.
            showMoreFilter(v, "SCHEME_OFFICE");
        }
    }

    /**
     * Builds the more-filters popup once. On each selection the land-space and category keys are
     * replaced, and the label shows how many criteria are active. For example, a map of
     * {count:"2", minLandSpace, officeCategory} gives the label "筛选(2)", and count is removed
     * before merging so it never reaches the query.
     */
    public final void showMoreFilter(View anchor, String scheme) {
        if (moreFilterPopup == null) {
            moreFilterPopup = (CustomPopupViewOfficeMore) new XPopup.Builder(this).atView(binding.line).dismissOnTouchOutside(true).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView popupView) {
                    anchor.setSelected(true);
                }

                @Override
                public void onDismiss(BasePopupView popupView) {
                    anchor.setSelected(false);
                }
            }).asCustom(new CustomPopupViewOfficeMore(OfficeListActivity.this, new CustomPopupViewOfficeMore.OfficeSelectListener() {
                @Override
                public void onOfficeSelected(TreeMap<String, Object> queryMap) {
                    if (queryMap.isEmpty()) {
                        binding.tvFilter5.setText("更多");
                        binding.tvFilter5.setTextColor(ContextCompat.getColor(context, R.color.title));
                        // An empty selection resets the label and clears all keys this popup owns.
                        queryParams.remove("minLandSpace");
                        queryParams.remove("maxLandSpace");
                        queryParams.remove("officeCategory");
                    } else {
                        String count = (String) queryMap.get("count");
                        binding.tvFilter5.setText("筛选(" + count + ")");
                        binding.tvFilter5.setTextColor(ContextCompat.getColor(context, R.color.theme));
                        queryMap.remove("count");
                        // Old keys are removed before merging so a criterion the user has just
                        // cleared does not linger from an earlier selection.
                        queryParams.remove("minLandSpace");
                        queryParams.remove("maxLandSpace");
                        queryParams.remove("officeCategory");
                        queryParams.putAll(queryMap);
                    }
                    // Every selection reloads from the first refresh so the list reflects the new
                    // query.
                    onRefresh();
                }
            }, scheme));
        }
        moreFilterPopup.show();
    }

    /**
     * Rebuilt on each call because the popup content depends on the rental intent.
     */
    public final void showPriceFilter(View anchor, String rentalIntent) {
        pricePopup = (CustomPopupViewOfficePrice) new XPopup.Builder(this).atView(binding.line).dismissOnTouchOutside(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                anchor.setSelected(true);
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                anchor.setSelected(false);
            }
        }).asCustom(new CustomPopupViewOfficePrice(this, new CustomPopupViewOfficePrice.PriceListener() {
            @Override
            public void onPriceSelected(TreeMap<String, Object> queryMap) {
                if (queryMap.isEmpty()) {
                    binding.tvFilter3.setText("价格");
                    binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.title));
                    queryParams.remove("minPrice");
                    queryParams.remove("maxPrice");
                    queryParams.remove("priceUnit");
                } else {
                    binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.theme));
                    // priceTitle is only for the label and is removed so that only the price
                    // parameters are merged into the query.
                    applyTruncatedText(binding.tvFilter3, (String) queryMap.get("priceTitle"));
                    queryMap.remove("priceTitle");
                    queryParams.putAll(queryMap);
                }
                onRefresh();
            }
        }, rentalIntent));
        pricePopup.show();
    }

    /**
     * One builder serves three single-choice filters: type 1 is area, 2 is rental intent and 4 is
     * sort. The resulting popup is cached in the matching field so later taps reopen it.
     */
    public final void showPartFilter(View anchor, List<String> options, int filterType) {
        CustomPartShadowPopupView1 popup = (CustomPartShadowPopupView1) new XPopup.Builder(this).atView(binding.line).dismissOnTouchOutside(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                anchor.setSelected(true);
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                anchor.setSelected(false);
            }
        }).asCustom(new CustomPartShadowPopupView1(OfficeListActivity.this, new CustomPartShadowPopupView1.IndexSelectListener() {
            @Override
            public void onIndexSelected(int index) {
                if (filterType == 1) {
                    // Index 0 ("不限") drops areaCode; any other index maps to the city one position
                    // earlier, e.g. index 3 gives cities[2].
                    applyTruncatedText(binding.tvFilter1, options.get(index));
                    if (index == 0) {
                        queryParams.remove("areaCode");
                        binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.title));
                    } else {
                        binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.theme));
                        City city = viewModel.cities.getValue().get(index - 1);
                        queryParams.put("areaCode", city.getDistrictCode());
                    }
                    onRefresh();
                } else if (filterType == 2) {

                    // A new intent makes any chosen price invalid, so the price keys and label are
                    // reset and the price popup is marked for rebuilding.
                    pricePopupPending = true;
                    queryParams.remove("minPrice");
                    queryParams.remove("maxPrice");
                    queryParams.remove("priceUnit");
                    applyTruncatedText(binding.tvFilter2, options.get(index));
                    binding.tvFilter3.setText("价格");
                    binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.title));
                    // Choosing "不限" removes the intent from both the query and the field, which
                    // blocks the price filter again.
                    if (index == 0) {
                        queryParams.remove("rentalIntent");
                        rentalIntent = null;
                        binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.title));
                    } else {
                        binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.theme));
                        if (index == 1) {
                            rentalIntent = "FOR_RENTAL";
                        } else if (index == 2) {
                            rentalIntent = "FOR_SELL";
                        }
                        queryParams.put("rentalIntent", rentalIntent);
                    }
                    onRefresh();
                } else if (filterType == 4) {
                    applyTruncatedText(binding.tvFilter4, options.get(index));
                    if (index == 0) {
                        binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.title));
                    } else {
                        binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.theme));
                    }
                    // Turns the sortOptions index into the query's sort field and direction; for
                    // example, index 2 gives price ASC and index 5 gives landSpace DESC.
                    switch (index) {
                        case 0: // 默认排序
                            queryParams.put("ordersRule", "DEFAULT");
                            queryParams.put("ordersSort", "DESC");
                            break;
                        case 1: // 最新发布
                            queryParams.put("ordersRule", "");
                            queryParams.put("ordersSort", "DESC");
                            break;
                        case 2: // 价格从低到高
                            queryParams.put("ordersRule", "price");
                            queryParams.put("ordersSort", "ASC");
                            break;
                        case 3: // 价格从高到低
                            queryParams.put("ordersRule", "price");
                            queryParams.put("ordersSort", "DESC");
                            break;

                        case 4: // 面积从小到大
                            queryParams.put("ordersRule", "landSpace");
                            queryParams.put("ordersSort", "ASC");
                            break;
                        case 5: // 面积从大到小
                            queryParams.put("ordersRule", "landSpace");
                            queryParams.put("ordersSort", "DESC");
                            break;

                    }
                    onRefresh();
                }

            }
        }, options));
        // Caching here lets onClickView reopen this same popup with its selection instead of
        // building a new one.
        if (filterType == 1) {
            areaFilterPopup = popup;
        } else if (filterType == 2) {
            rentalFilterPopup = popup;
        } else if (filterType == 4) {
            sortFilterPopup = popup;
        }
        popup.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void dismissLoading() {
        // Stops the spinner started by showLoadingDialog.
        if (binding.swipeRefreshLayout.isRefreshing()) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public View getEmptyView() {
        // Supplies no empty view here; the search subclass overrides this with its own layout.
        return null;
    }

    @Override
    public void requestData(int pageNumber, int pageSize) {
        // Only the page number is forwarded; because the same map is passed for every page, the
        // active filters also apply to later pages.
        viewModel.loadOfficePage(queryParams, pageNumber);
    }

    @Override
    public void handleError(Object o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_office_list;
    }
}
