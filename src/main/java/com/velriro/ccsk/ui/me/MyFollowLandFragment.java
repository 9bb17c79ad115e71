/*
 * Shows the user's followed land listings in a paged RecyclerView. initAdapter builds
 * MyFollowLandAdapter with three callbacks (open detail, open XseActivity, unfollow) and registers
 * this fragment for load-more. MyFollowLandViewModel publishes the list, a has-more flag and a
 * loading flag. The observers replace the adapter data and close the load-more footer.
 * onLoadMoreRequested calls the view model the same way initView does for the first load.
 */
package com.velriro.ccsk.ui.me;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseFragment;
import com.velriro.ccsk.databinding.FragmentListBinding;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.me.adapter.MyFollowLandAdapter;
import com.velriro.ccsk.ui.me.adapter.MyFollowLandItemDecoration;
import com.velriro.ccsk.ui.me.viewmodel.MyFollowLandViewModel;

import extra.ExtraPair;

import java.util.List;

import kotlin.Unit;

/**
 * 土地
 */
public class MyFollowLandFragment extends BaseFragment<MyFollowLandViewModel,FragmentListBinding>  implements
		BaseQuickAdapter.RequestLoadMoreListener {

	/**
	 * Created in initAdapter. initView and onLoadMoreRequested read its delegates, so it must
	 * exist before either runs.
	 */
	public MyFollowLandAdapter landAdapter;


	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @return A new instance of fragment MyFollowLandFragment.
	 */
	public static MyFollowLandFragment newInstance(String param1, String param2) {
		// Both parameters are stored as param1 and param2, even when null as MyFollowActivity
		// passes them.
		MyFollowLandFragment fragment = new MyFollowLandFragment();
		Bundle args = new Bundle();
		args.putString("param1", param1);
		args.putString("param2", param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public MyFollowLandViewModel createViewModel() {
		return new ViewModelProvider(this).get(MyFollowLandViewModel.class);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_list;
	}

	@Override
	public void initView() {
		// Each published list replaces the adapter contents through updateLandList.
		viewModel.getLandFavorites().observe(this, this::updateLandList);
		viewModel.getHasMore().observe(this, this::handleLoadMoreEnd);
		viewModel.getLoading().observe(this, this::handleLoadMoreComplete);
		// The view model wraps each item with the adapter's delegates; it keeps the page number.
		viewModel.loadLandFavorites(landAdapter.getDelegates());
	}

	@Override
	public void initData() {
		initAdapter();
	}


	private void updateLandList(List wishListItems) {
		// replaceData swaps in the whole list, so each published value must hold every item to
		// show, not only the newest page.
		landAdapter.replaceData(wishListItems);
	}

	/**
	 * 初始化适配器
	 */
	public final void initAdapter() {
		landAdapter = new MyFollowLandAdapter(context, this::openLandDetail,
				this::openXseList, this::cancelLandFollow);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.setAdapter(landAdapter);
		binding.recyclerView.addItemDecoration(new MyFollowLandItemDecoration(context));
		// The empty-follow layout shows whenever the adapter has no items.
		landAdapter.setEmptyView(R.layout.layout_empty_follow, binding.recyclerView);
		// Makes this fragment's onLoadMoreRequested the adapter's load-more callback for this
		// RecyclerView.
		landAdapter.setOnLoadMoreListener(this, binding.recyclerView);
	}

	/**
	 * 打开房源详情界面
	 */
	private Unit openLandDetail(String houseId) {
		openActivityWithParams(LandDetailsActivity.class, new ExtraPair("id", houseId));
		// The Unit return type matches the adapter's Kotlin function callbacks; the value returned
		// is null.
		return null;
	}

	private Unit openXseList() {
		openActivity(XseActivity.class);
		return null;
	}

	/**
	 * 取消关注
	 */
	private Unit cancelLandFollow(String vectorId) {
		// The list changes on screen only when the view model publishes a new value to the
		// observer.
		viewModel.removeLandFavor(vectorId);
		return null;
	}



	private void handleLoadMoreEnd(Boolean hasMore) {
		// A false has-more flag ends load-more with gone set to true; a true flag does nothing
		// here.
		if (!hasMore) {
			landAdapter.loadMoreEnd(true);
		}
	}

	private void handleLoadMoreComplete(Boolean hasMore) {
		// The parameter receives the loading flag. When it turns false, the current load-more
		// round is marked complete; true leaves the footer alone.
		if (!hasMore) {
			landAdapter.loadMoreComplete();
		}
	}

	@Override
	public void onLoadMoreRequested() {
		// The view model asks for the page after the last one it loaded.
		viewModel.loadLandFavorites(landAdapter.getDelegates());
	}
}
