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
    /**
     * Index-aligned with the fragments added in initView: plant, office, land. Reordering one list
     * without the other mislabels the tabs.
     */
    public final String[] titles = {"厂房", "写字楼", "土地"};


    @Override
    public void initView() {
        setTitle("浏览记录");
        List<Fragment> list = this.fragments;
        BrowsingHistoryFragment newInstance = BrowsingHistoryFragment.newInstance("SCHEME_PLANT", null);
        list.add(newInstance);
        List<Fragment> list2 = this.fragments;
        BrowsingHistoryFragment newInstance2 = BrowsingHistoryFragment.newInstance("SCHEME_OFFICE", null);
        list2.add(newInstance2);
        // With three pages, an offscreen limit of 2 keeps every tab's fragment alive while
        // switching.
        List<Fragment> list3 = this.fragments;
        BrowsingHistoryFragment newInstance3 = BrowsingHistoryFragment.newInstance("SCHEME_LAND", null);
        list3.add(newInstance3);
        ((ActivityBrowsingHistoryBinding) this.binding).viewPager.setOffscreenPageLimit(2);
        ((ActivityBrowsingHistoryBinding) this.binding).viewPager.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(), this.fragments, this.titles));
        ((ActivityBrowsingHistoryBinding) this.binding).tabLayout.setupWithViewPager(((ActivityBrowsingHistoryBinding) this.binding).viewPager, false);
    }


    @Override
    public void initData() {



    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

}
