/*
 * Hosts three followed-listing tabs as fragments in a ViewPager linked to a TabLayout. fragments
 * and titles are parallel lists: titles[i] labels fragments[i].
 */
package com.velriro.ccsk.ui.me;

import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityMyFollowBinding;
import com.velriro.ccsk.ui.home.adapter.MyFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public final class MyFollowActivity extends BaseNoModelActivity<ActivityMyFollowBinding> {

	public List<Fragment> fragments = new ArrayList<>();

	/**
	 * The order must match the order in which initView adds the fragments.
	 */
	public final String[] titles = {"厂房", "写字楼", "土地"};

	@Override
	public void initView() {
		setPageTitle("关注");

		fragments.add(MyFollowPlantFragment.newInstance(null, null));
		fragments.add(MyFollowOfficeFragment.newInstance(null, null));
		fragments.add(MyFollowLandFragment.newInstance(null, null));

		// With three pages, a limit of 2 keeps both other pages alive from any position, so
		// switching tabs does not rebuild them.
		binding.viewPager.setOffscreenPageLimit(2);
		binding.viewPager.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles));
		// With autoRefresh false, the tabs are built from the adapter titles once and are not
		// rebuilt when the adapter's data changes.
		binding.tabLayout.setupWithViewPager(binding.viewPager, false);
	}

	@Override
	public void initData() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_follow;
	}

}
