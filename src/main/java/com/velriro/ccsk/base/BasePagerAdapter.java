/*
 * Pages a ViewPager through fragments and titles that callers assign to the public fields after
 * construction. The page count comes from the fragment list, and titles are read by the same
 * index. Returning POSITION_NONE makes every notifyDataSetChanged rebuild all pages.
 */
package com.velriro.ccsk.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class BasePagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be set before the pager first asks for the count; titles needs at least as many entries
     * as fragments.
     */
    public ArrayList<Fragment> fragments;
    public String[] titles;

    /**
     * Protected, so only subclasses or classes in this package can create the adapter.
     */
    protected BasePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * 返回 POSITION_NONE，刷新时重新创建页面
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
