/*
 * Builds the tabbed news screen from server categories. initView observes NewsViewModel.cateList
 * and requests categories only if none are held yet. When a non-empty list arrives, setupTabs
 * prepends a combined tab, creates one NewsChildFragment per entry, and binds them to the
 * ViewPager and TabLayout. The fragment and title lists are rebuilt on every such arrival.
 */
package com.velriro.ccsk.ui.dashboard;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseLazyFragment;
import com.velriro.ccsk.databinding.FragmentNewsBinding;
import com.velriro.ccsk.ui.dashboard.bean.CateBean;
import com.velriro.ccsk.ui.dashboard.viewmodel.NewsViewModel;
import com.velriro.ccsk.ui.home.adapter.MyFragmentPagerAdapter;
import com.velriro.ccsk.ui.home.bean.ErrorBean;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseLazyFragment<NewsViewModel,FragmentNewsBinding>{
    /**
     * Parallel to titles: index i of each list describes the same tab. Both are cleared and
     * refilled together in setupTabs.
     */
    public List<Fragment> fragments = new ArrayList();
    public List<String> titles = new ArrayList();



    public NewsFragment() {
    }

    public static NewsFragment newInstance(String param1, String param2) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public NewsViewModel createViewModel() {
        return new ViewModelProvider(this).get(NewsViewModel.class);
    }

    @Override
    public void initView() {
        viewModel.cateList.observe(this,this::setupTabs);
        // Skips the request when the view model already holds categories, for example when the
        // view is recreated with the same view model.
        if (viewModel.cateList.getValue()==null)viewModel.loadCates();
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    /**
     * Takes a raw List whose elements are cast to CateBean, so any other element type fails at the
     * cast.
     */
    private void setupTabs(List cates) {
        // A null or empty list leaves the current tabs untouched.
        if (cates!=null&&cates.size()>0){
            // This inserts into a copy of the caller's list, so every later index is shifted by one.
            cates = new ArrayList(cates);
            cates.add(0,new CateBean("综合",""));
            titles.clear();
            fragments.clear();
            for (int i = 0; i < cates.size(); i++) {
                titles.add(((CateBean) cates.get(i)).cateName);
                // Only the combined tab gets header mode 0 (banner); every server category gets
                // mode 2. For example, categories [A, B] become tabs 综合, A, B with modes 0, 2, 2.
                if (i==0){
                    fragments.add(NewsChildFragment.newInstance(((CateBean) cates.get(i)).id,0));
                }else {
                    fragments.add(NewsChildFragment.newInstance(((CateBean) cates.get(i)).id,2));
                }
            }
            // A new pager adapter replaces the old one each time categories arrive, and the
            // TabLayout is re-linked to it.
            MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(),fragments,titles);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.setupWithViewPager(binding.viewPager,false);
        }
    }

    @Override
    public void onError(Object err) {
        if (null!=err&& err instanceof ErrorBean) {
            ToastUtils.showShort(((ErrorBean) err).msg);
        }
    }
}
