/*
 * Shows two fixed policy tabs, "政策" and "政策解读", each a PolicyChildFragment for its own feed type,
 * in a ViewPager linked to a TabLayout. initData creates the child fragments, binds the pager and
 * tabs, and adds a listener that bolds the selected tab's text and resets the unselected one. The
 * class reuses the news layout and NewsViewModel, but none of the code shown here reads the view
 * model.
 */
package com.velriro.ccsk.ui.dashboard;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseLazyFragment;
import com.velriro.ccsk.databinding.FragmentNewsBinding;
import com.velriro.ccsk.ui.dashboard.viewmodel.NewsViewModel;
import com.velriro.ccsk.ui.home.adapter.MyFragmentPagerAdapter;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.google.android.material.tabs.TabLayout;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PolicyFragment extends BaseLazyFragment<NewsViewModel, FragmentNewsBinding> {

    public List<Fragment> fragments;
    /**
     * Fixed-size list whose order must match the fragments added in initData: index 0 is
     * POLICY_NEWS and index 1 is POLICY_EXPLAIN_NEWS.
     */
    public List<String> titles = Arrays.asList("政策", "政策解读");

    public PolicyFragment() {
    }

    public static PolicyFragment newInstance(String param1, String param2) {
        PolicyFragment fragment = new PolicyFragment();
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
        fragments = new ArrayList<>();
        // The second argument is null; PolicyChildFragment reads only param1.
        fragments.add(PolicyChildFragment.newInstance("POLICY_NEWS", null));
        fragments.add(PolicyChildFragment.newInstance("POLICY_EXPLAIN_NEWS",  null));
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(4);
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);

        // The style is changed by replacing the tab text with a SpannableString, because the title
        // list holds plain strings.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    // The text is trimmed and the span covers all of it, so the whole title
                    // switches between bold and normal.
                    String string = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(string);
                    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getText() != null) {
                    String string = tab.getText().toString().trim();
                    SpannableString spannableString = new SpannableString(string);
                    spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tab.setText(spannableString);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public NewsViewModel createViewModel() {
        return new ViewModelProvider(this).get(NewsViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onError(Object err) {
        // Only ErrorBean errors produce a toast; other error objects are dropped.
        if (null != err && err instanceof ErrorBean) {
            ToastUtils.showShort(((ErrorBean) err).msg);
        }
    }

}
