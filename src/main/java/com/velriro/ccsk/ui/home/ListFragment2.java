/*
 * Fills the shared list layout with twenty generated text rows in a StringAdapter, rather than
 * with data from HomeViewModel. loadDummyData runs from initData and sets the layout manager,
 * divider, load-more listener and item click handler. The load-more callback and the click handler
 * have empty bodies, so neither one changes the list.
 */
package com.velriro.ccsk.ui.home;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseFragment;
import com.velriro.ccsk.databinding.FragmentListBinding;
import com.velriro.ccsk.ui.home.adapter.StringAdapter;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.velriro.ccsk.ui.home.viewmodel.HomeViewModel;
import com.velriro.ccsk.widget.MyDividerItemDecoration;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ListFragment2 extends BaseFragment<HomeViewModel, FragmentListBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        loadDummyData();
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onError(Object error) {
        // Shows a short toast only for ErrorBean errors; other errors are ignored.
        if (error != null && error instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) error;
            ToastUtils.showShort(errorBean.msg);
        }
    }

    /**
     * Builds rows "呵呵哒0" through "呵呵哒19"; calling it again would add a second divider decoration
     * to the same RecyclerView.
     */
    public final void loadDummyData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add("呵呵哒" + i);
        }

        StringAdapter adapter = new StringAdapter(list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);

        MyDividerItemDecoration divider = new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 20);
        mBinding.recyclerView.addItemDecoration(divider);

        // Registers this fragment as the load-more listener, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mBinding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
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

}
