/*
 * Shows one entrustment, identified by the "id" extra, and lets the user call the listed mobile.
 * initView starts the load. The guestBook LiveData observed in initData rebinds the view model
 * when data arrives. onClickView reads that same value to place the call.
 */
package com.velriro.ccsk.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityMyEntrustDetailBinding;
import com.velriro.ccsk.ui.me.viewmodel.MyEntrustDetailViewModel;

import util.CallUtils;

import app.bean3.MyEntrustDetailBean;

public final class MyEntrustDetailActivity extends BaseActivity<MyEntrustDetailViewModel, ActivityMyEntrustDetailBinding> {

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_entrust_detail;
	}

	@Override
	public void initView() {
		String id = getIntent().getStringExtra("id");
		viewModel.loadGuestBook(id);
	}

	@Override
	public void initData() {
		setPageTitle("我的委托");
		// Rebinding on each value makes layout expressions re-read the loaded detail.
		viewModel.getGuestBook().observe(MyEntrustDetailActivity.this, entrustDetailBean -> {
			binding.setViewModel(viewModel);
		});
	}

	@Override
	public void onPreInit(Bundle savedInstanceState) {
		super.onPreInit(savedInstanceState);
		// Sets the binding's activity variable after the base class's own pre-init step.
		binding.setActivity(MyEntrustDetailActivity.this);
	}

	@Override
	public void onClickView(View view) {
		if (view.getId() == R.id.mTelTv) {
			MyEntrustDetailBean value = viewModel.getGuestBook().getValue();
			// Before the detail has loaded the value is null, so CallUtils.callPhone receives a
			// null number.
			CallUtils.callPhone(MyEntrustDetailActivity.this, value  == null ? null : value.getUserMobile());
		}
	}

	@Override
	public void handleError(Object errorMsg) {

	}

	@Override
	public MyEntrustDetailViewModel createViewModel() {
		return new ViewModelProvider(this).get(MyEntrustDetailViewModel.class);
	}
}
