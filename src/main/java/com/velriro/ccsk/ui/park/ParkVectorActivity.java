/*
 * Shows a park's listings in three tabs for plants, office buildings and land, each tab a fragment
 * created with the park id. The id and name come from the launching extras, and the name is used
 * as the screen title.
 */
package com.velriro.ccsk.ui.park;

import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityParkVectorBinding;
import com.velriro.ccsk.ui.home.adapter.MyFragmentStatePagerAdapter;
import com.velriro.ccsk.ui.park.recommend.all.ParkLandListFragment;
import com.velriro.ccsk.ui.park.recommend.all.ParkOfficeListFragment;
import com.velriro.ccsk.ui.park.recommend.all.ParkPlantListFragment;

import java.util.ArrayList;
import java.util.List;

public final class ParkVectorActivity extends BaseNoModelActivity<ActivityParkVectorBinding> {
    public List<Fragment> fragments = new ArrayList<>();
    public String parkId;
    public String parkName;
    /**
     * Titles are matched to fragments by position, so their order must follow the order in which
     * fragments are added.
     */
    public final String[] tabTitles = new String[]{"厂房", "写字楼", "土地"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_park_vector;
    }

    @Override
    public void initView() {
        fragments.add(ParkPlantListFragment.companion.newInstance(parkId));
        fragments.add(ParkOfficeListFragment.companion.newInstance(parkId));
        fragments.add(ParkLandListFragment.companion.newInstance(parkId));
        // A limit of 2 keeps both other tabs alive, so with three tabs no fragment is destroyed
        // when switching between them.
        binding.mViewPager.setOffscreenPageLimit(2);
        binding.mViewPager.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // Passing false means the tabs are not rebuilt automatically when the adapter's data
        // changes.
        binding.mTabLayout.setupWithViewPager(binding.mViewPager, false);
    }

    @Override
    public void initData() {
        parkId = getStringParam("id");
        parkName = getStringParam("name");
        setTitleText(parkName);
    }

}
