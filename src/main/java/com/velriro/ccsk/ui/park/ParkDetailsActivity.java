/*
 * Shows a park's detail screen. initView builds the status bar, the article list and a three-tab
 * pager of fragments, subscribes to the view model's park detail and article LiveData, and then
 * asks the view model to load the detail and articles and to record a view. When the detail
 * arrives, the photo banner is filled, or a default image is shown if there are no photos. Each
 * article emission replaces the list contents. Clicks read the latest detail value to navigate,
 * dial the contact number behind a login check, or open the sector list. The app bar's state
 * drives the back icon and the visibility of the top tab layout.
 */
package com.velriro.ccsk.ui.park;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.databinding.ActivityParkDetailsBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.adapter.MyFragmentStatePagerAdapter;
import com.velriro.ccsk.ui.home.adapter.VectorPhotoImageHolder;
import com.velriro.ccsk.ui.park.adapter.ParkDynamicRecommendAdapter;
import com.velriro.ccsk.ui.park.recommend.ParkLandFragment;
import com.velriro.ccsk.ui.park.recommend.ParkOfficeFragment;
import com.velriro.ccsk.ui.park.recommend.ParkPlantFragment;
import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;
import com.velriro.ccsk.utils.DisplayUtil;
import com.velriro.ccsk.utils.TabLayoutExtKt;
import com.velriro.ccsk.utils.glide.GlideImageEngine;
import com.velriro.ccsk.utils.optional.Optional;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import extra.ExtraPair;

import app.bean.ArticleBean2;
import app.bean.ParkDetailBean;
import app.bean2.VectorPhotoBean;

import callback.ProgressCallback;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import util.CallUtils;
import helper.ItemDecorations;
import util.LoginChecker;
import app.map.MapNavigator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import kotlin.Unit;

/**
 * com.velriro.ccsk.ui.park
 * describe:
 * 详细页面
 */
public class ParkDetailsActivity extends BaseActivity<ParkViewModel, ActivityParkDetailsBinding> implements ProgressCallback {

    /**
     * Read from the "id" extra in onPreInit. initView, setupViewPager and the click targets all
     * pass it on, so it is null until onPreInit has run.
     */
    public String parkId;

    /**
     * Starts with no data. showDynamicList replaces its contents on each articles emission, and
     * setupRecyclerView attaches it to the list.
     */
    public final ParkDynamicRecommendAdapter recommendAdapter = new ParkDynamicRecommendAdapter(null);
    /**
     * Paired by index with the three fragments added in setupViewPager (plant, office, land).
     * Reordering one means reordering the other.
     */
    public final String[] tabTitles = {"厂房", "写字楼", "土地"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_park_details;
    }

    @Override
    public void initView() {
        // The views, the pager and the observers are set up before the three view model calls
        // below. setupStatusBar and setupToolbar have empty bodies.
        setupStatusBar();
        setupToolbar();
        setupRecyclerView();
        setupViewPager();
        observeViewModel();
        //获取园区信息
        viewModel.loadVectorDetail(parkId);
        //动态列表
        viewModel.loadParkArticles(parkId);
        // Records a view of this park under the type tag "VECTOR_PARK". The same tag is passed to
        // MapNavigator in onClickView.
        viewModel.addVectorViewNum(parkId, "VECTOR_PARK");
    }

    public final void observeViewModel() {
        // Both observers are tied to this activity's lifecycle. The detail goes to
        // onParkInfoChanged, and article pages go to showDynamicList.
        viewModel.getVectorDetail().observe(this, this::onParkInfoChanged);
        viewModel.getArticles().observe(this, this::showDynamicList);
    }

    public final void setupToolbar() {

    }

    public final void setupStatusBar() {

    }


    @Override
    public void initData() {
        // The transparent status bar is applied only on API 23 and up. The toolbar padding below
        // is applied on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏透明
            setupTransparentStatusBar(getWindow());
        }
        //toolbar顶部内边距设置为状态栏高度
        binding.toolbar.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
        //设置TabLayout和NestedScrollView的一些交互
        setupTabsAndAppBar();
    }

    public final void setupTabsAndAppBar() {
        TabLayoutExtKt.bindScrollView(binding.tabLayout, binding.nestedScrollView, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the first tab expands the app bar, and selecting any other tab
                // collapses it.
                binding.appBar.setExpanded(tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.appBar.addOnOffsetChangedListener(new com.velriro.ccsk.ui.plant.AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // resolveBackIcon gives a white icon while the bar is expanded and a black one
                // otherwise.
                binding.ivBack.setImageResource(resolveBackIcon(state));

                // The top tab layout is hidden only when the bar is fully expanded. COLLAPSED and
                // every other state show it.
                if (state == ScrollState.EXPANDED) {
                    binding.tabLayout.setVisibility(View.GONE);
                } else if (state == ScrollState.COLLAPSED) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clearing the translucent flag and asking the window to draw system bar backgrounds lets
     * setStatusBarColor take effect. The layout flags let content extend under the status bar,
     * which is why initData pads the toolbar by the status bar height.
     */
    public void setupTransparentStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // ORs onto the current visibility flags so that flags already set are kept.
        int option = window.getDecorView().getSystemUiVisibility();
        option |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        option |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onPreInit(@Nullable Bundle savedInstanceState) {
        // The layout binding gets a reference to this activity.
        parkId = getStringParam("id");
        binding.setActivity(this);
    }


    /**
     * describe:显示动态
     */
    private void showDynamicList(BaseListBean<ArticleBean2> dynamicList) {
        //重置数据
        recommendAdapter.replaceData(dynamicList.getDatas());
        //无数据时隐藏更多
        binding.includeParkDynamic.textView.setVisibility(dynamicList.getDatas().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showProgress(boolean isShow) {
        // Only the true case acts: it shows the sector section's container. false leaves the
        // visibility unchanged.
        if (isShow) {
            binding.includeParkVector.linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleError(Object error) {

    }


    /**
     * describe:显示园区信息
     */
    private void onParkInfoChanged(ParkDetailBean parkDetail) {
        // Gives the layout binding the view model, so layout expressions can read the detail
        // fields. This runs again on every detail emission.
        binding.setViewModel(viewModel);
        //----图片----
        bindPhotos(parkDetail.getVectorPhotoList());
    }

    public final void bindPhotos(List<VectorPhotoBean> photos) {
        // A null or empty list only makes the default image visible, and the banner and index
        // label keep their layout visibility.
        if (photos != null && !photos.isEmpty()) {
            binding.convenientBanner.setVisibility(View.VISIBLE);
            binding.tvBannerIndex.setVisibility(View.VISIBLE);
            // The URLs are collected in banner order, so a tapped banner position indexes the same
            // image in the browser.
            final ArrayList<String> photoUrls = new ArrayList<>();
            for (VectorPhotoBean photo : photos) {
                photoUrls.add(photo.getPhotoOssUrl());
            }
            // Starts at "1/N", for example "1/4" for four photos.
            binding.tvBannerIndex.setText(String.format("%s/%s", (photos.isEmpty() ? 0 : 1), photos.size()));
            // Each page is built with VectorPhotoImageHolder from layout_home_fragment_ad. The
            // banner receives the photo beans, while the browser gets the URL list.
            binding.convenientBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new VectorPhotoImageHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.layout_home_fragment_ad;
                }
            }, photos).setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based and the label is one-based, so selecting index 2 of 4
                    // photos shows "3/4".
                    binding.tvBannerIndex.setText(String.format("%s/%s", (position + 1), photos.size()));
                }
            }).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Opens a full-screen browser over photoUrls at the tapped index, loading with
                    // Glide, showing circle indicators, and launching from the banner view.
                    MNImageBrowser.with(ParkDetailsActivity.this)
                            .setCurrentPosition(position)
                            .setImageEngine(new GlideImageEngine())
                            .setActivityOpenAnime(R.anim.anim_no)
                            .setActivityExitAnime(R.anim.listview_fade_out)
                            .setImageList(photoUrls)
                            .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                            .show(binding.convenientBanner);
                }
            });
            // A single photo takes the setCanLoop(false) path. Two or more take startTurning(5000).
            if (photos.size() == 1) {
                binding.convenientBanner.setCanLoop(false);
            } else {
                // startTurning takes its interval in milliseconds, so pages auto-advance every
                // five seconds.
                binding.convenientBanner.startTurning(5000);
            }

        } else {
            // Shown in place of the banner when there are no photos.
            binding.imgBannerDefault.setVisibility(View.VISIBLE);
        }
    }


    /**
     * describe:是否 Expanded
     */
    public final boolean isAppBarExpanded(com.velriro.ccsk.ui.plant.AppBarStateListener.ScrollState state) {
        return state == com.velriro.ccsk.ui.plant.AppBarStateListener.ScrollState.EXPANDED;
    }

    /**
     * describe:返回按钮
     */
    public final int resolveBackIcon(com.velriro.ccsk.ui.plant.AppBarStateListener.ScrollState state) {
        // The icon switches between white and black only on whether the bar is EXPANDED.
        if (isAppBarExpanded(state)) {
            return R.drawable.ic_common_back_white;
        } else {
            return R.drawable.ic_common_back_black;
        }
    }


    @Override
    public void onClickView(View view) {
        super.onClickView(view);

        // Views are dispatched by id after the base handling. The map and sector branches read the
        // view model's current detail value each time rather than caching it. The sector list
        // opens only when a park name is present. The phone branch hands onCallPhoneClicked to
        // LoginChecker instead of dialing directly.
        if (view.getId() == R.id.tv_more_dynamic) {
            //更多动态
            startActivityWithParams(ParkDynamicListActivity.class, new ExtraPair("id", parkId));
        } else if (view.getId() == R.id.cardView_map) {
            //导航
            MapNavigator.navigate(
                    this, parkId,
                    Optional.of(viewModel.getVectorDetail().getValue())
                            .map(ParkDetailBean::getParkName)
                            .get(), "VECTOR_PARK", false,
                    Optional.of(viewModel.getVectorDetail().getValue())
                            .map(ParkDetailBean::getLatitude)
                            .get(),
                    Optional.of(viewModel.getVectorDetail().getValue())
                            .map(ParkDetailBean::getLongitude)
                            .get());
        } else if (view.getId() == R.id.tv_all_vector) {
            //全部板块
            Optional.of(viewModel.getVectorDetail().getValue())
                    .map(ParkDetailBean::getParkName)
                    .ifPresent(this::openVectorList);
        } else if (view.getId() == R.id.iv_help_me_to_choose) {
            //帮我选
            startActivityWithParams(HelpToChooseActivity.class,
                    new ExtraPair("requirement_type", "REQUIRE_PARK"));
        } else if (view.getId() == R.id.ll_phone) {
            //电话
            LoginChecker.checkLogin(this, this::onCallPhoneClicked);
        }
    }

    @Nullable
    private Unit onCallPhoneClicked() {
        Optional.of(viewModel.getVectorDetail().getValue())
                .map(ParkDetailBean::getContactPhone)
                .ifPresent(this::dialPhone);
        return null;
    }

    private void dialPhone(String phoneNum) {
        CallUtils.call(this, phoneNum);
    }

    /**
     * Passes the park id as "id" and the park name as "name".
     */
    private void openVectorList(String vectorName) {
        //板块列表
        startActivityWithParams(ParkVectorActivity.class,
                new ExtraPair("id", parkId),
                new ExtraPair("name", vectorName));
    }

    public final void setupRecyclerView() {
        binding.includeParkDynamic.recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        binding.includeParkDynamic.recyclerView1.setAdapter(recommendAdapter);
        binding.includeParkDynamic.recyclerView1.addItemDecoration(ItemDecorations.createDivider());
        // The empty layout is shown while the adapter has no items.
        recommendAdapter.setEmptyView(com.velriro.ccsk.R.layout.layout_empty_data, binding.includeParkDynamic.recyclerView1);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            openNewsItem(adapter, view, position);
        });
    }

    private void openNewsItem(BaseQuickAdapter adapter, View view, int position) {
        // Appends the article id to the news detail path under api_base_url. An item with id 42
        // gives a URL ending in "itemId=42", which opens with an empty title.
        String url = String.format(getString(R.string.api_base_url) + "pages/detail/news?itemId=%s",
                recommendAdapter.getData().get(position).getId());
        openWebPage(url, "");
    }

    public final void setupViewPager() {
        final List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment is created for the same parkId, in the order that tabTitles labels them.
        fragmentList.add(ParkPlantFragment.factory.newInstance(parkId));
        fragmentList.add(ParkOfficeFragment.factory.newInstance(parkId));
        fragmentList.add(ParkLandFragment.factory.newInstance(parkId));
        MyFragmentStatePagerAdapter adapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);

        // A limit of 2 keeps all three pages alive, since every page is within two of the current
        // one.
        binding.includeParkVector.viewPager.setOffscreenPageLimit(2);
        binding.includeParkVector.viewPager.setAdapter(adapter);
        // Tab labels come from the adapter's titles. The false argument means tabs are not rebuilt
        // when the adapter's data changes.
        binding.includeParkVector.tabLayout.setupWithViewPager(binding.includeParkVector.viewPager, false);
    }


    @Override
    public ParkViewModel createViewModel() {
        // Scoped to this activity, so the instance and its LiveData survive configuration changes.
        return new ViewModelProvider(this).get(ParkViewModel.class);
    }
}
