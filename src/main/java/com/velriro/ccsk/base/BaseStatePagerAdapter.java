/*
 * Serves pages from a list of fragments with state-saving paging. getCount and getItem read
 * fragments, and getPageTitle reads titles, so both fields need setting before the pager asks,
 * with a title for every fragment index.
 */
package com.velriro.ccsk.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class BaseStatePagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Fragment> fragments;
    public String[] titles;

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

    protected BaseStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
