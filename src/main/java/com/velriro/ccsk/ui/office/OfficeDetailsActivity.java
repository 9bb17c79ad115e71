/*
 * Shows one office listing, chosen by the "id" extra, with a photo banner, agent lists and
 * recommended listings. onPreInit reads the id and points the layout's click variable at this
 * activity. initData sets up the status bar, tabs and app bar, and initView attaches the LiveData
 * observers before it fires every load request. Once the detail arrives, onOfficeLoaded builds the
 * share dialog, fills the banner and asks for recommendations based on that detail. The
 * appBarState field is shared between the app bar listener and refreshLikeIcon, so the like icon
 * follows both the collapse state and the favourite state.
 */
package com.velriro.ccsk.ui.office;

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
import com.velriro.ccsk.databinding.ActivityOfficeDetailsBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.adapter.VectorListAdapter;
import com.velriro.ccsk.ui.home.adapter.VectorPhotoImageHolder;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.plant.AppBarStateListener;
import com.velriro.ccsk.ui.plant.adapter.VectorUserAdapter;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;
import com.velriro.ccsk.utils.DisplayUtil;
import com.velriro.ccsk.utils.TabLayoutExtKt;
import com.velriro.ccsk.utils.glide.GlideImageEngine;
import com.velriro.ccsk.utils.optional.Optional;
import com.velriro.ccsk.widget.RecycleViewDivider;
import com.velriro.ccsk.widget.picture.OfficePictureLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.share.ShareDialog;

import app.store.LocationCache;

import extra.ExtraPair;

import java.util.ArrayList;
import java.util.List;

import helper.ItemDecorations;
import util.CallUtils;
import util.LoginChecker;
import app.map.MapNavigator;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import com.maning.imagebrowserlibrary.MNImageBrowser;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import app.bean2.VectorUserBean;
import app.bean2.VectorPhotoBean;

import office.detail.OfficeDetailBean;

import kotlin.Unit;

/**
 * 写字楼详情 Activity
 */
public class OfficeDetailsActivity extends BaseActivity<OfficeViewModel, ActivityOfficeDetailsBinding> {

    @Override
    public int getLayoutId() { return R.layout.activity_office_details; }

    @Override
    public OfficeViewModel createViewModel() {
        // ViewModelProvider scoped to this activity returns the same OfficeViewModel across
        // configuration changes, so the LiveData observed below keeps its values.
        return new ViewModelProvider(this).get(OfficeViewModel.class);
    }

    /**
     * Read once in onPreInit and used as the key for every load, for favourite add and remove, and
     * for the map screen.
     */
    public String officeId;
    /**
     * Stays null until the detail has loaded; the share click returns early while it is null.
     */
    public ShareDialog shareHelper;
    /**
     * Starts as EXPANDED to match the initial app bar, then is overwritten by the offset listener
     * and read back by refreshLikeIcon.
     */
    public AppBarStateListener.ScrollState appBarState = AppBarStateListener.ScrollState.EXPANDED;

    /**
     * Both adapters start with no data and are filled by replaceData from the LiveData observers.
     */
    public final VectorUserAdapter userAdapter = new VectorUserAdapter(null);
    public final VectorListAdapter recommendAdapter = new VectorListAdapter(null, "SCHEME_OFFICE");
    /**
     * Order matters: onTabSelected expands the app bar only for the tab at position 0.
     */
    public String[] tabTitles = new String[]{"写字楼", "详情", "推荐"};

    @Override
    public void onPreInit(@Nullable Bundle savedInstanceState) {
        officeId = getStringParam("id");
        // Gives the layout this activity as its click target, so the views wired to it land in
        // onClickView.
        binding.setClick(this);
    }

    @Override
    public void initData() {
        // The status bar is made transparent only from M upward; older versions keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTransparentStatusBar(getWindow());
        }
        // The window now lays out under the status bar, so the title bar is pushed down by the
        // status bar height to keep its icons clear of it.
        binding.titleBar.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
        // Nested scrolling is disabled so the recommend list scrolls with the outer scrollView
        // instead of on its own.
        binding.layoutRecommend.recyclerView.setNestedScrollingEnabled(false);
        setupTabsAndAppBar();
    }

    @Override
    public void initView() {
        initEmptyState();
        initUserRecycler();
        initRecommendRecycler();
        observeViewModel();
        // The load calls run after the observers are attached, so their results reach the handlers
        // in observeViewModel.
        viewModel.loadDetail(officeId);
        viewModel.loadFavorState(officeId);
        viewModel.loadRecUsers(officeId);
        viewModel.loadRandomUser(officeId);
        viewModel.addFootPrint(officeId, "SCHEME_OFFICE");
        viewModel.addVectorViewNum(officeId, "VECTOR_OFFICE");
    }

    // ==================== Setup ====================
    public final void initEmptyState() {
    }

    public final void initUserRecycler() {
        binding.layoutUser.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutUser.recyclerView.setAdapter(userAdapter);
        binding.layoutUser.recyclerView.addItemDecoration(ItemDecorations.divider());
        // Child clicks from the user rows, such as the user view and phone icon, are routed by
        // view id in onUserChildClick.
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> onUserChildClick(adapter, view, position));
    }

    public final void initRecommendRecycler() {
        binding.layoutRecommend.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutRecommend.recyclerView.setAdapter(recommendAdapter);
        binding.layoutRecommend.recyclerView.addItemDecoration(RecycleViewDivider.builder()
                .color(getResources().getColor(R.color.background))
                .height(2)
                .build());
        // Load-more is off because the recommend list is filled once from getHotVectors.
        recommendAdapter.setEnableLoadMore(false);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(adapter, view, position));
    }

    public final void setupTabsAndAppBar() {
        for (String title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        TabLayoutExtKt.bindScrollView(binding.tabLayout, binding.scrollView, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing the first tab expands the app bar and any other tab collapses it; for
                // example, position 2 passes false and collapses it.
                binding.appBarLayout.setExpanded(tab.getPosition() == 0);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // All three icons are recomputed on every state change, each choosing white when
                // expanded and black otherwise.
                binding.ivBack.setImageResource(backIconRes(state));
                binding.ivLike.setImageResource(likeIconRes(state));
                binding.ivShare.setImageResource(shareIconRes(state));
                // Only EXPANDED hides the tabs; COLLAPSED and any other state show them.
                if (state == ScrollState.EXPANDED) {
                    binding.tabLayout.setVisibility(View.GONE);
                } else if (state == ScrollState.COLLAPSED) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                }
                // The state is stored after the icons are set, so later calls to refreshLikeIcon
                // use the latest state.
                appBarState = state;
            }
        });
    }

    // ==================== ViewModel ====================
    public final void observeViewModel() {
        viewModel.getDetail().observe(this, detail -> onOfficeLoaded(detail));
        viewModel.getRecUsers().observe(this, userAdapter::replaceData);
        viewModel.getRandomUser().observe(this, user -> onUserLoaded(user));
        viewModel.getHotVectors().observe(this, recommendAdapter::replaceData);
        viewModel.getFavored().observe(this, liked -> onLikeStateChanged(liked));
        // A number loaded through loadMobile goes straight to the dialer.
        viewModel.getMobileLiveData().observe(this, this::dialMobile);
    }

    private void onOfficeLoaded(OfficeDetailBean detail) {
        // shareOffice reads the detail back from getDetail, which holds the value this observer
        // just received.
        shareOffice();
        // Rebinding makes the layout's expressions read the view model again now that the detail
        // is present.
        binding.setViewModel(viewModel);
        showPhotos(detail.getVectorPhotoList());
        // Recommendations are requested with the cached ad code, the scheme and the detail's
        // record id and land space; the result arrives through getHotVectors into
        // recommendAdapter.
        viewModel.loadHotVectors(LocationCache.getInstance().getAdCode(),
                "SCHEME_OFFICE",
                detail.getRecordId(),
                detail.getLandSpace());
    }

    private void onUserLoaded(VectorUserBean user) {
        // Rebinds so the layout picks up the random user now held by the view model.
        binding.setViewModel(viewModel);
    }

    private void onLikeStateChanged(Boolean liked) {
        // The delivered value is not used; likeIconRes reads the favourite state from getFavored
        // itself.
        refreshLikeIcon();
    }

    // ==================== Share ====================
    public final void shareOffice() {
        OfficeDetailBean detail = viewModel.getDetail().getValue();
        if (detail == null) return;

        // The picture layout gets the view model and is handed to the share dialog.
        OfficePictureLayout pictureLayout = new OfficePictureLayout(this);
        pictureLayout.setViewModel(viewModel);
        shareHelper = new ShareDialog(pictureLayout);
        // 分享内容在真正分享时才构建
        shareHelper.setItemProvider(this::buildShareItem);
    }

    /**
     * Passed to the share dialog as a method reference and only called when a share is carried
     * out, so it reads the detail at that moment. The link and text come from the record id and
     * title, and the thumbnail is the first photo's URL.
     */
    private ShareItem buildShareItem() {
        ShareItem item = new ShareItem();
        item.setShareType(4);
        item.setUrl("https://wap.office-app.example/pages/detail/office?itemId="
                + viewModel.getDetail().getValue().getRecordId());
        item.setText(viewModel.getDetail().getValue().getTitle());
        item.setTitle("为您推荐一个载体");
        Optional.of(viewModel.getDetail().getValue().getVectorPhotoList())
                .map(photos -> getFirstPhotoUrl(photos))
                .ifPresent(item::setThumbPic);
        return item;
    }

    /**
     * Returns null for a null or empty list; for three photos it returns the URL of the first one.
     */
    @Nullable
    public static String getFirstPhotoUrl(List<VectorPhotoBean> photos) {
        if (photos == null || photos.isEmpty()) return null;
        return photos.get(0).getPhotoOssUrl();
    }

    // ==================== Banner ====================
    public final void showPhotos(List<VectorPhotoBean> photos) {
        // With no photos only vectorUserView is shown, and the banner and counter keep their
        // layout visibility.
        if (photos == null || photos.isEmpty()) {
            binding.vectorUserView.setVisibility(View.VISIBLE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        binding.tvPhotoIndex.setVisibility(View.VISIBLE);

        // The URL list feeds the full-screen browser, while the banner pages get the photo beans
        // themselves.
        ArrayList<String> imageUrls = new ArrayList<>();
        for (VectorPhotoBean photo : photos) {
            imageUrls.add(photo.getPhotoOssUrl());
        }
        // The counter starts at the first page, for example "1/4" for four photos.
        binding.tvPhotoIndex.setText("1/" + photos.size());

        binding.banner.setPages(new CBViewHolderCreator() {

            @Override
            public int getLayoutId() {
                return R.layout.layout_home_fragment_ad;
            }

            @Override
            public Holder createHolder(View view) {
                return new VectorPhotoImageHolder(view);
            }

        }, photos).setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at zero, so the third page of five shows "3/5".
                binding.tvPhotoIndex.setText((position + 1) + "/" + photos.size());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GlideImageEngine engine = new GlideImageEngine();
                // The browser opens at the tapped position over the full URL list and is anchored
                // on the banner view.
                MNImageBrowser.with(OfficeDetailsActivity.this)
                        .setCurrentPosition(position)
                        .setImageEngine(engine)
                        .setActivityOpenAnime(R.anim.anim_no)
                        .setActivityExitAnime(R.anim.listview_fade_out)
                        .setImageList(imageUrls)
                        .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                        .show(binding.banner);
            }
        });

        // A single photo neither loops nor turns; two or more turn automatically every 5000 ms.
        if (photos.size() == 1) {
            binding.banner.setCanLoop(false);
        } else {
            binding.banner.startTurning(5000L);
        }
    }

    // ==================== Helpers ====================
    private Unit toggleLike() {
        // Each tap flips the current state: favoured becomes removeFavor, and anything else, null
        // included, becomes addFavor.
        if (isLiked()) {
            viewModel.removeFavor(officeId);
        } else {
            viewModel.addFavor(officeId);
        }
        // Returns null only to satisfy the Unit callback type that LoginChecker expects.
        return null;
    }

    private void onUserChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // mUserView opens the tapped user's profile, and mTelImg loads that user's phone number,
        // which the mobile observer then dials.
        if (id == R.id.mUserView) {
            Optional.of(viewModel.getRecUsers().getValue())
                    .map(list -> getUserItem(position, list))
                    .map(VectorUserBean::getUserId)
                    .ifPresent(this::navigateToUser);
        } else if (id == R.id.mMsgImg) {
        } else if (id == R.id.mTelImg) {
            // The adapter data is the list delivered by getRecUsers through replaceData, so the
            // position indexes the same rows.
            VectorUserBean item = (VectorUserBean) userAdapter.getData().get(position);
            viewModel.loadMobile(item.getUserId());
        }
    }

    @Nullable
    public static VectorUserBean getUserItem(int position, List<VectorUserBean> list) {
        // A plain index lookup, so position must lie within the list's bounds.
        return list.get(position);
    }

    private void navigateToUser(String userId) {
        startActivityWithParams(UserInfoActivity.class, new ExtraPair("id", userId));
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        VectorBean item = (VectorBean) recommendAdapter.getData().get(position);
        // Opens another instance of this same activity for the chosen listing, stacked on top of
        // the current one.
        startActivityWithParams(OfficeDetailsActivity.class, new ExtraPair("id", item.id));
    }

    public final void refreshLikeIcon() {
        // Uses the stored appBarState because a favourite change does not fire the app bar
        // listener.
        binding.ivLike.setImageResource(likeIconRes(appBarState));
    }

    private void dialMobile(String phone) {
        CallUtils.callPhone(this, phone);
    }

    public final boolean isExpanded(AppBarStateListener.ScrollState state) {
        return state == AppBarStateListener.ScrollState.EXPANDED;
    }

    public final boolean isLiked() {
        // Treats a null favourite value as not liked.
        return Boolean.TRUE.equals(viewModel.getFavored().getValue());
    }

    public final int backIconRes(AppBarStateListener.ScrollState state) {
        return isExpanded(state) ? R.drawable.ic_common_back_white
                : R.drawable.ic_common_back_black;
    }

    public final int likeIconRes(AppBarStateListener.ScrollState state) {
        // Gold when liked overrides the expanded/collapsed colour choice.
        if (isLiked()) return R.drawable.ic_action_like_gold;
        return isExpanded(state) ? R.drawable.ic_action_like_white
                : R.drawable.ic_action_like_black;
    }

    public final int shareIconRes(AppBarStateListener.ScrollState state) {
        return isExpanded(state) ? R.drawable.ic_action_share_white
                : R.drawable.ic_action_share_black;
    }

    private void openPark(String parkId) {
        startActivityWithParams(ParkDetailsActivity.class, new ExtraPair("id", parkId));
    }

    private void openUserInfo(String userId) {
        startActivityWithParams(UserInfoActivity.class, new ExtraPair("id", userId));
    }

    private void requestOwnerMobile(String userId) {
        viewModel.loadMobile(userId);
    }

    public void setTransparentStatusBar(Window window) {
        // Translucency is cleared and bar backgrounds are drawn so that setStatusBarColor takes
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int decorViewStatusBar = window.getDecorView().getSystemUiVisibility();
        // Existing visibility bits are kept by OR-ing; the fullscreen and stable flags lay the
        // content out beneath the status bar.
        window.getDecorView().setSystemUiVisibility(decorViewStatusBar | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    // ==================== Click Handler ====================
    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.iv_like) {
            // Favourite changes run only after LoginChecker passes, which is why toggleLike
            // returns Unit.
            LoginChecker.checkLogin(this, this::toggleLike);
        } else if (v.getId() == R.id.iv_share) {
            if (shareHelper == null) return;
            shareHelper.showShareDialog(this, null, 3);
        } else if (v.getId() == R.id.cardView_map) {
            // The map screen receives the id, the title, the vector type, the current favourite
            // state and the coordinates, all read from the loaded detail.
            MapNavigator.openMap(
                    this,
                    officeId,
                    Optional.of(viewModel.getDetail().getValue()).map(OfficeDetailBean::getTitle).get(),
                    "VECTOR_OFFICE",
                    viewModel.getFavored().getValue(),
                    Optional.of(viewModel.getDetail().getValue()).map(OfficeDetailBean::getLatitude).get(),
                    Optional.of(viewModel.getDetail().getValue()).map(OfficeDetailBean::getLongitude).get()
            );
        } else if (v.getId() == R.id.mParkNameTv) {
            Optional.of(viewModel.getDetail().getValue()).map(OfficeDetailBean::getParkId).ifPresent(this::openPark);
        } else if (v.getId() == R.id.iv_help_me_to_choose) {
            // The help button and the message view both open the same requirement form for
            // offices.
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_OFFICE"));
        } else if (v.getId() == R.id.mMessageStv) {
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_OFFICE"));
        } else if (v.getId() == R.id.mVectorUserView) {
            // Opens the profile of the random user delivered by getRandomUser.
            Optional.of(viewModel.getRandomUser().getValue()).map(VectorUserBean::getUserId).ifPresent(this::openUserInfo);
        } else if (v.getId() == R.id.tv_chat) {

        } else if (v.getId() == R.id.tv_dial) {
            // Dialing requires login; dialOwner passes the random user's id to requestOwnerMobile.
            LoginChecker.checkLogin(this, this::dialOwner);
        }
    }

    private Unit dialOwner() {
        // The number from requestOwnerMobile arrives through getMobileLiveData, whose observer
        // dials it.
        Optional.of(viewModel.getRandomUser().getValue()).map(VectorUserBean::getUserId).ifPresent(this::requestOwnerMobile);
        return null;
    }

    @Override
    public void handleError(Object errorMsg) {
    }
}
