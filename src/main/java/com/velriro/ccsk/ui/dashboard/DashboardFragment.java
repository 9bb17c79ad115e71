/*
 * Shows two tabbed child pages, NewsFragment and PolicyFragment, in a ViewPager, plus a city
 * switcher that opens a city-selection popup. initData builds the pages and adapter, links the tab
 * layout to the pager, then calls setupListeners. The switcher keeps an "open"/"close" string in
 * its view tag and mirrors it in its selected state; both the click handler and the popup's show
 * and dismiss callbacks write that tag, so it follows the popup's real state. A chosen city is
 * posted on the EventBus as a ChangeNewsEvent carrying either a province or a city code.
 */
package com.velriro.ccsk.ui.dashboard;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseLazyFragment;
import com.velriro.ccsk.databinding.FragmentDashboardBinding;
import com.velriro.ccsk.ui.dashboard.bean.ChangeNewsEvent;
import com.velriro.ccsk.ui.dashboard.viewmodel.NewsViewModel;
import com.velriro.ccsk.ui.home.adapter.MyFragmentPagerAdapter;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.velriro.ccsk.ui.popup.NewsPopupView;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BasePopupView;

import com.blankj.utilcode.util.ToastUtils;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.lxj.xpopup.interfaces.SimpleCallback;

import org.greenrobot.eventbus.EventBus;

public class DashboardFragment extends BaseLazyFragment<NewsViewModel, FragmentDashboardBinding> {
    /**
     * Titles are matched to pages by index: index 0 titles NewsFragment and index 1 titles
     * PolicyFragment, as added in initData.
     */
    public List<String> tabTitles = Arrays.asList("资讯", "政策");
    public List<Fragment> fragments;
    public List<String> filterOptions = Arrays.asList("不限", "出租", "出售");
    /**
     * Stays null until the switcher is first clicked on a non-first tab; after that the same popup
     * is toggled rather than rebuilt.
     */
    public NewsPopupView newsPopup;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initView() {

    }

    @Override
    public void onError(Object info) {
        // Only ErrorBean payloads produce a toast; any other info is ignored.
        if (info != null && info instanceof ErrorBean) {
            ToastUtils.showShort(((ErrorBean) info).msg);
        }
    }

    @Override
    public void initData() {
        // The order of adds must match tabTitles, since the pager adapter pairs them by position.
        fragments = new ArrayList<>();
        fragments.add(NewsFragment.newInstance(null, null));
        fragments.add(PolicyFragment.newInstance(null, null));
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        dataBinding.viewPager.setAdapter(adapter);
        // false is passed as the auto-refresh flag, so the tabs are filled once from the adapter
        // as it is now.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager, false);
        setupListeners();


    }

    public final void setupListeners() {
        // The handler flips the tag first and then shows or toggles the popup; the popup's onShow
        // and onDismiss callbacks then set the tag again to the popup's actual state.
        dataBinding.tvSwitchCity.setOnClickListener(view -> {
            if (dataBinding.tabLayout.getSelectedTabPosition() == 0) {
                //资讯页时点击无效
                return;
            }
            // The tag cycles null → "open" → "close" → "open": a first click opens, and a later
            // click flips whichever value is stored.
            if (dataBinding.tvSwitchCity.getTag() == null) {
                dataBinding.tvSwitchCity.setTag("open");
                dataBinding.tvSwitchCity.setSelected(true);
            } else {
                if ("open".equals((String) dataBinding.tvSwitchCity.getTag())) {
                    dataBinding.tvSwitchCity.setTag("close");
                    dataBinding.tvSwitchCity.setSelected(false);
                } else {
                    dataBinding.tvSwitchCity.setTag("open");
                    dataBinding.tvSwitchCity.setSelected(true);
                }
            }

            // The first click builds and shows the popup through showNewsPopup; after that,
            // toggle() shows or hides the existing instance.
            if (newsPopup == null) {
                showNewsPopup(view, filterOptions);
            } else {
                newsPopup.toggle();
            }


        });
        dataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                dataBinding.viewPager.setCurrentItem(tab.getPosition());
                // Moving to the first tab clears the switcher's highlight and dismisses any open
                // popup, because the switcher does nothing on that tab.
                if (tab.getPosition() == 0) {
                    dataBinding.tvSwitchCity.setSelected(false);
                    if (newsPopup != null) {
                        newsPopup.dismiss();
                    }

                }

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

        // The popup is built only once and anchored to the tab layout rather than to the view that
        // was clicked, so it always appears in the same place.
        if (newsPopup == null) {
            newsPopup = (NewsPopupView) new XPopup.Builder(getActivity())
                    .atView(dataBinding.tabLayout)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            // Setting the tag on show and on dismiss keeps it correct when the
                            // popup closes by an outside touch, which the click handler never
                            // sees.
                            dataBinding.tvSwitchCity.setTag("open");
                            dataBinding.tvSwitchCity.setSelected(true);
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            dataBinding.tvSwitchCity.setTag("close");
                            dataBinding.tvSwitchCity.setSelected(false);
                        }
                    })
                    .asCustom(new NewsPopupView(getActivity(), new NewsPopupView.CitySelectListener() {
                        @Override
                        public void onCitySelected(String codeType, City city) {
                            // The label shows the chosen district. The code type decides which
                            // ChangeNewsEvent field is filled: "cityCode" fills the second
                            // argument, "provinceCode" fills the first, and any other value only
                            // updates the label.
                            dataBinding.tvSwitchCity.setText(city.getDistrictName());
                            if (TextUtils.equals(codeType, "cityCode")) {
                                EventBus.getDefault().post(new ChangeNewsEvent(null, city.getDistrictCode()));
                            } else if (TextUtils.equals(codeType, "provinceCode")) {
                                EventBus.getDefault().post(new ChangeNewsEvent(city.getDistrictCode(), null));
                            }

                        }
                    }, null));
        }
        // show() runs on every call, including when the popup already existed.
        newsPopup.show();


    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public NewsViewModel createViewModel() {
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();

    }

}
