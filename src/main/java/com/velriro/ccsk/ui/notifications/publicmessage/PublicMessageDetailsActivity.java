/*
 * Shows one message looked up by the id passed under PASS_KEY1, and lets the user accept it or
 * call the customer. A LiveData observer rebuilds all labels and visibilities each time details
 * arrive. Accepting goes through the view model, whose success LiveData shows a toast, posts an
 * empty detail bean so the list screen reloads, and fetches the details again so the view switches
 * to its accepted state.
 */
package com.velriro.ccsk.ui.notifications.publicmessage;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityPublicMessageDetailsBinding;
import com.velriro.ccsk.ui.notifications.bean.PublicMsgDetailsBean;
import com.velriro.ccsk.ui.notifications.viewmodel.PublicMsgViewModel;
import com.velriro.ccsk.utils.PhoneUtil;

import util.CallUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import app.store.UserSession;

public final class PublicMessageDetailsActivity extends BaseActivity<PublicMsgViewModel, ActivityPublicMessageDetailsBinding> {

    /**
     * Read from the PASS_KEY1 extra in initData and used only for the accept call; detail loads
     * read the intent extra directly.
     */
    public String guestBookId;

    @Override
    public void initView() {
        // Runs for every detail load, including the reload after accepting, so every branch below
        // sets visibility explicitly rather than relying on earlier state.
        viewModel.getPublicMsgDetails().observe(this, detailsBean -> {
            binding.setViewModel(viewModel);

            // Only "PUBLISH" picks the first title; any other value, including null, gets the
            // second.
            if (TextUtils.equals(detailsBean.guestBookType, "PUBLISH")) {
                setTitle("公共留言");
            } else {
                setTitle("网络公司留言");
            }

            // Nulls become empty strings so the text never shows "null". For example, a province
            // of "A" with no city gives "A-". The bean held by the LiveData is changed in place.
            detailsBean.provinceName = detailsBean.provinceName == null ? "" : detailsBean.provinceName;
            detailsBean.cityName = detailsBean.cityName == null ? "" : detailsBean.cityName;
            binding.tvArea.setText(detailsBean.provinceName + "-" + detailsBean.cityName);


            // Each code adds its label plus a space, so "REQUIRE_LAND,REQUIRE_PARK" gives "土地 园区 "
            // with a trailing space. An unknown code adds only the space.
            StringBuffer requirementTypeBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(detailsBean.requirementType)) {
                // Splits on commas, case-sensitively; a limit of 0 means no limit on the number of
                // parts.
                List<String> requirementTypes = StringsKt.split(detailsBean.requirementType, new String[]{","}, false, 0);
                for (String s : requirementTypes) {
                    switch (s) {
                        case "REQUIRE_LAND":
                            requirementTypeBuffer.append("土地");
                            break;
                        case "REQUIRE_PLANT":
                            requirementTypeBuffer.append("厂房");
                            break;
                        case "REQUIRE_OFFICE":
                            requirementTypeBuffer.append("写字楼");
                            break;
                        case "REQUIRE_PARK":
                            requirementTypeBuffer.append("园区");
                            break;
                        default:
                            break;
                    }
                    requirementTypeBuffer.append(" ");
                }
            }
            binding.tvRequirementType.setText(String.valueOf(requirementTypeBuffer));


            // Same scheme as above: "FOR_RENTAL,FOR_SELL" gives "求租 求购 ", and unknown values add
            // only a space.
            StringBuffer rentIntentBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(detailsBean.rentalIntent)) {
                List<String> rentIntentStr = StringsKt.split(detailsBean.rentalIntent, new String[]{","}, false, 0);
                for (String s : rentIntentStr) {
                    if (TextUtils.equals(s, "FOR_RENTAL")) {
                        rentIntentBuffer.append("求租");
                    } else if (TextUtils.equals(s, "FOR_SELL")) {
                        rentIntentBuffer.append("求购");
                    }
                    rentIntentBuffer.append(" ");
                }
            }
            binding.tvRentalIntent.setText(rentIntentBuffer.toString());


            // There are three cases. If the current user accepted the entry, they see the full
            // number and the dial button. If another user accepted it, they see a masked number
            // and a received-by-other note, and the owner-only layout is hidden. If nobody has
            // accepted it, they see a masked number and the accept button.
            if (TextUtils.equals(detailsBean.state, "RECEIVED")) {
                binding.tvReceive.setVisibility(View.GONE);
                if (TextUtils.equals(UserSession.getInstance().getUserDetails().getId(), detailsBean.userId)) {
                    binding.tvMobile.setText(detailsBean.customerMobile);
                    binding.tvDial.setVisibility(View.VISIBLE);
                    binding.tvReceivedByOther.setVisibility(View.GONE);
                } else {
                    binding.tvDial.setVisibility(View.GONE);
                    binding.tvMobile.setText(PhoneUtil.star6(detailsBean.customerMobile));
                    binding.layoutOwnerOnly.setVisibility(View.GONE);
                    binding.tvReceivedByOther.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvDial.setVisibility(View.GONE);
                binding.tvReceive.setVisibility(View.VISIBLE);
                binding.layoutOwnerOnly.setVisibility(View.GONE);
                binding.tvReceivedByOther.setVisibility(View.GONE);
                binding.tvMobile.setText(PhoneUtil.star6(detailsBean.customerMobile));
            }
        });

        // Fires when addPublicToSelf reports success.
        viewModel.getAddSuccess().observe(this, aBoolean -> {
            ToastUtils.showShort("接单成功");
            // The empty bean is only a signal; the list screen's onOrderEvent ignores its contents
            // and refreshes.
            EventBus.getDefault().post(new PublicMsgDetailsBean());
            //重新请求详情
            viewModel.loadPublicMsgDetail(getIntent().getStringExtra("PASS_KEY1"));
        });

        // The first load happens after both observers are attached, so its result is handled by
        // the detail observer.
        viewModel.loadPublicMsgDetail(getIntent().getStringExtra("PASS_KEY1"));
    }

    @Override
    public void initData() {
        binding.setActivity(this);
        guestBookId = getStringParam("PASS_KEY1");
    }

    @Override
    public PublicMsgViewModel createViewModel() {
        return new ViewModelProvider(this).get(PublicMsgViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_message_details;
    }

    @Override
    public void handleError(final Object message) {

    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        Integer id = v == null ? null : v.getId();
        // The result of accepting comes back through the getAddSuccess observer, not from this
        // call.
        if (id != null && id == R.id.tv_receive) {
            //接单操作
            viewModel.addPublicToSelf(guestBookId);
        } else if (id != null && id == R.id.tv_dial) {
            //拨打电话
            PublicMsgDetailsBean value = viewModel.getPublicMsgDetails().getValue();
            // Uses whatever details are currently loaded; before the first load arrives, the value
            // and the number passed are null.
            CallUtils.dial(this, value == null ? null : value.customerMobile);
        }
    }
}
