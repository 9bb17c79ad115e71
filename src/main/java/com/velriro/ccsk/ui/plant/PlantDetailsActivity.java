/*
 * Shows one plant's detail page. The id comes from the launch parameters; initView then wires two
 * lists and the observers and asks PlantViewModel for the detail, favourite state, recommended
 * users and a random user, and records a footprint and a view count. When the detail arrives, the
 * page builds the share dialog, fills the photo banner and requests hot vectors for the cached
 * area code, which fill the recommend list. Selecting a tab scrolls the page and expands or
 * collapses the app bar, and the bar's state recolours the back, like and share icons. Clicks lead
 * to liking, sharing, the map, the park page, user pages, the help form and phone calls, with
 * liking and dialling gated by a login check.
 */
package com.velriro.ccsk.ui.plant;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityPlantDetailsBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.adapter.VectorListAdapter;
import com.velriro.ccsk.ui.home.adapter.VectorPhotoImageHolder;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.plant.adapter.VectorUserAdapter;
import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;
import com.velriro.ccsk.utils.DisplayUtil;
import com.velriro.ccsk.utils.TabLayoutExtKt;
import com.velriro.ccsk.utils.glide.GlideImageEngine;
import com.velriro.ccsk.utils.optional.Optional;
import com.velriro.ccsk.widget.RecycleViewDivider;
import com.velriro.ccsk.widget.picture.PlantPictureLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import extra.ExtraPair;

import app.store.LocationCache;

import java.util.ArrayList;
import java.util.List;

import helper.ItemDecorations;
import util.CallUtils;
import util.LoginChecker;
import app.map.MapNavigator;

import app.bean2.PlantDetailBean;
import app.bean2.VectorPhotoBean;
import app.bean2.VectorUserBean;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import app.share.ShareDialog;

import kotlin.Unit;

public class PlantDetailsActivity extends BaseActivity<PlantViewModel, ActivityPlantDetailsBinding> {

    /**
     * Set from the "id" launch parameter in onPreInit; initView's loads, toggleLike and the map
     * action all read it, so it must be set before initView runs.
     */
    public String plantId;
    /**
     * Stays null until a detail arrives and setupShareLayout builds it; the share click returns
     * early while it is null.
     */
    public ShareDialog shareHelper;

    /**
     * Tab titles in display order; selecting position 0 expands the app bar, and any other
     * position collapses it.
     */
    public String[] tabTitles = {"厂房", "详情", "推荐"};

    /**
     * The last app bar state the offset listener saw, starting at EXPANDED; refreshLikeIcon uses
     * it to pick the like icon colour between scroll events.
     */
    public AppBarStateListener.ScrollState appBarState = AppBarStateListener.ScrollState.EXPANDED;

    /**
     * Both adapters start with no data and are filled by replaceData from the view model
     * observers.
     */
    public final VectorUserAdapter userAdapter = new VectorUserAdapter(null);
    public final VectorListAdapter vectorAdapter = new VectorListAdapter(null, "SCHEME_PLANT");

    @Override
    public void initView() {
        // Adapters are attached and observers registered before any request goes out, so every
        // response has a list and a handler waiting for it.
        prepareData();
        setupUserRecycler();
        setupVectorRecycler();
        observeViewModel();

        // The first four calls fetch page data; the last two only record the visit, with the
        // footprint tagged SCHEME_PLANT and the view count tagged VECTOR_PLANT.
        viewModel.loadVectorDetail(plantId);
        viewModel.loadFavorState(plantId);
        viewModel.loadRecUsers(plantId);
        viewModel.loadRandomUser(plantId);
        viewModel.addFootPrint(plantId, "SCHEME_PLANT");
        viewModel.addVectorViewNum(plantId, "VECTOR_PLANT");
    }

    /**
     * 注册 LiveData 观察者。
     */
    public final void observeViewModel() {
        // All observers follow this activity's lifecycle. The detail observer drives the share
        // layout, banner and hot-vector request, and the mobile observer places a call for each
        // number it receives.
        viewModel.getVectorDetailLiveData().observe(this, this::onVectorLoaded);
        viewModel.getRecUsersLiveData().observe(this, userAdapter::replaceData);
        viewModel.getUserLiveData().observe(this, this::onUserLoaded);
        viewModel.getHotVectorsLiveData().observe(this, vectorAdapter::replaceData);
        viewModel.getFavorStateLiveData().observe(this, this::onLikeStateChanged);
        viewModel.getMobileLiveData().observe(this, this::dialMobile);
    }

    @Override
    public void initData() {
        // The transparent status bar is applied only on API 23 and above, but the title bar is
        // padded by the status bar height on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTransparentStatusBar(getWindow());
        }
        binding.titleBar.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);

        // Nested scrolling is turned off on the recommend list so that it does not scroll on its
        // own inside the outer scroll view.
        binding.layoutRecommend.recyclerBuilding.setNestedScrollingEnabled(false);
        setupTabsAndAppBar();
    }

    public final void prepareData() {
    }

    @Override
    public PlantViewModel createViewModel() {
        return new ViewModelProvider(this).get(PlantViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plant_details;
    }

    @Override
    public void handleError(Object o) {

    }

    @Override
    public void onPreInit(@Nullable Bundle savedInstanceState) {
        // Reads the plant id and binds the activity into the layout before initView starts the
        // loads.
        plantId = getStringParam("id");
        binding.setActivity(this);
    }

    /**
     * Runs for each detail posted. It builds a fresh share dialog, rebinds the view model so the
     * layout shows the detail, fills the banner, and requests hot vectors with this plant's id and
     * space.
     */
    private void onVectorLoaded(PlantDetailBean bean) {
        setupShareLayout();
        binding.setViewModel(viewModel);
        showBanner(bean.getVectorPhotoList());
        viewModel.loadHotVectors(LocationCache.getInstance().getAdCode(),
                "SCHEME_PLANT", bean.getId(), bean.getPlantSpace());
    }

    /**
     * Rebinding the view model on each user update lets the layout pick up the new user.
     */
    private void onUserLoaded(VectorUserBean user) {
        binding.setViewModel(viewModel);
    }

    /**
     * The icon is chosen by isLiked, which reads the favourite LiveData, together with the last
     * stored app bar state.
     */
    private void onLikeStateChanged(Boolean favored) {
        refreshLikeIcon();
    }

    public final void setupShareLayout() {
        // With no detail loaded this returns without building a dialog, and shareHelper stays as
        // it was.
        if (viewModel.getVectorDetailLiveData().getValue() == null) return;

        PlantPictureLayout shareLayout = new PlantPictureLayout(this);
        shareLayout.setViewModel(viewModel);

        // The dialog gets a provider instead of a fixed item, so buildShareItem reads the detail
        // LiveData each time the provider is asked.
        shareHelper = new ShareDialog(shareLayout);
        shareHelper.setItemProvider(this::buildShareItem);
    }

    private ShareItem buildShareItem() {
        ShareItem item = new ShareItem();
        // The link ends with the detail id as the itemId value, the text is the detail title, and
        // the first photo becomes the thumbnail through ifPresent.
        item.setShareType(4);
        item.setUrl("https://wap.vector-share.example/pages/detail/plant?itemId="
                + viewModel.getVectorDetailLiveData().getValue().getId());
        item.setText(viewModel.getVectorDetailLiveData().getValue().getTitle());
        item.setTitle("为您推荐一个载体");
        Optional.of(viewModel.getVectorDetailLiveData().getValue().getVectorPhotoList())
                .map(list -> firstPictureUrl(list))
                .ifPresent(item::setThumbPic);
        return item;
    }

    /**
     * 取第一张图片的地址，列表为空时返回 null。
     */
    public static String firstPictureUrl(List<VectorPhotoBean> photoList) {
        // A list of three photos gives the first photo's getPhotoOssUrl value; a null or empty
        // list gives null.
        if (photoList == null || photoList.isEmpty()) {
            return null;
        }
        VectorPhotoBean photoBean = photoList.get(0);
        return photoBean.getPhotoOssUrl();
    }

    public final void setupUserRecycler() {
        binding.layoutVectorUser.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutVectorUser.recyclerView.setAdapter(userAdapter);
        binding.layoutVectorUser.recyclerView.addItemDecoration(ItemDecorations.divider());
        // Only child clicks are routed, and only the user view and phone icon ids react to them.
        userAdapter.setOnItemChildClickListener((adapter, view, position)
                -> onUserChildClick(adapter, view, position));
    }

    /**
     * userAdapter 子项点击。
     */
    private void onUserChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int id = view.getId();
        // The user view opens that user's profile from the recommended list in LiveData. The phone
        // icon reads the user from the adapter's data and asks the view model for the mobile,
        // which the mobile observer then dials.
        if (id == R.id.mUserView) {
            Optional.of(viewModel.getRecUsersLiveData().getValue())
                    .map(list -> getUserAt(position, list))
                    .map(VectorUserBean::getUserId)
                    .ifPresent(userId -> openUserInfo(userId));
        } else if (id == R.id.mTelImg) {
            viewModel.loadMobile(((VectorUserBean) userAdapter.getData().get(position)).getUserId());
        }
    }

    /**
     * Plain indexed access on the list from getRecUsersLiveData, which also fills userAdapter
     * through replaceData.
     */
    public static VectorUserBean getUserAt(int index, List<VectorUserBean> list) {
        return list.get(index);
    }

    private void openUserInfo(String s) {
        startActivityWithParams(UserInfoActivity.class, new ExtraPair("id", s));
    }

    public final void setupVectorRecycler() {
        binding.layoutRecommend.recyclerBuilding.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutRecommend.recyclerBuilding.setAdapter(vectorAdapter);
        // Rows are separated by a size-2 divider in the background colour, and load-more is
        // switched off.
        binding.layoutRecommend.recyclerBuilding.addItemDecoration(
                RecycleViewDivider.builder()
                        .color(getResources().getColor(R.color.background))
                        .size(2)
                        .build()
        );
        vectorAdapter.setEnableLoadMore(false);
        vectorAdapter.setOnItemClickListener((adapter, view, position)
                -> onVectorItemClick(adapter, view, position));
    }

    /**
     * vectorAdapter 项点击。
     */
    private void onVectorItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Starts this same activity with the tapped row's id, so recommendations open as plant
        // detail pages.
        startActivityWithParams(PlantDetailsActivity.class,
                new ExtraPair("id", ((VectorBean) vectorAdapter.getData().get(position)).id));
    }

    public final void showBanner(List<VectorPhotoBean> photos) {
        // With no photos, only vectorUserView is shown, and the banner and indicator are left as they
        // were.
        if (photos == null || photos.isEmpty()) {
            binding.vectorUserView.setVisibility(View.VISIBLE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        binding.tvIndicator.setVisibility(View.VISIBLE);

        ArrayList<String> urls = new ArrayList<>();
        for (VectorPhotoBean photo : photos) {
            urls.add(photo.getPhotoOssUrl());
        }
        // The indicator counts from 1: five photos show 1/5, and selecting index 2 shows 3/5.
        binding.tvIndicator.setText("1/" + photos.size());

        // The banner pages are the photo beans themselves, each drawn by VectorPhotoImageHolder;
        // the url list built above is used only by the full-screen browser.
        binding.banner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public int getLayoutId() { return R.layout.layout_home_fragment_ad; }
                    @Override
                    public Holder createHolder(View itemView) { return new VectorPhotoImageHolder(itemView); }
                },
                photos
        ).setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView root, int index) { }
            @Override
            public void onScrolled(RecyclerView root, int index, int initial) { }
            @Override
            public void onPageSelected(int index) {
                binding.tvIndicator.setText((index + 1) + "/" + photos.size());
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GlideImageEngine engine = new GlideImageEngine();
                // Opens the full-screen browser at the tapped position over the same urls, shown
                // from the banner view.
                MNImageBrowser.with(PlantDetailsActivity.this)
                        .setCurrentPosition(position)
                        .setImageEngine(engine)
                        .setActivityOpenAnime(R.anim.anim_no)
                        .setActivityExitAnime(R.anim.listview_fade_out)
                        .setImageList(urls)
                        .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                        .show(binding.banner);
            }
        });

        // A single photo turns looping off and starts no auto-turn; two or more photos turn every
        // 5000 ms.
        if (photos.size() == 1) {
            binding.banner.setCanLoop(false);
        } else {
            binding.banner.startTurning(5000L);
        }
    }

    private void dialMobile(String phone) { CallUtils.callPhone(this, phone); }

    public final void setupTabsAndAppBar() {
        // One tab is added per title in order, so tab positions match tabTitles indexes.
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }

        // On top of bindScrollView's link between tabs and scroll positions, choosing the first
        // tab expands the app bar and any other tab collapses it.
        TabLayoutExtKt.bindScrollView(binding.tabLayout, binding.scrollView, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.appBarLayout.setExpanded(tab.getPosition() == 0);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }
            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.ScrollState state) {
                // Icons are white while expanded and black otherwise, except the like icon, which
                // is gold whenever the plant is favoured.
                binding.ivBack.setImageResource(backIconResource(state));
                binding.ivLike.setImageResource(likeIconResource(state));
                binding.ivShare.setImageResource(shareIconResource(state));

                // Tabs are hidden only while fully expanded and shown in every other state.
                if (state == AppBarStateListener.ScrollState.EXPANDED) {
                    binding.tabLayout.setVisibility(View.GONE);
                } else if (state == AppBarStateListener.ScrollState.COLLAPSED) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                }

                // Stored so that refreshLikeIcon can later use the same state outside this
                // listener.
                appBarState = state;
            }
        });
    }

    /**
     * Clears translucency and lets the window draw the bar background; the layout flags are OR'ed
     * into the existing visibility so other flags are kept while content extends under a
     * transparent bar.
     */
    public void setTransparentStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public final boolean isLiked() {
        // A null favourite state, as before loadFavorState answers, counts as not liked.
        Boolean value = viewModel.getFavorStateLiveData().getValue();
        return value != null && value;
    }

    public final boolean isExpanded(AppBarStateListener.ScrollState state) {
        return state == AppBarStateListener.ScrollState.EXPANDED;
    }

    public final int backIconResource(AppBarStateListener.ScrollState state) {
        if (isExpanded(state)) {
            return R.drawable.ic_common_back_white;
        }
        return R.drawable.ic_common_back_black;
    }

    /**
     * Being liked takes priority: liked gives gold in any state; otherwise the icon is white when
     * expanded and black when not.
     */
    public final int likeIconResource(AppBarStateListener.ScrollState state) {
        if (isLiked()) {
            return R.drawable.ic_action_like_gold;
        }
        if (isExpanded(state)) {
            return R.drawable.ic_action_like_white;
        }
        return R.drawable.ic_action_like_black;
    }

    public final int shareIconResource(AppBarStateListener.ScrollState state) {
        if (isExpanded(state)) {
            return R.drawable.ic_action_share_white;
        }
        return R.drawable.ic_action_share_black;
    }

    public final void refreshLikeIcon() { binding.ivLike.setImageResource(likeIconResource(appBarState)); }

    @Override
    public void onClickView(View view) {
        // The base handler runs first; then the view id selects one action, and ids not listed
        // here get nothing more.
        super.onClickView(view);
        if (view.getId() == R.id.iv_like) {
            // Liking goes through the login check, which calls toggleLike.
            LoginChecker.checkLogin(this, this::toggleLike);
        } else if (view.getId() == R.id.iv_share) {
            // Share clicks are ignored until a detail has loaded and built shareHelper.
            if (shareHelper == null) return;
            shareHelper.showShareDialog(this, null, 3);
        } else if (view.getId() == R.id.cardView_map) {
            // The map receives the id, title, VECTOR_PLANT tag, favourite state and coordinates,
            // each read from the current detail.
            MapNavigator.openMap(this, plantId,
                    Optional.of(viewModel.getVectorDetailLiveData().getValue())
                            .map(PlantDetailBean::getTitle).get(),
                    "VECTOR_PLANT",
                    viewModel.getFavorStateLiveData().getValue(),
                    Optional.of(viewModel.getVectorDetailLiveData().getValue())
                            .map(PlantDetailBean::getLatitude).get(),
                    Optional.of(viewModel.getVectorDetailLiveData().getValue())
                            .map(PlantDetailBean::getLongitude).get());
        } else if (view.getId() == R.id.mParkNameTv) {
            Optional.of(viewModel.getVectorDetailLiveData().getValue())
                    .map(PlantDetailBean::getParkId)
                    .ifPresent(parkId -> openParkDetails(parkId));
        } else if (view.getId() == R.id.iv_help_me_to_choose) {
            // The help button and the message button open the same form with REQUIRE_PLANT.
            startActivityWithParams(HelpToChooseActivity.class,
                    new ExtraPair("requirement_type", "REQUIRE_PLANT"));
        } else if (view.getId() == R.id.mMessageStv) {
            startActivityWithParams(HelpToChooseActivity.class,
                    new ExtraPair("requirement_type", "REQUIRE_PLANT"));
        } else if (view.getId() == R.id.mVectorUserView) {
            Optional.of(viewModel.getUserLiveData().getValue())
                    .map(VectorUserBean::getUserId)
                    .ifPresent(uid -> openUserProfile(uid));
        } else if (view.getId() == R.id.tv_dial) {
            // Dialling also needs login; it asks for the detail user's mobile, and the number then
            // reaches dialMobile through the mobile observer.
            LoginChecker.checkLogin(this, this::dialUserPhone);
        }
    }

    /**
     * Returns Unit as null to fit the login callback; it adds or removes the favourite based on
     * the current favourite LiveData.
     */
    private Unit toggleLike() {
        if (isLiked()) {
            viewModel.removeFavor(plantId);
        } else {
            viewModel.addFavor(plantId);
        }
        return null;
    }

    private Unit dialUserPhone() {
        // A missing user or user id skips the request, so nothing is dialled.
        Optional.of(viewModel.getUserLiveData().getValue())
                .map(VectorUserBean::getUserId)
                .ifPresent(this::requestOwnerMobile);
        return null;
    }

    private void openParkDetails(String s) {
        startActivityWithParams(ParkDetailsActivity.class, new ExtraPair("id", s));
    }

    private void openUserProfile(String s) {
        startActivityWithParams(UserInfoActivity.class, new ExtraPair("id", s));
    }

    private void requestOwnerMobile(String userId) {
        viewModel.loadMobile(userId);
    }
}
