/*
 * Shows one land parcel: a photo banner, its owner, recommended users and a list of other land,
 * with like, share, map, call and navigation actions. The id read from the launch params in
 * onPreInit is used by every load that initView starts on LandViewModel. Results come back through
 * the LiveData observers set up in observeViewModel, which fill the two adapters and refresh the
 * data-bound layout. The detail result is the key step: onLandLoaded builds the share dialog,
 * binds the photos and requests the hot-land list, so sharing does nothing until it arrives. The
 * app bar scroll state, kept in appBarState, and the liked state together pick the toolbar icons.
 */
package com.velriro.ccsk.ui.land;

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
import com.velriro.ccsk.databinding.ActivityLandDetailsBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.adapter.VectorListAdapter;
import com.velriro.ccsk.ui.home.adapter.VectorPhotoImageHolder;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;
import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.plant.AppBarStateListener;
import com.velriro.ccsk.ui.plant.adapter.VectorUserAdapter;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;
import com.velriro.ccsk.utils.DisplayUtil;
import com.velriro.ccsk.utils.TabLayoutExtKt;
import com.velriro.ccsk.utils.glide.GlideImageEngine;
import com.velriro.ccsk.utils.optional.Optional;
import com.velriro.ccsk.widget.RecycleViewDivider;
import com.velriro.ccsk.widget.picture.LandPictureLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import extra.ExtraPair;

import app.store.LocationCache;
import app.bean2.VectorPhotoBean;
import app.bean2.VectorUserBean;
import app.share.ShareDialog;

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

import land.LandBean2;
import kotlin.Unit;

public class LandDetailsActivity extends BaseActivity<LandViewModel, ActivityLandDetailsBinding> {


    //地块id
    public String landId;

    /**
     * Stays null until the land detail arrives and prepareShareHelper runs; onClickView ignores
     * the share button while it is null.
     */
    public ShareDialog shareHelper;

    /**
     * Tab order matters: position 0 is the only tab whose selection expands the app bar in
     * setupTabsAndAppBar.
     */
    public String[] tabTitles = {"土地", "详情", "推荐"};

    /**
     * Starts as EXPANDED and is overwritten on each app bar state change, so refreshLikeIcon can
     * choose the icon colour between scroll events.
     */
    public AppBarStateListener.ScrollState appBarState = AppBarStateListener.ScrollState.EXPANDED;


    /**
     * Both adapters start with no data; the observers replace their whole contents with each new
     * LiveData value.
     */
    public final VectorUserAdapter userAdapter = new VectorUserAdapter(null);
    public final VectorListAdapter landAdapter = new VectorListAdapter(null, "SCHEME_LAND");


    @Override
    public int getLayoutId() {
        return R.layout.activity_land_details;
    }

    /**
     * landId is read here, before initView issues the loads that use it; the binding gets this
     * activity as click handler so layout clicks reach onClickView.
     */
    @Override
    public void onPreInit(@Nullable Bundle savedInstanceState) {
        //获取参数
        landId = getStringParam("id");
        binding.setClickHandler(this);
    }

    /**
     * Adapters and observers are set up before the loads start. The hot-land list is not requested
     * here because it needs the loaded land's id and category, so onLandLoaded requests it.
     */
    @Override
    public void initView() {
        initEmpty();
        initUserList();
        initVectorList();
        observeViewModel();
        viewModel.loadVectorDetail(landId);
        //获取收藏状态
        viewModel.loadFavorState(landId);
        //获取推荐用户
        viewModel.loadRecUsers(landId);
        // The footprint and view-count calls record this visit under the scheme and vector type
        // strings passed.
        viewModel.loadRandomUser(landId);
        viewModel.addFootPrint(landId, "SCHEME_LAND");
        viewModel.addVectorViewNum(landId, "VECTOR_LAND");
    }

    /**
     * 初始化空页面
     */
    public final void initEmpty() {
    }

    /**
     * 初始化用户列表控件
     */
    public final void initUserList() {
        // Recommended users; taps on the buttons inside a row are routed by view id in
        // onUserChildClick.
        binding.layoutUsers.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutUsers.recyclerView.setAdapter(userAdapter);
        binding.layoutUsers.recyclerView.addItemDecoration(ItemDecorations.divider());
        // item 子点击监听
        userAdapter.setOnItemChildClickListener(this::onUserChildClick);
    }


    /**
     * On Android 6.0 and later the window draws under a transparent status bar. The toolbar gets
     * top padding equal to the status bar height on every version, keeping its icons below the
     * bar.
     */
    @Override
    public void initData() {
        //安卓6.0以上使用透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTransparentStatusBar(getWindow());
        }
        binding.toolbar.setPadding(0, DisplayUtil.getStatusBarHeight(LandDetailsActivity.this), 0, 0);
        // Nested scrolling is off so the land list moves with the outer scroll view instead of
        // scrolling by itself.
        binding.layoutVectors.recyclerView.setNestedScrollingEnabled(false);
        setupTabsAndAppBar();
    }

    /**
     * Clearing the translucent flag and asking to draw system bar backgrounds lets
     * setStatusBarColor take effect. The fullscreen-layout and stable flags are OR-ed into the
     * existing visibility bits, which keeps any bits already set, and let the layout extend under
     * the status bar.
     */
    public void setTransparentStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int systemUi = window.getDecorView().getSystemUiVisibility();
        systemUi |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(systemUi);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner. Detail goes to
     * onLandLoaded, users to userAdapter, owner to a rebind, the hot list to landAdapter, favor
     * state to the like icon and a fetched mobile number to the dialer.
     */
    public final void observeViewModel() {
        viewModel.getVectorDetail().observe(this, this::onLandLoaded);
        viewModel.getUserList().observe(this, userAdapter::replaceData);
        viewModel.getUserBean().observe(this, this::onOwnerLoaded);
        viewModel.getVectorList().observe(this, landAdapter::replaceData);
        viewModel.getFavorState().observe(this, this::onLikeStateChanged);
        viewModel.getMobileLiveData().observe(this, this::dialMobile);
    }

    /**
     * Rebinding the view model lets data-bound views read the newly loaded detail.
     */
    private void onLandLoaded(LandBean2 land) {
        prepareShareHelper();
        binding.setViewModel(viewModel);
        bindPhotos(land.getPhotos());
        // The hot list is requested with the cached region ad code, this land's id and its
        // category.
        viewModel.loadHotVectors(LocationCache.getInstance().getAdCode(), "SCHEME_LAND", land.getId(), land.getCategory());
    }


    /**
     * Fills the photo banner, or shows vectorUserView when the list is null or empty. In that
     * case the banner and the index label keep their layout visibility.
     */
    public final void bindPhotos(List<VectorPhotoBean> photos) {
        if (photos == null || photos.isEmpty()) {
            binding.vectorUserView.setVisibility(View.VISIBLE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        binding.tvPhotoIndex.setVisibility(View.VISIBLE);
        // list1 keeps only the URLs for the full-screen browser, in the same order as photos, so
        // banner position i opens the same photo.
        final ArrayList<String> list1 = new ArrayList<>();
        for (VectorPhotoBean p : photos) {
            list1.add(p.getPhotoOssUrl());
        }
        // With three photos the label reads "1/3" at first and "2/3" after onPageSelected(1).
        binding.tvPhotoIndex.setText("1/" + photos.size());
        binding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new VectorPhotoImageHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_home_fragment_ad;
            }
        }, photos).setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.tvPhotoIndex.setText((i + 1) + "/" + photos.size());
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                GlideImageEngine imageEngine = new GlideImageEngine();
                MNImageBrowser.with(LandDetailsActivity.this)
                        .setCurrentPosition(i)
                        .setImageEngine(imageEngine)
                        .setActivityOpenAnime(R.anim.anim_no)
                        .setActivityExitAnime(R.anim.listview_fade_out)
                        .setImageList(list1)
                        .setIndicatorType(ImageBrowserConfig.IndicatorType.Indicator_Circle)
                        .show(binding.banner);
            }
        });
        // A single photo is not looped; two or more auto-advance every 5000 ms.
        if (photos.size() == 1) {
            binding.banner.setCanLoop(false);
        } else {
            binding.banner.startTurning(5000);
        }
    }


    /**
     * The owner argument is not read; rebinding lets data-bound views pick up the updated owner
     * from the view model.
     */
    private void onOwnerLoaded(VectorUserBean owner) {
        binding.setViewModel(viewModel);
    }

    /**
     * isLike is not read; refreshLikeIcon re-reads the favor state from the view model through
     * isLiked.
     */
    private void onLikeStateChanged(Boolean isLike) {
        refreshLikeIcon();
    }

    /**
     * Reached when loadMobile publishes a number, whether started by dialLandOwner or by a user
     * row's phone button.
     */
    private void dialMobile(String phone) {
        CallUtils.callPhone(this, phone);
    }

    public final void setupTabsAndAppBar() {
        for (String tab : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
        }
        //添加点击事件
        TabLayoutExtKt.bindScrollView(binding.tabLayout, binding.scrollView, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the first tab expands the app bar and any other tab collapses it;
                // bindScrollView links the tabs to the scroll view.
                binding.appBarLayout.setExpanded(tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
                // Expanded gives white icons over the banner and any other state black ones; a
                // liked land shows the gold like icon whatever the state.
                binding.ivBack.setImageResource(getBackIconRes(state));
                binding.ivLike.setImageResource(getLikeIconRes(state));
                binding.ivShare.setImageResource(getShareIconRes(state));

                // The tabs are hidden only while the bar is fully expanded, and shown when
                // collapsed or in between.
                if (state == ScrollState.EXPANDED) {
                    binding.tabLayout.setVisibility(View.GONE);
                } else if (state == ScrollState.COLLAPSED) {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tabLayout.setVisibility(View.VISIBLE);
                }
                appBarState = state;
            }
        });
    }

    /**
     * Builds nothing while the detail is null. The picture layout gets the view model to render
     * the land, and buildShareItem is installed as item provider, so it runs only after the detail
     * is present.
     */
    public final void prepareShareHelper() {
        if (viewModel.getVectorDetail().getValue() == null) {
            return;
        }
        final LandPictureLayout pictureView = new LandPictureLayout(LandDetailsActivity.this);
        pictureView.setViewModel(viewModel);
        shareHelper = new ShareDialog(pictureView);
        shareHelper.setItemProvider(this::buildShareItem);
    }

    /**
     * 初始化地块列表
     */
    public final void initVectorList() {
        binding.layoutVectors.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutVectors.recyclerView.setAdapter(landAdapter);
        // Rows are split by a 2-size divider in the background colour; load-more is off because
        // the list is filled whole by each replaceData.
        binding.layoutVectors.recyclerView.addItemDecoration(RecycleViewDivider.builder()
                .color(getResources().getColor(R.color.background)).size(2).build());
        // 设置禁止上拉加载
        landAdapter.setEnableLoadMore(false);
        landAdapter.setOnItemClickListener(this::onVectorItemClick);
    }


    @Override
    public LandViewModel createViewModel() {
        return new ViewModelProvider(this).get(LandViewModel.class);
    }

    @Override
    public void handleError(Object error) {

    }

    /**
     * Each branch matches one view id and returns, so a click runs at most one action;
     * super.onClickView runs first for every click.
     */
    @Override
    public void onClickView(final View view) {
        super.onClickView(view);
        if (view.getId() == R.id.iv_like) {
            // Liking and dialling the owner run only through LoginChecker.doWhenLoggedIn, which
            // takes the Unit-returning methods below.
            LoginChecker.doWhenLoggedIn(this, this::toggleLike);
            return;
        }

        if (view.getId() == R.id.iv_share) {
            if (shareHelper == null) {
                return;
            }
            shareHelper.showShareDialog(this, null, 3);
            return;
        }

        if (view.getId() == R.id.cardView_map) {
            // The map gets the land's name and coordinates from the loaded detail and the current
            // favor state, which is null if the favor reply has not come yet.
            MapNavigator.openMap(this, landId,
                    Optional.of(viewModel.getVectorDetail().getValue()).map(LandBean2::getName).get(),
                    "VECTOR_LAND",
                    viewModel.getFavorState().getValue(),
                    Optional.of(viewModel.getVectorDetail().getValue()).map(LandBean2::getLatitude).get(),
                    Optional.of(viewModel.getVectorDetail().getValue()).map(LandBean2::getLongitude).get()
            );
            return;
        }

        if (view.getId() == R.id.mParkNameTv) {
            //跳转到公园信息页面
            Optional.of(viewModel.getVectorDetail().getValue())
                    .map(LandBean2::getParkId)
                    .ifPresent(this::openParkDetails);
            return;
        }

        //帮我选地块
        if (view.getId() == R.id.iv_help_me_to_choose) {
            // The help-me-choose button and the message button both open HelpToChooseActivity with
            // requirement type REQUIRE_LAND.
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_LAND"));
            return;
        }

        //地块留言
        if (view.getId() == R.id.mMessageStv) {
            startActivityWithParams(HelpToChooseActivity.class, new ExtraPair("requirement_type", "REQUIRE_LAND"));
            return;
        }

        //跳转到用户详情
        if (view.getId() == R.id.mVectorUserView) {
            Optional.of(viewModel.getUserBean().getValue())
                    .map(VectorUserBean::getUserId)
                    .ifPresent(this::openOwnerInfo);
            return;
        }

        //地块聊天，无操作
        if (view.getId() == R.id.tv_chat) {
            return;
        }


        //载体播打电话
        if (view.getId() == R.id.tv_dial) {
            LoginChecker.doWhenLoggedIn(this, this::dialLandOwner);
            return;
        }
    }

    /**
     * Opens UserInfoActivity for the owner, keyed by "id" just as openUserInfo does for listed
     * users.
     */
    private void openOwnerInfo(String id) {
        startActivityWithParams(UserInfoActivity.class, new ExtraPair("id", id));
    }

    /**
     * The null return fills the Unit callback type required by the login check.
     */
    private Unit dialLandOwner() {
        // The number is not held locally: this asks the view model for the owner's mobile, and the
        // reply reaches dialMobile through the mobile LiveData.
        Optional.of(viewModel.getUserBean().getValue())
                .map(VectorUserBean::getUserId)
                .ifPresent(this::requestOwnerMobile);
        return null;
    }

    private void requestOwnerMobile(String userId) {
        viewModel.loadMobile(userId);
    }


    /**
     * A favor state that has not loaded yet (null) counts as not liked.
     */
    public final boolean isLiked() {
        Boolean value = viewModel.getFavorState().getValue();
        return value != null && value;
    }

    public final boolean isExpanded(AppBarStateListener.ScrollState s) {
        return s == AppBarStateListener.ScrollState.EXPANDED;
    }

    public final int getBackIconRes(AppBarStateListener.ScrollState s) {
        boolean expanded = isExpanded(s);
        return expanded ? R.drawable.ic_common_back_white : R.drawable.ic_common_back_black;
    }

    /**
     * Liked wins over scroll state: liked and collapsed gives gold, not liked and collapsed gives
     * black, not liked and expanded gives white.
     */
    public final int getLikeIconRes(AppBarStateListener.ScrollState s) {
        boolean liked = isLiked();
        if (liked) {
            return R.drawable.ic_action_like_gold;
        }

        boolean expanded = isExpanded(s);
        return expanded ? R.drawable.ic_action_like_white : R.drawable.ic_action_like_black;
    }

    public final int getShareIconRes(AppBarStateListener.ScrollState s) {
        boolean expanded = isExpanded(s);
        return expanded ? R.drawable.ic_action_share_white : R.drawable.ic_action_share_black;
    }

    /**
     * Uses the last recorded app bar state, so a favor change that arrives without a scroll still
     * gets the colour that matches the bar.
     */
    public final void refreshLikeIcon() {
        binding.ivLike.setImageResource(getLikeIconRes(appBarState));
    }

    private void openParkDetails(String parkId) {
        //跳转到公园信息页面
        startActivityWithParams(ParkDetailsActivity.class, new ExtraPair("id", parkId));
    }

    /**
     * 切换地块是否喜欢
     */
    private Unit toggleLike() {
        // The choice follows isLiked, so an unknown state adds a favor. The icon changes once the
        // view model publishes the new favor state to onLikeStateChanged.
        if (isLiked()) {
            viewModel.removeFavor(landId);
        } else {
            viewModel.addFavor(landId);
        }
        return null;
    }

    private void onVectorItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Opens a new instance of this same screen for the tapped land, passing its id under "id",
        // which onPreInit reads.
        startActivityWithParams(LandDetailsActivity.class, new ExtraPair("id", landAdapter.getData().get(position).id));
    }

    /**
     * Returns null for a null or empty list, otherwise the first photo's URL; three photos give
     * the first one's.
     */
    private static String firstPhotoUrl(List<VectorPhotoBean> list) {
        return list == null || list.isEmpty() ? null : list.get(0).getPhotoOssUrl();
    }

    /**
     * Called by the share dialog through the item provider. Share type 4 is used, the link carries
     * the land's id, the text is its name, and the thumbnail comes from firstPhotoUrl.
     */
    private ShareItem buildShareItem() {
        //生成分享的对象
        ShareItem item = new ShareItem();
        item.setShareType(4);
        item.setUrl("https://wap.landshare.example/pages/detail/land?itemId=" + viewModel.getVectorDetail().getValue().getId());
        item.setText(viewModel.getVectorDetail().getValue().getName());
        item.setTitle("为您推荐一个载体");
        Optional.of(viewModel.getVectorDetail().getValue().getPhotos())
                .map(LandDetailsActivity::firstPhotoUrl)
                .ifPresent(item::setThumbPic);
        return item;
    }

    /**
     * No bounds check; position comes from the adapter's click callback.
     */
    private static VectorUserBean getUserAt(int position, List<VectorUserBean> userList) {
        return userList.get(position);
    }

    /**
     * The profile branch reads the user from the LiveData list and the phone branch from the
     * adapter's list; the observer hands each new list to the adapter's replaceData.
     */
    private void onUserChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.mUserView) {
            Optional.of(viewModel.getUserList().getValue())
                    .map(userList -> getUserAt(position, userList))
                    .map(VectorUserBean::getUserId)
                    .ifPresent(this::openUserInfo);
            return;
        }
        //用户地块详情聊天
        if (view.getId() == R.id.mMsgImg) {
            return;
        }
        //拨打用户电话
        if (view.getId() == R.id.mTelImg) {
            // Requests the tapped user's mobile; the reply dials through dialMobile.
            viewModel.loadMobile(userAdapter.getData().get(position).getUserId());
            return;
        }
    }


    private void openUserInfo(String userId) {
        startActivityWithParams(UserInfoActivity.class, new ExtraPair("id", userId));
    }
}
