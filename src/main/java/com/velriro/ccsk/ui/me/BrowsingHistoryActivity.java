/*
 * Shows browsing history in three tabs, plant, office and land, each a BrowsingHistoryFragment
 * given its scheme type. The fragments list and titles array pair up by index in the pager
 * adapter, and the tab layout takes its tabs from the pager.
 */
package com.velriro.ccsk.ui.me;

import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityBrowsingHistoryBinding;
import com.velriro.ccsk.ui.home.adapter.MyFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BrowsingHistoryActivity extends BaseNoModelActivity<ActivityBrowsingHistoryBinding> {

    public List<Fragment> fragments = new ArrayList<>();
    public final String[] titles = {"厂房", "写字楼", "土地"};


    @Override
    public void initView() {
        setTitle("浏览记录");
        this.fragments.add(BrowsingHistoryFragment.newInstance("SCHEME_PLANT", null));
        this.fragments.add(BrowsingHistoryFragment.newInstance("SCHEME_OFFICE", null));
        this.fragments.add(BrowsingHistoryFragment.newInstance("SCHEME_LAND", null));
        // A limit of 2 keeps all three pages in memory whichever tab is shown.
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.binding.viewPager.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(), this.fragments, this.titles));
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager, false);
    }


    @Override
    public void initData() {



    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

}
