/*
 * Account-closing screen that shows a warning with a tappable link to the closing agreement. On a
 * button press it posts a CloseAccountEvent, records flags in AppCache and, after a one-second
 * loading pause, switches the page to a success state. The same button then reads 返回 and only
 * finishes the activity, so the label text serves as the page's state.
 */
package com.velriro.ccsk.ui.me;

import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cache.AppCache;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityCloseAccountBinding;
import com.velriro.ccsk.ui.me.bean.CloseAccountEvent;
import com.velriro.ccsk.ui.me.viewmodel.CloseAccountViewModel;
import com.velriro.ccsk.utils.DateUtils;
import com.velriro.ccsk.utils.common.Clickable;
import com.velriro.ccsk.utils.common.CommonUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号注销页面.
 */
public final class CloseAccountActivity extends BaseActivity<CloseAccountViewModel, ActivityCloseAccountBinding> {

    @Override
    public void initView() {
        setTitleText("账号注销");
        binding.setActivity(this);
        binding.alertText.setText(buildAgreementText(this));
        binding.alertText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The span runs from 《用 to the closing 》 and is both clickable and tinted with the theme
     * color. One is added to end so the 》 itself is covered, since setSpan treats end as
     * exclusive.
     */
    public SpannableString buildAgreementText(BaseNoModelActivity mContext) {
        String sourceString = "注销账号会清空所有信息和数据，请您谨慎确认并了解《用户注销协议》后，进行注销操作。";
        SpannableString spannableString = new SpannableString(sourceString);
        int start = StringsKt.indexOf(sourceString, "《用", 0, false);
        int end = StringsKt.indexOf(sourceString, "》", 0, false) + 1;
        Clickable clickable = new Clickable(v -> onAgreementClick(mContext, v));
        spannableString.setSpan(clickable, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置点击文本的颜色
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Opens the logout agreement page through goH5Html, building its address from the api_base_url
     * string resource.
     */
    public static void onAgreementClick(BaseNoModelActivity mContext, View v){
        CommonUtil.goH5Html(mContext,mContext.getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_LOGOUT");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_close_account;
    }

    @Override
    public CloseAccountViewModel createViewModel() {
        return new ViewModelProvider(this).get(CloseAccountViewModel.class);
    }

    @Override
    public void onClickView(View view) {

        if (view.getId() == R.id.tv_button) {
            // The button label picks the action: once showApplySuccess has set it to 返回, a tap
            // just closes the page instead of posting the event again.
            if (Intrinsics.areEqual(binding.actionText.getText(), "返回")){
                finish();
            }else {
                EventBus.getDefault().post(new CloseAccountEvent());
                AppCache.getInstance().put("close_account",true);
                String data=DateUtils.getToday();
                AppCache.getInstance().put("",data);
                showLoading("");
                CloseAccountActivity activity = CloseAccountActivity.this;
                // The one-second delay keeps the loading indicator up before showApplySuccess
                // swaps in the success icon, text and label and hides the agreement text.
                new Handler().postDelayed(()-> showApplySuccess(activity), 1000);
            }
        }
    }

    public static void showApplySuccess(CloseAccountActivity activity){
        activity.hideLoading();
        activity.binding.resultIcon.setImageResource(R.drawable.ic_close_success);
        activity.binding.resultText.setText("申请成功");
        activity.binding.alertText.setVisibility(View.GONE);
        activity.binding.actionText.setText("返回");
    }
    @Override
    public void onEventReceived(Object object) {
    }
}
