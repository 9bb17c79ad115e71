/*
 * Shows a shop page for either the signed-in user or another user: a header with avatar and names,
 * and three tabs listing that user's plants, offices and land. initData reads the source, fixes
 * userId, builds one fragment per tab with that id and attaches them to the pager and tab layout.
 * initView then ties the header colors to the app bar's collapse offset, binds observers for user
 * info and phone number, and requests the user info. The dial button asks the view model for a
 * number, and the phone-number observer opens the dialer with it.
 */
package com.velriro.ccsk.ui.me.onlineshop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityMyOnlineShopBinding;
import com.velriro.ccsk.ui.home.adapter.MyFragmentStatePagerAdapter;
import com.velriro.ccsk.ui.me.PublishActivity;
import com.velriro.ccsk.ui.me.viewmodel.OnlineShopViewModel;
import com.velriro.ccsk.utils.glide.GlideImageHelp;
import com.google.android.material.appbar.AppBarLayout;

import app.store.UserSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import util.CallUtils;

/**
 * 我的、其他用户 的 厂房、写字楼、土地
 */
public final class MyOnlineShopActivity extends BaseActivity<OnlineShopViewModel, ActivityMyOnlineShopBinding> {

    /**
     * Index i here matches tabTitles[i]: plant, office, land.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public String userId;

    public final String[] tabTitles = new String[]{"厂房", "写字楼", "土地"};

    /**
     * Read from PASS_KEY1; only the value me selects the own-shop layout.
     */
    public String sourceType;

    /**
     * initData must have set userId before this is called, and the loadUserInfo call in initView
     * depends on it. Not named getUserId, which Context declares with an int result.
     */
    public final String getShopUserId() {
        String str = this.userId;
        if (str != null) {
            return str;
        }
        // Throws here, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_online_shop;
    }

    @Override
    public void handleError(Object error) {

    }

    @Override
    public void initView() {
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // A verticalOffset of 0 gives white icons and text, while -50 gives black.
            if (isOffsetWithin(200, verticalOffset)) {
                binding.ivBack.setImageResource(R.drawable.ic_common_back_white);
                binding.ivShare.setImageResource(R.drawable.ic_action_share_white);
                binding.tvTitle.setTextColor(Color.WHITE);
                return;
            }
            binding.ivBack.setImageResource(R.drawable.ic_common_back_black);
            binding.ivShare.setImageResource(R.drawable.ic_action_share_black);
            binding.tvTitle.setTextColor(Color.BLACK);
        });
        viewModel.getUserInfo().observe(this, user -> {
            // default_head serves as both the placeholder and the error image.
            GlideImageHelp.getInstance().loadCircleImage(MyOnlineShopActivity.this, user.getAvatarUrl(), binding.avatarImage,
                    R.drawable.default_head, R.drawable.default_head);
            binding.tvUserName.setText(user.getFullName());
            binding.nameView.setText(user.getCompanyName());
        });
        // Each emitted number opens the dialer.
        viewModel.getPhoneNumber().observe(this, message-> CallUtils.dial(MyOnlineShopActivity.this, message));
        viewModel.loadUserInfo(getShopUserId());
    }

    @Override
    public void initData() {
        binding.setActivity(this);
        sourceType = getStringParam("PASS_KEY1");
        // "me" shows the signed-in user's own shop, with llFromOthers hidden and editShopButton
        // shown. Any other source reads the viewed user's id from PASS_KEY2.
        if(TextUtils.equals(sourceType, "me")){
            // The title is set only in this branch.
            setTitleText("我的网络公司");
            String id = UserSession.getInstance().getUserDetails().getId();
            // Throws if the signed-in user's details carry no id.
            Intrinsics.checkNotNullExpressionValue(id, "getInstance().userDetails.id");
            setUserId(id);
            binding.llFromOthers.setVisibility(View.GONE);
            binding.editShopButton.setVisibility(View.VISIBLE);
        } else {
            String stringParam = getStringParam("PASS_KEY2");
            // A missing PASS_KEY2 extra throws here instead of leaving userId unset.
            Intrinsics.checkNotNullExpressionValue(stringParam, "getStringExtra(Constant.PASS_KEY2)");
            setUserId(stringParam);
            binding.llFromOthers.setVisibility(View.VISIBLE);
            binding.editShopButton.setVisibility(View.GONE);
        }

        // All three fragments receive the same id as param1.
        this.fragments.add(MyPlantFragment.newInstance(getShopUserId(), null));
        this.fragments.add(MyOfficeFragment.newInstance(getShopUserId(), null));
        this.fragments.add(MyLandFragment.newInstance(getShopUserId(), null));

        // With three pages, keeping two off-screen pages retains every tab's fragment instead of
        // recreating it.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new MyFragmentStatePagerAdapter(getSupportFragmentManager(),
                this.fragments, this.tabTitles));
        // autoRefresh false means the tabs are not rebuilt when the pager adapter later changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }

    /**
     * offset 为 0 或大于 key 时返回 true，据此切换标题栏图标与文字的颜色
     */
    public final boolean isOffsetWithin(int key, int offset) {
        // Examples with key 200: offset 0 gives true, offset 250 gives true, and offset -50 gives
        // false.
        if (offset == 0 || key < offset) {
            return true;
        }
        return false;
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case R.id.stv_edit_my_shop:
                //实现发布
                startActivityWithParams(PublishActivity.class);
                return;
            case R.id.tv_dial:
                // Taps made before user info has loaded are ignored.
                if (this.viewModel.getUserInfo().getValue() != null) {
                    viewModel.requestPhoneNumber(getShopUserId());
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void setUserId(String str) {
        // Rejects null, so userId is either unset or non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.userId = str;
    }

    @Override
    public OnlineShopViewModel createViewModel() {
        // Activity-scoped, separate from each tab fragment's own instance.
        return new ViewModelProvider(this).get(OnlineShopViewModel.class);
    }
}
