/*
 * A screen for one project's details, driven by ProjectViewModel LiveData. onPreInit reads the
 * project id, and initView registers observers before asking the view model to load the detail and
 * record a view. A detail emission rebuilds the share dialog and rebinds the layout, and a
 * user-info emission rebinds it. Dialing runs as a chain: the login check calls callOwner, which
 * requests the owner's mobile, and the mobile LiveData then calls dialMobile. The tabs are tied to
 * the scroll view and expand the app bar only on the first tab.
 */
package com.velriro.ccsk.ui.project;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityProjectDetailsBinding;
import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel;
import com.velriro.ccsk.ui.share.sharesdk.ShareItem;
import com.velriro.ccsk.utils.DisplayUtil;
import com.velriro.ccsk.utils.TabLayoutExtKt;
import com.velriro.ccsk.utils.optional.Optional;
import com.velriro.ccsk.widget.picture.ProjectPictureLayout;
import com.google.android.material.tabs.TabLayout;

import app.bean2.VectorUserBean;
import app.project.model.ProjectDetail;
import app.share.ShareDialog;

import extra.ExtraPair;

import util.CallUtils;
import util.LoginChecker;

import kotlin.Unit;

/**
 * 项目详情
 */
public class ProjectDetailsActivity extends BaseActivity<ProjectViewModel, ActivityProjectDetailsBinding> {

    /**
     * Stays null until the first detail emission builds it, so share clicks are ignored before
     * then.
     */
    public ShareDialog sharePopup;

    public String[] tabTitles = new String[]{"项目", "详情"};
    /**
     * Read from the "id" extra in onPreInit, then passed to both view-model requests in initView.
     */
    public String projectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_details;
    }

    @Override
    public void initView() {
        initListeners();
        initViews();

        // The observers are registered first, then the loads are started, and their results reach
        // the refresh methods below.
        observeViewModel();
        viewModel.loadVectorDetail(projectId);

        viewModel.addInvestNoticeViewNum(projectId);
    }

    @Override
    public ProjectViewModel createViewModel() {
        return new ViewModelProvider(this).get(ProjectViewModel.class);
    }

    @Override
    public void initData() {
        // The transparent status bar is applied only on API 23 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarTransparent(getWindow());
        }

        // Top padding equal to the status bar height keeps the toolbar below the transparent
        // status bar that the layout now draws under.
        binding.toolbar.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);

        setupTabs();
    }

    @Override
    public void onPreInit(@Nullable Bundle savedInstanceState) {
        projectId = getStringParam("id");
        binding.setActivity(this);
    }

    public final void initViews() {
    }

    public final void initListeners() {
    }

    @Override
    public void handleError(Object t) {
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);

        // The share button does nothing until setupShareButton has created the dialog.
        if (v.getId() == R.id.iv_share) {
            if (sharePopup == null) {
                return;
            }

            sharePopup.showShareDialog(ProjectDetailsActivity.this, null, 3);

        } else if (v.getId() == R.id.mVectorUserView) {
            // Opens the owner's profile using the user id from the current user-info value.
            Optional.of(viewModel.getUserInfoLiveData().getValue())
                    .map(VectorUserBean::getUserId)
                    .ifPresent(this::openUserInfo);

        } else if (v.getId() == R.id.tv_chat) {

        } else if (v.getId() == R.id.tv_dial) {
            // Dialing goes through LoginChecker, with callOwner as the follow-up action.
            LoginChecker.checkLogin(this, this::callOwner);
        }
    }

    public final void observeViewModel() {
        viewModel.getDetailLiveData().observe(this, this::refreshProjectDetail);
        viewModel.getUserInfoLiveData().observe(this, this::refreshOwnerInfo);
        viewModel.getMobileLiveData().observe(this, this::dialMobile);
    }

    /**
     * 设置Tab布局
     */
    public final void setupTabs() {
        // 添加Tab
        for (int i = 0; i < tabTitles.length; i++) {
            // One tab is added and titled per entry in tabTitles, so the tab count follows the
            // array's length.
            binding.tabLayout.addTab(binding.tabLayout.newTab());
            binding.tabLayout.getTabAt(i).setText(tabTitles[i]);
        }

        // 绑定滚动联动
        TabLayoutExtKt.bindScrollView(binding.tabLayout, binding.nestedScrollView, new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The app bar expands when the first tab is selected and collapses for any other.
                binding.appBar.setExpanded(tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * 设置状态栏透明
     */
    public void setStatusBarTransparent(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Layout-fullscreen plus layout-stable lets the content draw behind the status bar; OR-ing
        // them in keeps the existing flags.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public final void setupShareButton() {
        // Without a loaded detail no dialog is built; each later detail emission replaces the
        // dialog with a new one.
        if (viewModel.getDetailLiveData().getValue() == null) {
            return;
        }

        ProjectPictureLayout pictureLayout = new ProjectPictureLayout(this);
        pictureLayout.setViewModel(viewModel);

        sharePopup = new ShareDialog(pictureLayout);
        // The provider defers building the share item until the dialog asks, so it reads whichever
        // detail is current at that moment.
        sharePopup.setItemProvider(() -> ProjectDetailsActivity.this.createShareItem());
    }

    /**
     * 构建分享项目对象
     */
    private ShareItem createShareItem() {
        ShareItem item = new ShareItem();
        item.setShareType(4);
        // The share link ends with the detail's record id, and the share text is the detail's
        // title.
        item.setUrl("https://wap.portal.example/pages/detail/invest?itemId="
                + viewModel.getDetailLiveData().getValue().getRecordId());
        item.setText(viewModel.getDetailLiveData().getValue().getTitle());
        item.setTitle("为您推荐一个载体");
        return item;
    }

    /**
     * 选中用户、跳转用户详情
     */
    private void openUserInfo(String userId) {
        startActivityWithParams(UserInfoActivity.class, new ExtraPair("id", userId));
    }

    private void requestOwnerMobile(String userId) {
        // The result arrives through the mobile LiveData and is dialed in dialMobile.
        viewModel.loadMobile(userId);
    }

    /**
     * 打电话
     */
    private Unit callOwner() {
        Optional.of(viewModel.getUserInfoLiveData().getValue())
                .map(VectorUserBean::getUserId)
                .ifPresent(this::requestOwnerMobile);

        // Returns null to satisfy the Kotlin Unit return type the login callback expects.
        return null;
    }


    /**
     * 刷新项目信息
     */
    private void refreshProjectDetail(ProjectDetail detail) {
        // Each detail emission rebuilds the share dialog first and then rebinds the view model so
        // the layout shows the new values.
        setupShareButton();
        binding.setViewModel(viewModel);
    }


    /**
     * 刷新用户信息
     */
    private void refreshOwnerInfo(VectorUserBean userBean) {
        binding.setViewModel(viewModel);
    }

    private void dialMobile(String phone) {
        // The phone number comes from the mobile LiveData that requestOwnerMobile fills.
        CallUtils.callPhone(this, phone);
    }
}
