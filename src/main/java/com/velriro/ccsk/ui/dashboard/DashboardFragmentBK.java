/*
 * Shows two tabbed child pages, NewsFragment and PolicyFragment, in a ViewPager. Here the tabs are
 * built by hand from a custom item layout instead of being linked to the pager. The second tab
 * carries an arrow icon that opens a popup built through XPopup and anchored to the tab layout.
 * The arrow's view tag holds "open" or "close" and picks the up or down drawable; both the click
 * handler and the popup's show and dismiss callbacks set it. initData must create the pager
 * adapter before initTabs runs, and arrowIcon exists only after initTabs.
 */
package com.velriro.ccsk.ui.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseLazyFragment;
import com.velriro.ccsk.databinding.FragmentDashboard3Binding;
import com.velriro.ccsk.ui.dashboard.viewmodel.NewsViewModel;
import com.velriro.ccsk.ui.home.adapter.MyFragmentStatePagerAdapter;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.velriro.ccsk.ui.popup.CityBean;
import com.velriro.ccsk.ui.popup.NewsPopupView;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class DashboardFragmentBK extends BaseLazyFragment<NewsViewModel, FragmentDashboard3Binding> {
    public String[] tabTitles = {"资讯", "政策"};
    public List<Fragment> fragments;
    public List<String> filterOptions = Arrays.asList("不限", "出租", "出售");
    public NewsPopupView newsPopup;
    /**
     * Assigned in initTabs; the click handler and the popup callbacks read it, so they rely on
     * initTabs having run first.
     */
    public ImageView arrowIcon;


    /**
     * Gives the base class's loading hooks empty bodies, so nothing happens for this fragment when
     * they are called.
     */
    @Override
    public void showLoading(String content) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public NewsViewModel createViewModel() {
        // Scoped to this fragment, so the same NewsViewModel is returned while the fragment lives.
        return new ViewModelProvider(this).get(NewsViewModel.class);
    }

    @Override
    public void initView() {
    }

    /**
     * Adds tabs one by one with custom views. Only tab selection moves the pager; nothing here
     * moves the selected tab when the pager is swiped.
     */
    public final void initTabs() {
        //初始化Tabs


        // 创建第一个Tab
        TabLayout.Tab firstTab = dataBinding.tabLayout.newTab();
        View tabView1 = View.inflate(getActivity(), R.layout.item_tablayout, null);
        TextView tabItemName1 = tabView1.findViewById(R.id.tv_tab_name);
        // tabTitles is indexed directly, so the array needs at least two entries for these two
        // tabs.
        tabItemName1.setText(tabTitles[0]);

        firstTab.setCustomView(tabView1);

        dataBinding.tabLayout.addTab(firstTab);


        // 创建第二个Tab
        TabLayout.Tab secondTab = dataBinding.tabLayout.newTab();
        View tabView2 = View.inflate(getActivity(), R.layout.item_tablayout, null);
        tabView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tabItemName2 = tabView2.findViewById(R.id.tv_tab_name);
        tabItemName2.setText(tabTitles[1]);
        TextView tabItemTv2 = tabView2.findViewById(R.id.tv_tab_city);
        arrowIcon = tabView2.findViewById(R.id.tv_tab_icon);
        // Only the second tab shows the arrow, so only that tab can open the popup.
        arrowIcon.setVisibility(View.VISIBLE);
        secondTab.setCustomView(tabView2);

        dataBinding.tabLayout.addTab(secondTab);

        arrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler returns early on the first tab, before the icon or popup state is
                // touched.
                if (dataBinding.tabLayout.getSelectedTabPosition() == 0) {
                    //资讯页时点击无效
                    return;
                }
                LogUtils.e("触发点击");
                // The tag cycles null → "open" → "close" → "open", and each state sets the
                // matching up or down arrow drawable.
                if (arrowIcon.getTag() == null) {
                    arrowIcon.setTag("open");
                    arrowIcon.setImageResource(R.drawable.ic_arrow_up2);
                } else {
                    if ("open".equals((String) arrowIcon.getTag())) {
                        arrowIcon.setTag("close");
                        arrowIcon.setImageResource(R.drawable.ic_arrow_down2);
                    } else {
                        arrowIcon.setTag("open");
                        arrowIcon.setImageResource(R.drawable.ic_arrow_up2);
                    }
                }

                // The first effective click builds and shows the popup; after that, toggle()
                // reuses the same instance.
                if (newsPopup == null) {
                    showNewsPopup(view, filterOptions);
                } else {
                    newsPopup.toggle();
                }


            }
        });
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the same index.
                dataBinding.viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void showNewsPopup(View anchorView, List<String> filterList) {
        List<CityBean> cityList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            cityList.add(new CityBean("城市" + i));
        }
        // The popup is built once and anchored to the tab layout, not to the clicked arrow.
        if (newsPopup == null) {
            newsPopup = (NewsPopupView) new XPopup.Builder(getActivity())
                    .atView(dataBinding.tabLayout)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // These callbacks reset the tag and icon whenever the popup actually
                            // shows or hides, including when an outside touch dismisses it.
                            arrowIcon.setTag("open");
                            arrowIcon.setImageResource(R.drawable.ic_arrow_up2);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            arrowIcon.setTag("close");
                            arrowIcon.setImageResource(R.drawable.ic_arrow_down2);
                        }
                    })
                    .asCustom(new NewsPopupView(getActivity(), new NewsPopupView.CitySelectListener() {
                        // The selection callback has an empty body, so choosing a city here
                        // changes nothing.
                        @Override
                        public void onCitySelected(String city, City data) {

                        }
                    }, null));
        }
        newsPopup.show();


    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(NewsFragment.newInstance(null, null));
        fragments.add(PolicyFragment.newInstance(null, null));
        // The adapter takes the titles array and the fragment list, paired by index.
        MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        dataBinding.viewPager.setAdapter(adapter);
        // initTabs runs after the adapter is set, so the tab listener it adds can move a pager
        // that already has pages.
        initTabs();


    }

    @Override
    public void onError(Object info) {
        // Only ErrorBean payloads produce a toast; any other info is ignored.
        if (info!=null && info instanceof ErrorBean){
            ToastUtils.showShort(((ErrorBean)info).msg);
        }

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard3;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
