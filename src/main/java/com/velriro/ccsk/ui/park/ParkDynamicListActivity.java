/*
 * Shows a paged list of one park's articles on top of BaseRefreshActivity. The overrides supply
 * the recycler view, adapter, layout manager and divider, and return null for the swipe layout and
 * the empty view. requestData forwards each start and size to the view model along with the park
 * id. Every page the view model emits is handed to setListData. Tapping an item opens its news
 * detail page.
 */
package com.velriro.ccsk.ui.park;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityParkDynamicListBinding;
import com.velriro.ccsk.ui.park.adapter.ParkDynamicAdapter;
import com.velriro.ccsk.ui.park.viewmodel.ParkDynamicViewModel;
import com.velriro.ccsk.widget.MyDividerItemDecoration;

import app.bean.ArticleBean2;

/**
 * com.velriro.ccsk.ui.park
 * describe:
 * 园区的相关动态列表
 */
public final class ParkDynamicListActivity extends BaseRefreshActivity<ParkDynamicAdapter, ParkDynamicViewModel, ActivityParkDynamicListBinding> {

    /**
     * Set from the "id" extra in initListeners. requestData passes it to the view model, so it is
     * null until initListeners has run.
     */
    public String parkId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_dynamic_list;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        //返回recyclerView
        return binding.recyclerView;
    }

    @Override
    public ParkDynamicAdapter createAdapter() {
        return new ParkDynamicAdapter(null);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0);
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public void prepareLoad() {
        //加载完毕
        viewModel.getArticles().observe(this,this::onListLoaded);
    }


    @Override
    public void initListeners() {
        //获取园区id
        parkId = getStringParam("id");

        //点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> openDynamicItem(adapter, view, position));
    }




    @Override
    public void requestData(int start, int size) {
        // start and size come from the base class, for example 0 and the page size for the first
        // page.
        viewModel.loadArticles(parkId,start,size);
    }

    @Override
    public ParkDynamicViewModel createViewModel() {
        return new ViewModelProvider(this).get(ParkDynamicViewModel.class);
    }

    /**
     * describe:列表加载完毕
     */
    private void onListLoaded(BaseListBean<ArticleBean2>articleList) {
        // Hands the whole page to the base class with null as the second argument.
        setListData(articleList,null);
    }

    /**
     * describe:打开列表项
     */
    private void openDynamicItem(BaseQuickAdapter adapter,View view,int position) {
        //内容详情页
        String url = String.format(getString(R.string.api_base_url) + "pages/detail/news?itemId=%s", this.adapter.getData().get(position).getId());
        // Builds the same news detail URL as the park detail screen, using the tapped item's id,
        // and opens it with an empty title.
        openWebPage(url,"");
    }

}
