/*
 * Shows one news category as a paged article list in a swipe-to-refresh RecyclerView, with an
 * optional banner header of featured items at the top. newInstance stores the category id and a
 * header mode in the arguments, and initListeners reads them into cateId and headerMode.
 * requestData asks NewsViewModel for article pages, and for banner items only on page 1 in header
 * mode 0. prepareLoad observes the view model's LiveData: article pages go to setListData, and
 * banner data creates the header if needed and fills it through setupBanner. Tapping a row or a
 * banner item opens ArticleWebViewActivity with a detail URL built from the item id.
 */
package com.velriro.ccsk.ui.dashboard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshFragment;
import com.velriro.ccsk.databinding.FragmentNewsChildBinding;
import com.velriro.ccsk.ui.dashboard.adapter.NewsListAdapter;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.ui.dashboard.viewmodel.NewsViewModel;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.webview.ArticleWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;
import com.velriro.ccsk.widget.MyDividerItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import extra.ExtraPair;

import app.store.AllEnumCache;

import util.DateUtil;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class NewsChildFragment extends BaseRefreshFragment<NewsListAdapter, NewsViewModel, FragmentNewsChildBinding> {

    /**
     * Category id from "param1", passed to loadArticles for every page; NewsFragment passes an
     * empty id for its leading combined tab.
     */
    public String cateId;
    /**
     * Header mode from "param2", default 2. Only 0 adds the banner header up front and loads
     * banner items on page 1.
     */
    public int headerMode;
    /**
     * Set only by createHeaderView. While it is null no header exists, which is how the vectorList
     * observer knows to add one before filling it.
     */
    public BGABanner bannerView;
    public NewsChildFragment() {
        // Required empty public constructor
    }

    /**
     * param1 is the category id and param2 the header mode. Both go into the arguments bundle, so
     * they are read back in initListeners.
     */
    public static NewsChildFragment newInstance(String param1,int param2) {
        NewsChildFragment fragment = new NewsChildFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putInt("param2",param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_child;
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
        // An empty banner list leaves the header as it is. Otherwise a header is added only if
        // none exists, then it is filled and the list jumps to position 0 so the banner is
        // visible.
        viewModel.vectorList.observe(this, new Observer<BaseListBean<VectorBean>>() {
            @Override
            public void onChanged(BaseListBean<VectorBean> vectorBeanBaseListBean) {
                if (!vectorBeanBaseListBean.getDatas().isEmpty()) {
                    // In mode 0 initListeners has already set bannerView, so this skips adding and
                    // no second header appears.
                    if (bannerView == null) adapter.addHeaderView(createHeaderView());
                    setupBanner(vectorBeanBaseListBean.getDatas());
                    binding.recyclerView.scrollToPosition(0);
                }
            }
        });
        viewModel.articleList.observe(this, new Observer<BaseListBean<ArticleBean>>() {
            @Override
            public void onChanged(BaseListBean<ArticleBean> articles) {
                setListData(articles, null);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page URL is api_base_url followed by "pages/detail/news?itemId=" and
                // the row's id. For example, id 42 gives "...pages/detail/news?itemId=42".
                String url=String.format(getString(R.string.api_base_url) + "pages/detail/news?itemId=%s",NewsChildFragment.this.adapter.getItem(position).id);
                if (!TextUtils.isEmpty(url)) {
                    WebIntentBean bean = new WebIntentBean();
                    bean.setCase_name("android");
                    bean.setWeb_url(url);
                    // Extras carry the web bean, the article id, its pageUrl, and the fixed type
                    // tag "ARTICLE_NEWS". PolicyChildFragment sends its own newsType in the same
                    // slot.
                    openActivityWithParams(ArticleWebViewActivity.class, new ExtraPair("params-bean", bean),new ExtraPair("PASS_KEY1", NewsChildFragment.this.adapter.getItem(position).id),new ExtraPair("PASS_KEY2",NewsChildFragment.this.adapter.getItem(position).pageUrl),new ExtraPair("PASS_KEY3","ARTICLE_NEWS"));
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // Assumes the fragment was built through newInstance, since getArguments() is dereferenced
        // directly.
        cateId = getArguments().getString("param1");
        headerMode = getArguments().getInt("param2",2);
        // The header is added before any data arrives, so the banner slot sits above the first
        // page.
        if (headerMode==0)adapter.addHeaderView(createHeaderView());
    }

    @Override
    public void requestData(int pageIndex, int pageSize) {
        // Banner items are fetched only for the first page, so loading more pages leaves the
        // banner alone.
        if (pageIndex==1&&headerMode==0) viewModel.loadVectors(1);
        // Loads the enum cache (JSON in AppCache) that the list adapter reads for institute names.
        AllEnumCache.getInstance().getAllEnum();
        viewModel.loadArticles(cateId,"",pageIndex);
    }

    /**
     * Each call inflates a new header and repoints bannerView at its banner. Callers must add the
     * returned view to the adapter themselves.
     */
    public final View createHeaderView() {
        View headView= View.inflate(getActivity(), R.layout.header_news,null);
        bannerView=headView.findViewById(R.id.BGABanner);
        return headView;
    }

    @Override
    public NewsListAdapter createAdapter() {
        // Starts with no rows; they arrive through setListData from the articleList observer.
        return new NewsListAdapter(null);
    }

    @Override
    public void dismissLoading() {
        // Hides the spinner only if it is showing, mirroring showLoading.
        if (binding.swipeRefresh.isRefreshing()){
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public NewsViewModel createViewModel() {
        return new ViewModelProvider(this).get(NewsViewModel.class);
    }

    /**
     * The click delegate captures data, so a banner position indexes the same list that was bound.
     */
    public final void setupBanner(List<VectorBean> data) {
        bannerView.setAdapter(new BGABanner.Adapter<View, VectorBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, View itemView, VectorBean model, int position) {
                TextView titleView = itemView.findViewById(R.id.tv_title);
                titleView.setText(model.title);
                TextView fromView = itemView.findViewById(R.id.tv_news_from);
                TextView timeView = itemView.findViewById(R.id.tv_news_time);
                // Every banner item shows this same fixed source label.
                fromView.setText("示例资讯");
                // publishTime must be a numeric string. A null or non-numeric value throws here
                // and the time text is left unchanged.
                try {
                    timeView.setText(DateUtil.formatTime(Long.parseLong(model.publishTime)));
                }catch (Exception e){}
                ImageView imageView = itemView.findViewById(R.id.iv_pic);
                // Without a photo, the default drawable is shown with 6dp rounded corners and a
                // whiteAlpha30 colour filter. Otherwise the remote photo is rounded the same way,
                // with the default drawable as placeholder and error image.
                if (TextUtils.isEmpty(model.avatarPhoto)) {
                    Glide.with(BaseApplication.getInstance()).load(R.drawable.bg_default_news).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(SizeUtils.dp2px(6), 0, RoundedCornersTransformation.CornerType.ALL), new ColorFilterTransformation(ContextCompat.getColor(requireContext(), R.color.whiteAlpha30)))))
                            .into(imageView);
                } else
                    Glide.with(BaseApplication.getInstance()).load(model.avatarPhoto).apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new RoundedCornersTransformation(SizeUtils.dp2px(6), 0, RoundedCornersTransformation.CornerType.ALL))).placeholder(R.drawable.bg_default_news).error(R.drawable.bg_default_news))
                            .into(imageView);
            }


        });
        bannerView.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                // Uses the same URL scheme and extras as a list-row tap, indexed into the captured
                // banner data.
                String url=String.format(getString(R.string.api_base_url) + "pages/detail/news?itemId=%s",data.get(position).id);
                WebIntentBean bean = new WebIntentBean();
                bean.setCase_name("android");
                bean.setWeb_url(url);
                openActivityWithParams(ArticleWebViewActivity.class,new ExtraPair("params-bean",bean),new ExtraPair("PASS_KEY1",data.get(position).id),new ExtraPair("PASS_KEY2",data.get(position).pageUrl),new ExtraPair("PASS_KEY3","ARTICLE_NEWS"));
            }
        });

        bannerView.setData(R.layout.layout_news_ad, data, null);
    }

    @Override
    public void showLoading(String msg) {
        // The msg argument is not shown; loading is signalled only by the refresh spinner.
        if (!binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onError(Object err) {
        // Only ErrorBean errors are toasted; any other error object is ignored.
        if (null!=err&& err instanceof ErrorBean) {
            ToastUtils.showShort(((ErrorBean) err).msg);
        }
    }
}
