/*
 * Drives the home tab, made up of a top menu grid, an ad banner, a hot-park grid and a pager of
 * three list fragments, all fed by HomeViewModel LiveData. initView registers the observers,
 * starts the loads (enums, ads, hot parks for the cached area code, version info) and builds the
 * pager. initData registers with EventBus, shows the cached city and builds the menu and hot-park
 * adapters. City changes go through LocationCache: a location event either refreshes directly when
 * the area code matches or asks the user in a dialog, and a confirmed switch posts
 * CityChangeEvent, which reloads hot parks. The banner turns every five seconds; onPause stops it
 * and onResume restarts it when ads are present.
 */
package com.velriro.ccsk.ui.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseLazyFragment;
import com.velriro.ccsk.databinding.FragmentHomeBinding;
import com.velriro.ccsk.ui.home.adapter.HotParkAdapter;
import com.velriro.ccsk.ui.home.adapter.MyFragmentStatePagerAdapter;
import com.velriro.ccsk.ui.home.adapter.NetworkImageHolder;
import com.velriro.ccsk.ui.home.adapter.TopMenuAdapter;
import com.velriro.ccsk.ui.home.bean.BaseMenu;
import com.velriro.ccsk.ui.home.bean.CityChangeEvent;
import com.velriro.ccsk.ui.home.bean.ErrorBean;
import com.velriro.ccsk.ui.home.bean.MainAdBean;
import com.velriro.ccsk.ui.home.bean.ScrollEvent;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.home.viewmodel.HomeViewModel;
import com.velriro.ccsk.ui.land.LandListActivity;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.office.OfficeListActivity;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.park.ParkListActivity;
import com.velriro.ccsk.ui.plant.PlantListActivity;
import com.velriro.ccsk.ui.project.ProjectListActivity;
import com.velriro.ccsk.upgrade.VersionBean;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import extra.ExtraPair;

import app.store.AllEnumCache;
import app.store.AppSettings;
import app.store.LocationCache;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.AppUpdater;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseLazyFragment<HomeViewModel, FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Titles in the same order as the three ListFragments added in initView; the pager adapter
     * pairs them by index.
     */
    public String[] tabTitles = {"厂房", "写字楼", "土地"};
    public List<Fragment> fragments;
    /**
     * Receives the version info delivered by the view model's version LiveData in checkVersion.
     */
    public AppUpdater versionChecker = new AppUpdater();


    @Override
    public void initView() {
        //监测广告图是否有更新
        viewModel.ads.observe(this, ads -> updateBanner(ads));
        viewModel.hotParks.observe(this, new Observer<List<VectorBean>>() {
            @Override
            public void onChanged(List<VectorBean> vectorBeans) {
                // hotParkAdapter is created in initMenus; setNewData replaces the whole adapter
                // list with each emission.
                hotParkAdapter.setNewData(vectorBeans);
            }
        });
        viewModel.enumData.observe(this, new Observer<AllEnumBean>() {
            @Override
            public void onChanged(AllEnumBean bean) {
                // Stores the enum data in the app-wide AllEnumCache, where other code can read it.
                AllEnumCache.getInstance().setAllEnum(bean);
            }
        });
        viewModel.getVersionInfo().observe(this, versionBean -> checkVersion(versionBean));
        viewModel.loadAllEnums();
        viewModel.loadAds();
        // Uses the cached area code; onCityChange and onLocationEvent call this again with the new
        // code when the area changes.
        viewModel.loadHotParks(LocationCache.getInstance().getAdCode());
        viewModel.loadVersion();
        fragments = new ArrayList<>();
        fragments.add(ListFragment.newInstance(LocationCache.getInstance().getAdCode(), "SCHEME_PLANT"));//厂房
        fragments.add(ListFragment.newInstance(LocationCache.getInstance().getAdCode(), "SCHEME_OFFICE"));//写字楼
        fragments.add(ListFragment.newInstance(LocationCache.getInstance().getAdCode(), "SCHEME_LAND"));//土地
        MyFragmentStatePagerAdapter viewPagerAdapter = new MyFragmentStatePagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        // With three pages, an offscreen limit of 2 keeps every tab alive once it has been
        // created, whichever page is shown.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Passing false for autoRefresh means the tab layout does not rebuild its tabs when the
        // adapter's data set changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }

    private void updateBanner(List<MainAdBean> ads) {
        // A null or empty list falls back to the default_banner drawable. Otherwise the background
        // is cleared with resource 0 so it does not show behind the ad pages.
        if (ads != null && ads.size() > 0) {
            binding.banner.setBackgroundResource(0);
            setupBanner(ads);
        } else {
            binding.banner.setBackgroundResource(R.drawable.default_banner);
        }
    }

    private void checkVersion(VersionBean info) {
        versionChecker.checkVersion(activity, false, info);
    }

    public TopMenuAdapter topMenuAdapter;
    public HotParkAdapter hotParkAdapter;

    public int[] menuIcons = {
            R.drawable.ic_home_factory_house,
            R.drawable.ic_home_office_building,
            R.drawable.ic_home_land,
            R.drawable.ic_home_project
    };
    public String[] menuTitles = {
            "厂房", "写字楼", "土地", "项目"
    };

    public final void initMenus() {
        List<BaseMenu> menuList = new ArrayList<>();
        // menuIcons and menuTitles are paired by index, so both arrays must be the same length;
        // the four entries fill one row of the 4-column grid.
        for (int i = 0; i < menuIcons.length; i++) {
            int icon = menuIcons[i];
            menuList.add(new BaseMenu(icon, menuTitles[i]));
        }
        topMenuAdapter = new TopMenuAdapter(menuList);
        binding.topMenuRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.topMenuRecycler.setAdapter(topMenuAdapter);
        topMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow menuIcons order: 0 plant, 1 office, 2 land, 3 project. Position
                // 0 builds a plain Intent, while the others use openActivity; any other position
                // does nothing.
                switch (position) {
                    case 0:
                        Intent intent = new Intent(getActivity(), PlantListActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        openActivity(OfficeListActivity.class);
                        break;
                    case 2:
                        openActivity(LandListActivity.class);
                        break;
                    case 3:
                        openActivity(ProjectListActivity.class);
                        break;
                }
            }
        });

        // Starts with null data until the hotParks observer fills it, laid out three columns per
        // row.
        hotParkAdapter = new HotParkAdapter(null);
        binding.hotParkRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.hotParkRecycler.setAdapter(hotParkAdapter);
        hotParkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped park by position in the adapter's current data and passes
                // its id as the id extra.
                openActivityWithParams(ParkDetailsActivity.class, new ExtraPair("id", ((VectorBean) hotParkAdapter.getData().get(position)).id));
            }
        });
    }

    @Override
    public HomeViewModel createViewModel() {
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    public void onViewClicked(View v) {
        // Dispatches by view id, and unmatched ids do nothing. Both partner entries open their
        // screen only when isAutoLogin is true; otherwise they open the one-key login screen.
        if (v.getId() == R.id.tv_city_name) {
            Intent intent = new Intent(getActivity(), SelectCityActivity.class);
            intent.putExtra("change_city", true);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_search_words) {
            openActivity(HomeSearchActivity.class);
        } else if (v.getId() == R.id.tv_more_park) {
            openActivity(ParkListActivity.class);
        } else if (v.getId() == R.id.iv_become_partner1) {
            if (AppSettings.getInstance().isAutoLogin(getActivity())) {
                openActivity(PartnerParkActivity.class);
            } else {
                openActivity(OneKeyLoginActivity.class);
            }
        } else if (v.getId() == R.id.iv_become_partner2) {
            if (AppSettings.getInstance().isAutoLogin(getActivity())) {
                openActivity(PartnerAgentActivity.class);
            } else {
                openActivity(OneKeyLoginActivity.class);
            }
        } else if (v.getId() == R.id.iv_help_me_to_choose) {
            openActivity(HelpToChooseActivity.class);
        }
    }

    /**
     * 广告布局
     */
    public final void setupBanner(List<MainAdBean> list) {
        // Ads can arrive through LiveData while the fragment is not attached; in that case the
        // banner is left untouched.
        if (!isAdded()) {
            return;
        }

        // Each page inflates layout_home_fragment_ad and is bound by NetworkImageHolder. The
        // indicator alternates dot_white and dot_blue_shape, and pages turn every 5000 ms.
        binding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new NetworkImageHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_home_fragment_ad;
            }
        }, list)
                .setPageIndicator(new int[]{R.drawable.dot_white, R.drawable.dot_blue_shape})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(5000L)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped ad is looked up by position in the same list that built the
                        // pages, and its link URL is opened.
                        openWebPage(list.get(position).getLinkUrl(), null);
                    }
                });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.e("onCreateView>>>");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView; the three @Subscribe handlers below receive
        // events only while registered.
        EventBus.getDefault().register(this);
        binding.setActivity(this);
        binding.cityText.setText(LocationCache.getInstance().getCity());
        initMenus();

        // mutate() gives the toolbar background its own drawable state, so setting alpha 0 does
        // not also change other views sharing that drawable.
        binding.toolbarLayout.getBackground().mutate().setAlpha(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChange(CityChangeEvent event) {
        // Reads the city and area code that the confirming dialog saved to LocationCache before
        // posting this event.
        binding.cityText.setText(LocationCache.getInstance().getCity());
        viewModel.loadHotParks(LocationCache.getInstance().getAdCode());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("-----------HomeFragment-onDestroyView-------------");
        EventBus.getDefault().unregister(this);
    }


    public final void showCityChangeDialog(AMapLocation location) {
        // Confirm shows the detected city, saves its city and area code to LocationCache and posts
        // CityChangeEvent, which this fragment's onCityChange handles to reload hot parks. Cancel
        // only dismisses.
        new SimpleAlertDialog.Builder(getActivity())
                .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        binding.cityText.setText(location.getCity());
                        LocationCache.getInstance().saveCity(location.getCity(), location.getAdCode());
                        EventBus.getDefault().post(new CityChangeEvent());
                    }
                })
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setMessage2("检测到您所在的城市在" + location.getCity() + "，是否进行切换？")
                .setTitleColor(R.color.title)
                .setCancelable(true)
                .create()
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(AMapLocation location) {
        if (location != null) {
            // If the area code matches the cached one, the city is refreshed and saved directly
            // and hot parks are reloaded; otherwise the user is asked first. TextUtils.equals
            // counts two nulls as equal, and a null location is ignored.
            if (TextUtils.equals(LocationCache.getInstance().getAdCode(), location.getAdCode())) {
                binding.cityText.setText(LocationCache.getInstance().getCity());
                LocationCache.getInstance().saveCity(location.getCity(), location.getAdCode());
                viewModel.loadHotParks(location.getAdCode());
            } else {
                showCityChangeDialog(location);
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScrollEvent(ScrollEvent event) {
        // Any posted ScrollEvent re-expands the app bar.
        binding.appBar.setExpanded(true);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the auto-turning banner while the fragment is paused; onResume restarts it.
        binding.banner.stopTurning();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onError(@Nullable Object tag) {
        if (tag != null) {
            // Only an ErrorBean tag produces a toast of its msg; null or other tags are ignored.
            if (tag instanceof ErrorBean) {
                ToastUtils.showShort(((ErrorBean) tag).msg);
            }
        }
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("-----------HomeFragment-onResume-------------");
        // Turning restarts only if ads were already loaded, using the same 5000 ms interval as
        // setupBanner.
        List<MainAdBean> ads = viewModel.ads.getValue();
        if (ads != null && ads.size() > 0) {
            binding.banner.startTurning(5000L);
        }
    }

    @Override
    public void showLoading(@Nullable String message) {

    }

    @Override
    public void dismissLoading() {

    }
}
