/*
 * Feeds fragments to a ViewPager2 from the public fragments list, which the constructor leaves
 * unset.
 */
package com.velriro.ccsk.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class MyFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before the pager asks for its item count, because getItemCount reads it
     * directly.
     */
    public List<Fragment> fragments;

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    protected MyFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }
}
