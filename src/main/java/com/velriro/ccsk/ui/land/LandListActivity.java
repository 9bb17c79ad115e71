/*
 * Shows a paged, filterable list of land listings, with one shared queryParams map as the only
 * source of request criteria. Each filter popup's callback edits that map, updates its label, then
 * calls onRefresh, and requestData sends the whole map to the view model with the page index. When
 * opened with one or both corner coordinates of a circled map area, the search and filter controls
 * are hidden, a map header with a result count is shown, and bounding-box keys are added to the
 * query. District names from the view model fill areaNames, with "不限" first, so popup index i maps
 * to city i-1. Each popup is built on first tap and reused after that.
 */
package com.velriro.ccsk.ui.land;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.maps.model.LatLng;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityLandListBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.ui.land.adapter.LandListAdapter;
import com.velriro.ccsk.ui.land.bean.LandBean;
import com.velriro.ccsk.ui.land.viewmodel.LandListViewModel;
import com.velriro.ccsk.ui.map.MapLocationActivity;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView1;
import com.velriro.ccsk.ui.popup.CustomPopupViewLandIndustry;
import com.velriro.ccsk.ui.popup.CustomPopupViewLandSpace;
import com.velriro.ccsk.widget.MyDividerItemDecoration;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.lxj.xpopup.core.BasePopupView;

import extra.ExtraPair;

import app.store.LocationCache;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class LandListActivity extends BaseRefreshActivity<LandListAdapter, LandListViewModel, ActivityLandListBinding> {

    /**
     * Index order matters: showFilterPopup maps index 1 to FOR_RENTAL and index 2 to FOR_SELL, and
     * index 0 clears the filter.
     */
    public List<String> rentalOptions = Arrays.asList("不限", "出租", "出售");
    /**
     * Indices 0 to 3 map one-to-one to the ordersRule/ordersSort pairs in the switch in
     * showFilterPopup.
     */
    public List<String> orderOptions = Arrays.asList("默认排序", "最新发布", "面积从小到大", "面积从大到小");

    /**
     * Each stays null until its first tap, then is cached so later taps show the same instance and
     * keep its selection.
     */
    public CustomPartShadowPopupView1 areaPopup, rentalPopup, orderPopup;
    public CustomPopupViewLandSpace spacePopup;
    public CustomPopupViewLandIndustry industryPopup;

    /**
     * Display list for the area popup: "不限" at index 0, then district names in cityList order; the
     * two lists must stay aligned for the index-1 lookup.
     */
    public List<String> areaNames = new ArrayList<>();
    /**
     * Last rental choice sent to the server; reset to null when "不限" is picked.
     */
    public String rentalIntent;
    /**
     * Shared request criteria, changed by initListeners, prepareLoad and every popup callback, and
     * sent whole on each requestData; TreeMap keeps keys in sorted order.
     */
    public TreeMap<String, Object> queryParams = new TreeMap<>();

    /**
     * Corners of a circled map region; each may be absent on its own, and either one being present
     * switches the screen into map mode.
     */
    public LatLng topLeftLatLng, bottomRightLatLng;

    @Override
    public int getLayoutId() {
        return R.layout.activity_land_list;
    }

    @Override
    public LandListViewModel createViewModel() {
        return new ViewModelProvider(this).get(LandListViewModel.class);
    }

    @Override
    public LandListAdapter createAdapter() {
        return new LandListAdapter(null, "SCHEME_LAND");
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
    public View getEmptyView() {
        // No empty view here; LandSearchResultActivity overrides this to supply one.
        return null;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 20);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public void showLoadingDialog(String pleaseWaiting) {
        // The pull-to-refresh spinner serves as the loading indicator and the message is ignored;
        // the check avoids resetting a refresh already in progress.
        if (!binding.swipeRefreshLayout.isRefreshing()) binding.swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void initListeners() {
        // Routes clicks declared in the layout binding to onClickView.
        binding.setClick(this);

        // 获取圈选坐标
        topLeftLatLng = getParcelableParam(LatLng.class, "PASS_KEY1");
        // Each extra is read separately, so map mode can start with only one corner.
        bottomRightLatLng = getParcelableParam(LatLng.class, "PASS_KEY2");

        // 如果有圈选坐标则隐藏筛选框
        if (topLeftLatLng != null || bottomRightLatLng != null) {
            // 隐藏筛选按钮等
            binding.tvFilter1.setVisibility(View.GONE);
            binding.searchBar.setVisibility(View.GONE);
            binding.toolIcons.setVisibility(View.GONE);

            binding.mapHeader.container.setVisibility(View.VISIBLE);
            // Map mode offers only this close button to leave; the transition is set right after
            // finish so it applies to this exit.
            binding.mapHeader.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LandListActivity.this.finish();
                    LandListActivity.this.overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_to_bottom);
                }
            });

            // 设置圈选坐标参数
            if (topLeftLatLng != null) {
                // Bounds keys are added only for the corners present, so a single corner sends two
                // of the four keys.
                queryParams.put("topLeftLat", topLeftLatLng.latitude);
                queryParams.put("topLeftLon", topLeftLatLng.longitude);
            }
            if (bottomRightLatLng != null) {
                queryParams.put("bottomRightLat", bottomRightLatLng.latitude);
                queryParams.put("bottomRightLon", bottomRightLatLng.longitude);
            }
        }
    }

    @Override
    public void prepareLoad() {
        // 设置初始排序参数
        queryParams.put("ordersRule", "DEFAULT");
        // The same pair as order option 0, so choosing "默认排序" later restores the starting query.
        queryParams.put("ordersSort", "DESC");

        // 设置列表项点击事件
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            LandBean item = adapter.getData().get(position);
            // Only the item's id is passed to the details screen, under the "id" extra.
            startActivityWithParams(LandDetailsActivity.class, new ExtraPair("id", item.id));
        });

        // 观察土地列表数据
        viewModel.landPage.observe(this, data -> {
            // Uses the page's total row count rather than the number of loaded items; the text is
            // updated on every page, but the header is only visible in map mode.
            binding.mapHeader.tvCount.setText(String.format("可视范围内共%s块土地", data.getTotalRows() + ""));
            setListData(data, null);
        });

        // 观察城市列表数据
        viewModel.cityList.observe(this, data -> {
            // Cleared first so repeated emissions rebuild the list instead of appending duplicate
            // names.
            areaNames.clear();
            areaNames.add("不限");
            for (City city : data) {
                areaNames.add(city.getDistrictName());
            }
        });

        // 加载区域数据
        TreeMap<String, Object> params = new TreeMap<>();
        // Districts are requested as children of the cached location's adCode.
        params.put("parentId", LocationCache.getInstance().getAdCode());
        viewModel.fetchDistricts(params);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.ll_search) {
            startActivityWithParams(VectorSearchActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_LAND"));
        } else if (v.getId() == R.id.iv_map) {
            startActivityWithParams(MapLocationActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_LAND"));
        } else if (v.getId() == R.id.iv_help_me_to_choose) {
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_LAND"));
        } else if (v.getId() == R.id.iv_msg) {
            // 消息按钮在此无操作
        } else if (v.getId() == R.id.tv_filter1) {
            if (areaPopup != null) {
                areaPopup.show();
            } else {
                // Before the districts arrive, areaNames is empty and tapping the area filter does
                // nothing.
                if (!areaNames.isEmpty()) {
                    showFilterPopup(v, areaNames, 1);
                }
            }
        } else if (v.getId() == R.id.tv_filter2) {
            if (rentalPopup != null) {
                rentalPopup.show();
            } else {
                // Rental and order options are fixed lists, so these popups can always be built.
                showFilterPopup(v, rentalOptions, 2);
            }
        } else if (v.getId() == R.id.tv_filter3) {
            toggleSpacePopup(v);
        } else if (v.getId() == R.id.tv_filter4) {
            toggleIndustryPopup(v);
        } else if (v.getId() == R.id.tv_filter5) {
            if (orderPopup != null) {
                orderPopup.show();
            } else {
                showFilterPopup(v, orderOptions, 5);
            }
        }
    }

    // 设置缩短的文本
    public final void setShortenedText(TextView textView, String text) {
        // A null text leaves the label unchanged; text longer than two characters keeps its first
        // two, e.g. "面积从小到大" shows as "面积...", while "出租" shows in full.
        if (text != null) {
            if (text.length() > 2) {
                textView.setText(text.substring(0, 2) + "...");
            } else {
                textView.setText(text);
            }
        }
    }

    // 切换面积筛选弹窗
    public final void toggleSpacePopup(View anchor) {
        // Built once; the anchor passed on the first call is the view whose selected state follows
        // this popup's show and dismiss from then on.
        if (spacePopup == null) {
            spacePopup = (CustomPopupViewLandSpace) new XPopup.Builder(this)
                    .atView(binding.filterBar)
                    .dismissOnTouchOutside(true)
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
                    .asCustom(new CustomPopupViewLandSpace(this, new CustomPopupViewLandSpace.SpaceSelectListener() {
                        @Override
                        public void onSpaceSelected(TreeMap<String, Object> result) {
                            // An empty result means the area filter was cleared, so the label and
                            // color are reset and both bounds are dropped.
                            if (result.isEmpty()) {
                                binding.tvFilter3.setText("面积");
                                binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.title));

                                queryParams.remove("minLandSpace");
                                queryParams.remove("maxLandSpace");
                            } else {
                                binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                setShortenedText(binding.tvFilter3, (String) result.get("spaceTitle"));
                                // spaceTitle is only for the label; it is removed from the result
                                // before putAll so it is not sent as a query key.
                                result.remove("spaceTitle");

                                queryParams.putAll(result);
                            }
                            // Reloads the list so the new criteria take effect.
                            onRefresh();
                        }
                    }));
        }
        spacePopup.show();
    }

    // 切换行业筛选弹窗
    public final void toggleIndustryPopup(View anchor) {
        if (industryPopup == null) {
            industryPopup = (CustomPopupViewLandIndustry) new XPopup.Builder(this)
                    .atView(binding.filterBar)
                    .dismissOnTouchOutside(true)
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
                    .asCustom(new CustomPopupViewLandIndustry(this, new CustomPopupViewLandIndustry.IndustrySelectListener() {
                        @Override
                        public void onIndustrySelected(AllEnumBean.EnumItemBean bean) {
                            // An empty key marks the "no restriction" choice; otherwise the label
                            // shows the readable value while the key is what gets sent.
                            if (TextUtils.isEmpty(bean.key)) {
                                binding.tvFilter4.setText("行业");
                                binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.title));
                                queryParams.remove("applicableIndustry");
                            } else {
                                binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                setShortenedText(binding.tvFilter4, bean.value);
                                queryParams.put("applicableIndustry", bean.key);
                            }
                            onRefresh();
                        }
                    }));
        }
        industryPopup.show();
    }

    // 显示筛选弹窗
    public final void showFilterPopup(View anchor, List<String> options, int type) {
        // Builds a new popup on every call; callers only reach this when the cached field for that
        // type is still null.
        CustomPartShadowPopupView1 popup = (CustomPartShadowPopupView1) new XPopup.Builder(this)
                .atView(binding.filterBar)
                .dismissOnTouchOutside(true)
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
                .asCustom(new CustomPartShadowPopupView1(LandListActivity.this, new CustomPartShadowPopupView1.IndexSelectListener() {
                    @Override
                    public void onIndexSelected(int index) {
                        // Type codes match the filter labels: 1 for tv_filter1, 2 for tv_filter2
                        // and 5 for tv_filter5; 3 and 4 use their own popups.
                        if (type == 1) {
                            // 区域筛选
                            setShortenedText(binding.tvFilter1, options.get(index));
                            if (index == 0) {
                                queryParams.remove("areaCode");
                                binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else {
                                binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                // Subtracts one because "不限" occupies index 0, e.g. index 3 picks
                                // cityList element 2; this relies on cityList still matching
                                // areaNames.
                                City city = viewModel.cityList.getValue().get(index - 1);
                                queryParams.put("areaCode", city.getDistrictCode());
                            }

                            onRefresh();
                        } else if (type == 2) {
                            // 出租/出售筛选
                            setShortenedText(binding.tvFilter2, options.get(index));
                            if (index == 0) {
                                queryParams.remove("rentalIntent");
                                rentalIntent = null;
                                binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else {
                                binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                // Index 1 is "出租" and index 2 is "出售".
                                if (index == 1) {
                                    rentalIntent = "FOR_RENTAL";
                                } else if (index == 2) {
                                    rentalIntent = "FOR_SELL";
                                }
                                queryParams.put("rentalIntent", rentalIntent);
                            }
                            onRefresh();
                        } else if (type == 5) {
                            //  排序筛选
                            setShortenedText(binding.tvFilter5, options.get(index));
                            if (index == 0) {
                                binding.tvFilter5.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else {
                                binding.tvFilter5.setTextColor(ContextCompat.getColor(context, R.color.theme));
                            }

                            switch (index) {
                                case 0: //默认
                                    queryParams.put("ordersRule", "DEFAULT");
                                    queryParams.put("ordersSort", "DESC");
                                    break;
                                case 1: //最新
                                    // "最新发布" keeps the ordersRule key with an empty value rather
                                    // than removing it.
                                    queryParams.put("ordersRule", "");
                                    queryParams.put("ordersSort", "DESC");
                                    break;
                                case 2: //面积 小 -> 大
                                    queryParams.put("ordersRule", "landSpace");
                                    queryParams.put("ordersSort", "ASC");
                                    break;
                                case 3: //面积 大 -> 小
                                    queryParams.put("ordersRule", "landSpace");
                                    queryParams.put("ordersSort", "DESC");
                                    break;
                            }
                            onRefresh();
                        }
                    }
                }, options));


        // Cached by type so the next tap on the same label shows this instance instead of building
        // another.
        if (type == 1) {
            areaPopup = popup;
        } else if (type == 2) {
            rentalPopup = popup;
        } else if (type == 5) {
            orderPopup = popup;
        }
        popup.show();
    }

    @Override
    public void dismissLoading() {
        // Mirrors showLoadingDialog by stopping the spinner only if it is running.
        if (binding.swipeRefreshLayout.isRefreshing()) binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestData(int pageIndex, int pageSize) {
        // pageSize is not forwarded; the view model gets the shared map as it stands plus the page
        // index.
        viewModel.fetchLandPage(queryParams, pageIndex);
    }

    @Override
    public void handleError(Object error) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
