/*
 * Shows a paged list of projects that the user narrows with five filter buttons and opens item
 * details from. Filters 1, 3 and 4 open enum popups whose options come from AllEnumCache, filter 2
 * opens an area popup built from districts that the view model loads, and filter 5 opens a sort
 * popup. Each choice writes to or removes keys in queryParams and then calls onRefresh.
 * requestData passes queryParams to loadInvestNotices, and pages come back through projectPage
 * into setListData. prepareLoad must fill the option lists and the default sort before any filter
 * is tapped.
 */
package com.velriro.ccsk.ui.project;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityProjectListBinding;
import com.velriro.ccsk.ui.home.VectorSearchActivity;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView1;
import com.velriro.ccsk.ui.popup.CustomPartShadowPopupView2;
import com.velriro.ccsk.ui.project.adapter.ProjectListAdapter;
import com.velriro.ccsk.ui.project.bean.ProjectBean;
import com.velriro.ccsk.ui.project.viewmodel.ProjectListViewModel;
import com.velriro.ccsk.widget.MyDividerItemDecoration;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.lxj.xpopup.core.BasePopupView;

import extra.ExtraPair;

import app.store.AllEnumCache;
import app.store.LocationCache;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class ProjectListActivity extends BaseRefreshActivity<ProjectListAdapter, ProjectListViewModel, ActivityProjectListBinding> {
    /**
     * Labels for the area popup: index 0 is "不限", then each district name in cityList order, so
     * label index i maps to cityList index i - 1. The cityList observer rebuilds it.
     */
    public List<String> areaNames = new ArrayList<>();
    /**
     * Options for the enum filters. prepareLoad puts a shared placeholder with an empty key at
     * index 0, then appends the cached enums.
     */
    public List<AllEnumBean.EnumItemBean> projectTypes = new ArrayList<>();
    public List<AllEnumBean.EnumItemBean> projectCates = new ArrayList<>();
    public List<AllEnumBean.EnumItemBean> projectChains = new ArrayList<>();
    /**
     * A label's index picks an ordersRule/ordersSort pair in showCityFilterPopup.
     */
    public List<String> sortOptions = Arrays.asList("默认排序", "最新发布", "投资额从低到高", "投资额从高到低");

    /**
     * Holds every active filter and the sort keys sent with each list request. Filters add or
     * remove keys here and then refresh.
     */
    public TreeMap<String, Object> queryParams = new TreeMap<>();
    /**
     * Each popup is built on its first tap and kept here, so later taps call show on the same
     * instance.
     */
    public CustomPartShadowPopupView2 projectTypePopup;
    public CustomPartShadowPopupView1 areaPopup;
    public CustomPartShadowPopupView2 projectCatePopup;
    public CustomPartShadowPopupView2 projectChainPopup;
    public CustomPartShadowPopupView1 sortPopup;

    @Override
    public void showLoadingDialog(String msg) {
        // Loading is shown with the pull-to-refresh spinner instead of a dialog. The check skips
        // setting it when a swipe has already started it.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public ProjectListAdapter createAdapter() {
        return new ProjectListAdapter(null);
    }

    @Override
    public ProjectListViewModel createViewModel() {
        return new ViewModelProvider(this).get(ProjectListViewModel.class);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 0);
    }

    @Override
    public void handleError(Object errorInfo) {
    }

    /**
     * Keeps the first two characters and appends "...", so "Energy" becomes "En...". Text of two
     * characters or fewer is shown unchanged, and null leaves the view untouched.
     */
    public final void setTruncatedText(TextView textView, String originalText) {
        if (originalText != null) {
            if (originalText.length() > 2) {
                textView.setText(originalText.substring(0, 2) + "...");
            } else {
                textView.setText(originalText);
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    // filterIndex 2 filters by area, 5 sets the sort order
    public final void showCityFilterPopup(final View anchor, final List<String> options, final int filterIndex) {
        // asCustom returns the popup passed to it, so the cast matches the concrete type. The
        // popup drops below the filter bar, and the callbacks mark the tapped filter selected only
        // while the popup is open.
        CustomPartShadowPopupView1 builder = (CustomPartShadowPopupView1) new XPopup
                .Builder(this)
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
                .asCustom(new CustomPartShadowPopupView1(this, new CustomPartShadowPopupView1.IndexSelectListener() {
                    @Override
                    public void onIndexSelected(int position) {
                        // Area choice: position 0 clears areaCode and restores the title colour.
                        // Any other position maps to a city.
                        if (filterIndex == 2) {
                            setTruncatedText(binding.tvFilter2, options.get(position));
                            if (position == 0) {
                                queryParams.remove("areaCode");
                                binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else {
                                binding.tvFilter2.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                // the first option is "no limit", so cities are shifted by one
                                final City city = viewModel.cityList.getValue().get(position - 1);
                                // For example, position 3 sends the district code of
                                // cityList.get(2).
                                queryParams.put("areaCode", city.getDistrictCode());
                            }
                            onRefresh();
                        } else if (filterIndex == 5) {
                            setTruncatedText(binding.tvFilter5, options.get(position));
                            if (position == 0) {
                                binding.tvFilter5.setTextColor(ContextCompat.getColor(context, R.color.title));
                            } else {
                                binding.tvFilter5.setTextColor(ContextCompat.getColor(context, R.color.theme));
                            }

                            // Every position writes both keys, so no earlier sort is left behind.
                            // Position 0 restores the default pair from prepareLoad, 1 sends an
                            // empty rule with DESC, and 2 and 3 sort by price ascending and
                            // descending.
                            switch (position) {
                                case 0:
                                    queryParams.put("ordersRule", "DEFAULT");
                                    queryParams.put("ordersSort", "DESC");
                                    break;
                                case 1:
                                    queryParams.put("ordersRule", "");
                                    queryParams.put("ordersSort", "DESC");
                                    break;
                                case 2:
                                    queryParams.put("ordersRule", "price");
                                    queryParams.put("ordersSort", "ASC");
                                    break;
                                case 3:
                                    queryParams.put("ordersRule", "price");
                                    queryParams.put("ordersSort", "DESC");
                                    break;
                            }
                            onRefresh();
                        }
                    }
                }, options));
        // Caching by filterIndex lets onClickView reopen this popup instead of building a new one.
        switch (filterIndex) {
            case 2:
                areaPopup = builder;
                break;
            case 5:
                sortPopup = builder;
                break;
        }
        builder.show();
    }

    // filterIndex 1 filters by project type, 3 by category, 4 by industry chain
    public final void showEnumFilterPopup(final View anchor, final List<AllEnumBean.EnumItemBean> options, final int filterIndex) {
        // Builds the enum popup the same way as the area and sort popup, anchored under the filter
        // bar, with the tapped filter marked selected while it is open.
        CustomPartShadowPopupView2 builder = (CustomPartShadowPopupView2) new XPopup
                .Builder(this)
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
                .asCustom(new CustomPartShadowPopupView2(this, options, new CustomPartShadowPopupView2.EnumSelectListener() {
                    @Override
                    public void onEnumSelected(AllEnumBean.EnumItemBean item) {
                        if (filterIndex == 1) {
                            // An empty key marks the placeholder from prepareLoad. Choosing it
                            // resets the label to its fixed caption and removes the filter key;
                            // otherwise the key is sent and the value is shown truncated.
                            if (TextUtils.isEmpty(item.key)) {
                                binding.tvFilter1.setText("类型");
                                binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.title));
                                queryParams.remove("projectType");
                            } else {
                                binding.tvFilter1.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                setTruncatedText(binding.tvFilter1, item.value);
                                queryParams.put("projectType", item.key);
                            }
                            onRefresh();
                        } else if (filterIndex == 3) {
                            if (TextUtils.isEmpty(item.key)) {
                                binding.tvFilter3.setText("类别");
                                binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.title));
                                queryParams.remove("projectCate");
                            } else {
                                binding.tvFilter3.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                setTruncatedText(binding.tvFilter3, item.value);
                                queryParams.put("projectCate", item.key);
                            }
                            onRefresh();
                        } else if (filterIndex == 4) {
                            if (TextUtils.isEmpty(item.key)) {
                                binding.tvFilter4.setText("产业");
                                binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.title));
                                queryParams.remove("projectChain");
                            } else {
                                binding.tvFilter4.setTextColor(ContextCompat.getColor(context, R.color.theme));
                                setTruncatedText(binding.tvFilter4, item.value);
                                queryParams.put("projectChain", item.key);
                            }
                            onRefresh();
                        }
                    }
                }));
        switch (filterIndex) {
            case 1:
                projectTypePopup = builder;
                break;
            case 3:
                projectCatePopup = builder;
                break;
            case 4:
                projectChainPopup = builder;
                break;
        }
        builder.show();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public View getEmptyView() {
        // The plain list has no empty view.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_list;
    }

    @Override
    public void prepareLoad() {
        // The default sort is the same pair as sort option 0, so the first load and a later choice
        // of option 0 send identical parameters.
        queryParams.put("ordersRule", "DEFAULT");
        queryParams.put("ordersSort", "DESC");

        // One placeholder instance goes at the front of all three lists. Its empty key is how
        // showEnumFilterPopup recognises the "no limit" choice.
        AllEnumBean.EnumItemBean enumItemBean = new AllEnumBean.EnumItemBean();
        enumItemBean.key = "";
        enumItemBean.value = "不限";
        projectTypes.add(0, enumItemBean);
        projectCates.add(0, enumItemBean);
        projectChains.add(0, enumItemBean);

        // The popups receive these list objects, so the lists must be filled here before filters
        // 1, 3 or 4 are first tapped.
        projectTypes.addAll(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectType);
        projectCates.addAll(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectCate);
        projectChains.addAll(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectChain);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The activity's adapter field is named in full because the listener parameter of
                // the same name shadows it. The id of the tapped row is passed under "id".
                startActivityWithParams(ProjectDetailsActivity.class,
                        new ExtraPair("id", ProjectListActivity.this.adapter.getData().get(position).id));
            }
        });

        viewModel.projectPage.observe(this, new Observer<BaseListBean<ProjectBean>>() {
            @Override
            public void onChanged(BaseListBean<ProjectBean> tBaseListBean) {
                // Each page from the view model goes to the base class's list handling.
                setListData(tBaseListBean, null);
            }
        });

        viewModel.cityList.observe(ProjectListActivity.this, new Observer<List<City>>() {
            @Override
            public void onChanged(List<City> cities) {
                // Cleared and refilled so label indexes stay aligned with cityList. "不限" is always
                // added, so areaNames is non-empty after the first delivery even when there are no
                // cities.
                areaNames.clear();
                areaNames.add("不限");
                for (City city : cities) {
                    areaNames.add(city.getDistrictName());
                }
            }
        });

        final TreeMap<String, Object> params = new TreeMap<>();
        // Districts are requested under the ad code of the cached location, and the result arrives
        // through cityList.
        params.put("parentId", LocationCache.getInstance().getAdCode());
        viewModel.loadDistricts(params);
    }

    @Override
    public void requestData(int start, int limit) {
        // Sends the accumulated filters and sort together with start. Results return through
        // projectPage.
        viewModel.loadInvestNotices(queryParams, start);
    }

    @Override
    public void dismissLoading() {
        // Stops the spinner that showLoadingDialog or a swipe started.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initListeners() {
        // Makes this activity the layout binding's click target.
        binding.setClick(this);
    }

    @Override
    public void onClickView(View view) {
        // The base handling runs before the checks below.
        super.onClickView(view);
        if (view.getId() == R.id.ll_search) {
            // Opens the search screen with the project scheme key.
            startActivityWithParams(VectorSearchActivity.class, new ExtraPair("PASS_KEY1", "SCHEME_PROJ"));
        } else if (view.getId() == R.id.iv_msg) {
            // the message button has no action here
        } else if (view.getId() == R.id.tv_filter1) {
            if (projectTypePopup != null) {
                projectTypePopup.show();
            } else {
                showEnumFilterPopup(view, projectTypes, 1);
            }
        } else if (view.getId() == R.id.tv_filter2) {
            if (areaPopup != null) {
                areaPopup.show();
            } else if (!areaNames.isEmpty()) {
                showCityFilterPopup(view, areaNames, 2);
            }
        } else if (view.getId() == R.id.tv_filter3) {
            if (projectCatePopup != null) {
                projectCatePopup.show();
            } else {
                showEnumFilterPopup(view, projectCates, 3);
            }
        } else if (view.getId() == R.id.tv_filter4) {
            if (projectChainPopup != null) {
                projectChainPopup.show();
            } else {
                showEnumFilterPopup(view, projectChains, 4);
            }
        } else if (view.getId() == R.id.tv_filter5) {
            if (sortPopup != null) {
                sortPopup.show();
            } else {
                showCityFilterPopup(view, sortOptions, 5);
            }
        }
    }
}
