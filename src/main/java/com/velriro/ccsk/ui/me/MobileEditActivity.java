/*
 * Lets the user edit a mobile number received as the "mobile" extra. On save it validates the
 * number and returns it to the caller in the same extra with RESULT_OK.
 */
package com.velriro.ccsk.ui.me;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityMobileEditBinding;

import com.blankj.utilcode.util.RegexUtils;

/**
 * 手机号修改
 */
public final class MobileEditActivity extends
		BaseNoModelActivity<ActivityMobileEditBinding> {

	/**
	 * Holds the number shown in the layout; the save handler reads its current value.
	 */
	public final MutableLiveData<String> mobile = new MutableLiveData<>();

	@Override
	public void initView() {
		mobile.setValue(getIntent().getStringExtra("mobile"));
		binding.setMobile(mobile);
	}

	@Override
	public void initData() {
		setSaveClickListener(view -> {
			CharSequence value = mobile.getValue();
			//校验...
			boolean empty = value == null || value.length() == 0;

			// Example: null or "" shows "请输入手机号", and "123" fails RegexUtils.isMobileSimple and
			// shows "请输入正确的手机号". In both cases the screen stays open.
			if(empty){
				binding.mobileEdit.setError("请输入手机号");
			}else if (!RegexUtils.isMobileSimple(value.toString())) {
				binding.mobileEdit.setError("请输入正确的手机号");
			}else {
				//有效手机号
				setResult(RESULT_OK, new Intent().putExtra("mobile", value.toString()));
				// Only a valid number closes the screen; invalid input sets no result.
				finish();
			}

		});
	}

	public final MutableLiveData<String> getMobile() {
		return mobile;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mobile_edit;
	}
}
