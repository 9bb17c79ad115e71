/*
 * Collects a partner application (a team or company name, a region picked in SelectCityActivity
 * and a contact phone), then submits it as an AddPartner through PartnerViewModel. The chosen city
 * comes back through the activity-result launcher into selectedCity. When saved emits, the screen
 * opens CreatePartnerSuccessActivity with the entered name and finishes itself.
 */
package com.velriro.ccsk.ui.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityPartnerCreateBinding;
import com.velriro.ccsk.ui.home.bean.AddPartner;
import com.velriro.ccsk.ui.home.viewmodel.PartnerViewModel;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import com.blankj.utilcode.util.ToastUtils;

import extra.ExtraPair;

import app.store.UserSession;

import java.util.ArrayList;

public class CreatePartnerActivity extends BaseActivity<PartnerViewModel, ActivityPartnerCreateBinding> {

    public City selectedCity;
    public int partnerType = 0; //0 队   1 物业

    @Override
    public void initView() {
          // registerForActivityResult may only be called before the activity reaches STARTED, so
          // this registration belongs in setup and not in the click handler.
          launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Cancelled picks or results without data leave the previous selectedCity
                // untouched; the "bean" extra is cast to City.
                if(o.getData() != null && o.getResultCode()  == RESULT_OK){
                    selectedCity = (City) o.getData().getSerializableExtra("bean");
                    binding.tvCityName.setText(selectedCity.getDistrictName()  );
                }
            }
        });
        // navigateToSuccess ignores the emitted value, so any emission, true or false, moves on to
        // the success screen.
        viewModel.saved.observe(this ,v-> navigateToSuccess(v));
    }

    @Override
    public void initData() {
        binding.setCreatePartnerActivity(this);

        // Labels are added in the order that matches partnerType, index 0 for 0; any other value,
        // not only 1, selects the second label.
        partnerType = getIntParam("PASS_KEY1");
        ArrayList<String> list = new ArrayList<>();
        list.add("经纪人团队");
        list.add("园区/物业投资公司");
        binding.labelsView.setLabels(list);

        if(partnerType == 0){
            binding.labelsView.setSelects(0);
        }else{
            binding.labelsView.setSelects(1);
        }

        if(UserSession.getInstance().getUserDetails().getMobile() != null){
            binding.edtPhone.setText(UserSession.getInstance().getUserDetails().getMobile());
        }
    }


    @Override
    public PartnerViewModel createViewModel() {
        return new ViewModelProvider(this).get(PartnerViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_create;
    }

    @Override
    public void handleError(Object o) {

    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        // Every click other than the city picker is treated as the submit action.
        if(v.getId() == R.id.tv_select_city){
            Intent intent = new Intent(this, SelectCityActivity.class);
            launcher.launch(intent );
        }else{
            String name = binding.edtName.getText().toString();
            String phone = binding.edtPhone.getText().toString();
            // Checks run in the order name, city, phone, and the first failure stops submission;
            // an empty name shows its toast even if no city was chosen.
            if(TextUtils.isEmpty(name)){
                ToastUtils.showShort("请输入您所在团队或企业名称");
                return;
            }
            if(selectedCity == null){
                ToastUtils.showShort("请选择所在地区");
                return;
            }
            // When dealPhone returns false, nothing is submitted and no toast is shown from this
            // method.
            if(PhoneUtil.dealPhone(phone)){
                AddPartner addPartner = new AddPartner();
                AddressBean address = new AddressBean();
                address.setCityCode(selectedCity.getDistrictCode());
                address.setCityName(selectedCity.getDistrictName());
                addPartner.partnerAddress = address;
                addPartner.partnerName = name;
                addPartner.contactMobile = phone;
                if(partnerType == 0){
                    addPartner.partnerType = "AGENT_TEAM";
                }else{
                    addPartner.partnerType = "PARK_TEAM";
                }
                viewModel.addPartner(addPartner);
            }
        }
    }

    private void navigateToSuccess(Boolean aBoolean) {
        String name = binding.edtName.getText().toString();
        // The name is read again from the field and passed as PASS_KEY1; finish removes this form
        // so that back does not return to it.
        startActivityWithParams(CreatePartnerSuccessActivity.class ,new ExtraPair("PASS_KEY1" , name));
        finish();
    }
}
