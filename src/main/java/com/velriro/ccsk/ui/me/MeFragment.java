/*
 * Shows the user's profile tab, with a logged-in or logged-out header, the avatar, nickname and
 * masked mobile, and a menu whose clicks open other screens. onResume uses the auto-login flag to
 * choose the header. It fills the profile from the cached session, or asks MeViewModel to load it,
 * and the view model's LiveData then calls back into showUserInfo. A UserBean posted on EventBus
 * also refreshes the header. Most menu entries pass their navigation to LoginChecker.checkLogin as
 * a callback.
 */
package com.velriro.ccsk.ui.me;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseLazyFragment;
import com.velriro.ccsk.databinding.FragmentMeBinding;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;
import com.velriro.ccsk.ui.home.PartnerAgentActivity;
import com.velriro.ccsk.ui.home.PartnerParkActivity;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.ui.me.onlineshop.MyOnlineShopActivity;
import com.velriro.ccsk.ui.me.settings.SettingsActivity;
import com.velriro.ccsk.ui.me.viewmodel.MeViewModel;
import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import kotlin.jvm.functions.Function0;

import extra.ExtraPair;

import app.store.AppSettings;
import app.store.UserSession;

import util.LoginChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

/**
 * 我的
 */
public final class MeFragment extends BaseLazyFragment<MeViewModel, FragmentMeBinding> {

    /**
     * Static so the anonymous Function0 callbacks below can open a page on the enclosing fragment
     * by passing MeFragment.this.
     */
    public static final void startPage(MeFragment fragment, Class cls) {
        fragment.openActivity(cls);
    }

    /**
     * Switches to the logged-in header and fills it. It is called from the user-info observer, the
     * login event and onResume's cached-session path.
     */
    public final void showUserInfo(UserBean userBean) {
        binding.layoutLoggedOut.setVisibility(View.GONE);
        binding.layoutLoggedIn.setVisibility(View.VISIBLE);
        // The same default_head drawable serves as placeholder and error image, so a missing or
        // failing avatar still shows the round default head.
        GlideImageHelp.getInstance().loadCircleImage(getActivity(), userBean.getAvatarUrl(),
                binding.ivHead,
                R.drawable.default_head,
                R.drawable.default_head
        );
        binding.tvNickName.setText(userBean.getNickName());
        // When the mobile is null, tvMobile keeps whatever text it had before; otherwise
        // PhoneUtil.star masks the number before it is shown.
        if (userBean.getMobile() != null) {
            String s = PhoneUtil.star(userBean.getMobile());
            binding.tvMobile.setText(s);
        }
    }


    @Override
    public MeViewModel createViewModel() {
        // Scoped to this fragment through ViewModelProvider, so the same MeViewModel instance is
        // returned for the fragment's lifetime.
        return new ViewModelProvider(this).get(MeViewModel.class);
    }


    /**
     * The clicked view's id is tested against two switch statements in turn; an id that matches
     * neither case list does nothing.
     */
    public final void handleMenuClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_head: {
                // Function0 is Kotlin's no-argument function type, so invoke must return
                // Unit.INSTANCE; the page opens only if LoginChecker calls this callback.
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        startPage(MeFragment.this, AccountEditActivity.class);
                    }
                });
            }
            break;
            // Login/register skips the login check and opens one-key login directly.
            case R.id.tv_login_register: {
                openActivity(OneKeyLoginActivity.class);
            }
            break;
            case R.id.mMyFollowLayout: {
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        startPage(MeFragment.this, MyFollowActivity.class);
                    }
                });
            }
            break;
            case R.id.mMyEntrustLayout: {
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        startPage(MeFragment.this, MyEntrustActivity.class);
                    }
                });
            }
            break;
            case R.id.mBrowsingHistoryLayout: {
                //浏览记录
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        startPage(MeFragment.this, BrowsingHistoryActivity.class);
                    }
                });
            }
            break;
            case R.id.iv_setting: {
                //系统设置
                openActivity(SettingsActivity.class);
            }
            break;
            // Unlike the avatar click, this entry opens account editing without going through
            // LoginChecker.
            case R.id.tv_edit_account: {
                openActivity(AccountEditActivity.class);
            }
            break;
            default:
                break;
        }
        switch (id) {
            case R.id.my_menu_1: {
                //帮帮选
                openActivity(HelpToChooseActivity.class);
            }
            break;
            case R.id.my_menu_2: {
                //发布
                openActivity(PublishActivity.class);
            }
            break;
            case R.id.my_menu_3: {
                //合作园区
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        startPage(MeFragment.this, PartnerParkActivity.class);
                    }
                });
            }
            break;
            case R.id.my_menu_4: {
                //合作经纪人
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        startPage(MeFragment.this, PartnerAgentActivity.class);
                    }
                });
            }
            break;
            case R.id.my_menu_5: {
                //在线商铺
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        // The online-shop screen receives the extra PASS_KEY1 with the value "me".
                        ExtraPair extra = new ExtraPair("PASS_KEY1", "me");
                        openActivityWithParams(MyOnlineShopActivity.class, extra);
                    }
                });

            }
            break;
            case R.id.my_menu_6: {
                //投诉建议
                LoginChecker.checkLogin(context, new Function0() {
                    @Override
                    public Object invoke() {
                        invokeVoid();
                        return Unit.INSTANCE;
                    }

                    public final void invokeVoid() {
                        startPage(MeFragment.this, FeedbackActivity.class);
                    }
                });
            }
            break;
            default:
                break;
        }

    }

    @Override
    public void initView() {
        // Results of viewModel.loadUserInfo arrive here and fill the header through showUserInfo.
        viewModel.getUserInfo().observe(this,
                it -> {
                    showUserInfo(it);
                });
        // Each new summary sets the view model on the binding again, so layout expressions re-read
        // its values.
        viewModel.getSummary().observe(this, it -> {
            binding.setViewModel(viewModel);
        });
    }

    @Override
    public void initData() {
        // Registration here pairs with the unregister call in onDestroyView; without it,
        // onLoginEvent receives no posts.
        EventBus.getDefault().register(this);
        // Hands this fragment to the binding so layout expressions can refer to it.
        binding.setFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(MeFragment.this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab is shown again, the summary reloads, but only if auto-login is on.
        if (!hidden) {
            if (AppSettings.getInstance().isAutoLogin(getActivity())) {
                viewModel.loadSummary();
            }
        }
    }

    /**
     * 登录成功更新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLoginEvent(UserBean userBean) {
        // Runs on the main thread for each UserBean posted to the default EventBus while this
        // fragment is registered.
        showUserInfo(userBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The auto-login flag alone decides which header shows on each resume.
        if (AppSettings.getInstance().isAutoLogin(getActivity())) {
            viewModel.loadSummary();
            binding.layoutLoggedOut.setVisibility(View.GONE);
            binding.layoutLoggedIn.setVisibility(View.VISIBLE);
            // Cached session details avoid a request. When they are absent, loadUserInfo fetches
            // them and the getUserInfo observer fills the header later.
            UserBean userBean = UserSession.getInstance().getUserDetails();
            if (userBean != null) {
                showUserInfo(userBean);
            } else {
                viewModel.loadUserInfo();
            }
        } else {
            // Logged out: only the logged-out layout is visible, and the hidden profile views keep
            // their old text.
            binding.layoutLoggedOut.setVisibility(View.VISIBLE);
            binding.layoutLoggedIn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onLazyLoad() {

    }



}
