/*
 * Shows one policy article feed as a paged, swipe-to-refresh list filtered by region. newInstance
 * passes the feed type, initListeners reads it into newsType, and requestData asks PolicyViewModel
 * for pages of that type using the current province and city codes. The policyArticles observer
 * hands each page to setListData. While the view exists the fragment is registered on the
 * EventBus, and a ChangeNewsEvent replaces the region codes and triggers a refresh. Tapping a row
 * opens ArticleWebViewActivity with a detail URL and newsType as the article tag.
 */
package com.velriro.ccsk.ui.dashboard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshFragment;
import com.velriro.ccsk.databinding.FragmentPolicyChildBinding;
import com.velriro.ccsk.ui.dashboard.adapter.PolicyListAdapter;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.ui.dashboard.bean.ChangeNewsEvent;
import com.velriro.ccsk.ui.dashboard.viewmodel.PolicyViewModel;
import com.velriro.ccsk.webview.ArticleWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;
import com.velriro.ccsk.widget.MyDividerItemDecoration;

import extra.ExtraPair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyChildFragment extends BaseRefreshFragment<PolicyListAdapter, PolicyViewModel, FragmentPolicyChildBinding> {
    /**
     * Region filters start empty and change only through onChangeNews; they are sent with every
     * page request.
     */
    public String cityCode = "";
    public String provinceCode = "";
    /**
     * Feed type, for example "POLICY_NEWS" or "POLICY_EXPLAIN_NEWS" as set by PolicyFragment. It
     * is also passed as the PASS_KEY3 extra.
     */
    public String newsType;

    public PolicyChildFragment() {
        // Required empty public constructor
    }

    public static PolicyChildFragment newInstance(String param1, String param2) {
        PolicyChildFragment fragment = new PolicyChildFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_policy_child;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL, 20);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return binding.swipeRefresh;
    }

    @Override
    public void prepareLoad() {
        viewModel.policyArticles.observe(this, new Observer<BaseListBean<ArticleBean>>() {
            @Override
            public void onChanged(BaseListBean<ArticleBean> articles) {
                setListData(articles, null);
                // Calls onLazyLoad after every page is handed to the list, including later pages.
                onLazyLoad();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same detail URL scheme as the news list: api_base_url +
                // "pages/detail/news?itemId=" + the row id.
                String url = String.format(getString(R.string.api_base_url) + "pages/detail/news?itemId=%s", PolicyChildFragment.this.adapter.getItem(position).id);
                if (!TextUtils.isEmpty(url)) {
                    WebIntentBean bean = new WebIntentBean();
                    bean.setCase_name("android");
                    bean.setWeb_url(url);
                    openActivityWithParams(ArticleWebViewActivity.class, new ExtraPair("params-bean", bean), new ExtraPair("PASS_KEY1", PolicyChildFragment.this.adapter.getItem(position).id), new ExtraPair("PASS_KEY2", PolicyChildFragment.this.adapter.getItem(position).pageUrl), new ExtraPair("PASS_KEY3", newsType));
                }
            }
        });

    }

    @Override
    public void initListeners() {
        // Falls back to "POLICY_NEWS" when "param1" is absent or holds null.
        newsType = getArguments().getString("param1", "POLICY_NEWS");

    }

    @Override
    public void requestData(int pageIndex, int pageSize) {
        // The region codes read here are the latest ones set by onChangeNews, so a refresh after
        // an event uses the new region.
        viewModel.loadPolicies(newsType,provinceCode,cityCode, pageIndex);
    }

    @Override
    public PolicyListAdapter createAdapter() {
        return new PolicyListAdapter(null);
    }

    @Override
    public PolicyViewModel createViewModel() {
        return new ViewModelProvider(this).get(PolicyViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered while the view exists, so a restored page gets region changes too, and a
        // page that never got a view is never refreshed. onDestroyView unregisters it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    //切换政策地区
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeNews(ChangeNewsEvent event) {
        provinceCode=event.provinceCode;
        cityCode=event.cityCode;
        onRefresh();
    }
}
