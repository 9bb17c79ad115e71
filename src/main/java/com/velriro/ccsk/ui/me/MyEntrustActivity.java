/*
 * Lists the user's entrustments in a paged list driven by BaseRefreshActivity. The base class
 * calls requestData with a page number, which asks MyEntrustViewModel to load. The entrustList
 * LiveData observed in prepareLoad hands each result to setListData. Tapping an item opens
 * MyEntrustDetailActivity with the item's id, and the settings row opens push settings.
 */
package com.velriro.ccsk.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityMyEntrustBinding;
import com.velriro.ccsk.ui.me.adapter.MyEntrustAdapter;
import com.velriro.ccsk.ui.me.settings.PushSettingsActivity;
import com.velriro.ccsk.ui.me.viewmodel.MyEntrustViewModel;

import extra.ExtraPair;

import java.util.TreeMap;

import helper.ItemDecorations;

import app.bean3.MyEntrustBean;

/**
 * 我的委托
 */
public final class MyEntrustActivity extends BaseRefreshActivity<MyEntrustAdapter,
		MyEntrustViewModel,
		ActivityMyEntrustBinding>{

	/**
	 * Filters sent with every page request; a TreeMap keeps the keys in sorted order.
	 */
	public TreeMap<String, Object> params = new TreeMap<>();

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_entrust;
	}

	@Override
	public void initListeners() {
		setPageTitle("我的委托");
		// Gives the binding this activity so layout expressions can reach onClickView.
		binding.setActivity(MyEntrustActivity.this);

	}


	@Override
	public void onClickView(View view) {
		if (view.getId() == R.id.ll_settings1){
			startActivity(new Intent(MyEntrustActivity.this, PushSettingsActivity.class));
		}
	}

	@Override
	public void requestData(int page, int pageSize) {
		// The view model receives the shared params map and the page number.
		viewModel.loadEntrustList(params,page);
	}

	@Override
	public MyEntrustAdapter createAdapter() {
		return new MyEntrustAdapter(this, null);
	}

	@Override
	public RecyclerView getRecyclerView() {
		return binding.recyclerView;
	}

	@Override
	public SwipeRefreshLayout getSwipeRefreshLayout() {
		return null;
	}

	@Override
	public View getEmptyView() {
		return null;
	}

	@Override
	public RecyclerView.LayoutManager getLayoutManager() {
		// Items are laid out in a vertical linear list.
		return new LinearLayoutManager(this);
	}

	@Override
	public MyEntrustViewModel createViewModel() {
		return new ViewModelProvider(this).get(MyEntrustViewModel.class);
	}

	@Override
	public RecyclerView.ItemDecoration getItemDecoration() {
		return ItemDecorations.createDivider();
	}

	@Override
	public void prepareLoad() {
		// The position indexes the adapter's current data. That item is cast to MyEntrustBean, and
		// its id goes out as the "id" extra that MyEntrustDetailActivity reads.
		adapter.setOnItemClickListener((adapter, view, position) -> startActivityWithParams(MyEntrustDetailActivity.class, new ExtraPair("id",((MyEntrustBean) this.adapter.getData().get(position)).getId())));
		viewModel.getEntrustList().observe(MyEntrustActivity.this, it -> {
			// Each list the view model publishes goes to the base class's setListData.
			setListData(it, null);
		});
	}

	@Override
	public void handleError(Object errorMsg) {

	}
}
