/*
 * Shows a paged list of hot properties for one scheme, loaded through HomeViewModel with the base
 * refresh fragment's paging. newInstance stores a city code and a scheme in the arguments, and
 * onCreate reads them back. requestData asks the view model for a page; the result arrives through
 * vectorPage and goes to setListData. EventBus events scroll the list to the top or, on a city
 * change, clear it and reload; registration happens in initListeners and is undone in
 * onDestroyView. Tapping a row opens the scheme's detail page with that row's id.
 */
package com.velriro.ccsk.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshFragment;
import com.velriro.ccsk.databinding.FragmentListBinding;
import com.velriro.ccsk.ui.home.adapter.VectorListAdapter;
import com.velriro.ccsk.ui.home.bean.CityChangeEvent;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.velriro.ccsk.ui.home.bean.ScrollEvent;
import com.velriro.ccsk.ui.home.viewmodel.HomeViewModel;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.widget.MyDividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;

import extra.ExtraPair;

import app.store.LocationCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListFragment extends BaseRefreshFragment<VectorListAdapter, HomeViewModel, FragmentListBinding> {

    /**
     * Set from the arguments in onCreate but replaced by the location cache's ad code on every
     * requestData.
     */
    public String cityCode;
    /**
     * Read from the arguments in onCreate. It is passed to the adapter and the view model, and it
     * picks which detail page a row tap opens.
     */
    public String scheme;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    /**
     * param1 is the city code and param2 the scheme; onCreate reads them back under the same keys.
     */
    public static ListFragment newInstance(String param1, String param2) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initListeners, so a destroyed view receives no scroll or
        // city events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 20);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mBinding.recyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // This and getEmptyView return null, so the fragment gives the base class no
        // pull-to-refresh layout and no empty view.
        return null;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public void prepareLoad() {
        // The handler reads the id from the adapter's current data at the tapped position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The scheme picks the detail page, and SCHEME_PARK or any other value opens
                // nothing.
                if ("SCHEME_PLANT".equals(scheme)) {
                    openActivityWithParams(PlantDetailsActivity.class, new ExtraPair("id", ListFragment.this.adapter.getData().get(position).id));
                } else if ("SCHEME_OFFICE".equals(scheme)) {
                    openActivityWithParams(OfficeDetailsActivity.class, new ExtraPair("id", ListFragment.this.adapter.getData().get(position).id));
                } else if ("SCHEME_LAND".equals(scheme)) {
                    openActivityWithParams(LandDetailsActivity.class, new ExtraPair("id", ListFragment.this.adapter.getData().get(position).id));
                }
            }
        });

        // 监听列表数据
        viewModel.vectorPage.observe(this, this::showList);
    }

    @Override
    public void initListeners() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void requestData(int page, int pageSize) {
        // The city always comes from the location cache at request time, so the refresh after a
        // city change loads the new city.
        cityCode = LocationCache.getInstance().getAdCode();
        // The page number is forwarded together with the city and the scheme.
        viewModel.loadHotVectorPage(cityCode, scheme, page);
    }

    @Override
    public VectorListAdapter createAdapter() {
        // The adapter starts with no data and receives the scheme read in onCreate.
        return new VectorListAdapter(null, scheme);
    }

    @Override
    public HomeViewModel createViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void dismissLoading() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollEvent event) {
        // Jumps straight to the first row, without animation, whenever a ScrollEvent is posted.
        mBinding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(CityChangeEvent event) {
        // Old rows are dropped before the refresh so the previous city's items do not stay on
        // screen. The null check covers an event that arrives before the adapter exists.
        if (adapter != null) {
            adapter.getData().clear();
        }

        onRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cityCode = getArguments().getString(ARG_PARAM1);
            scheme = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onError(Object error) {
        // Only ErrorBean errors show a short toast with their message; other errors are ignored.
        if (error != null && error instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) error;
            ToastUtils.showShort(errorBean.msg);
        }
    }

    private void showList(BaseListBean baseNetData) {
        // Hands each loaded page to the base class with null as the second argument.
        setListData(baseNetData, null);
    }

    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
}
