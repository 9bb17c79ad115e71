/*
 * Shows another user's profile, contact title and list of recommended listings, all looked up by
 * the "id" extra. initView reads the id, registers three LiveData observers and starts the three
 * view-model loads. initData builds the list adapter and attaches it to the RecyclerView. Loaded
 * lists replace the adapter data. Tapping an item opens a detail screen chosen by its vector type,
 * and tapping the company opens MyOnlineShopActivity for the same user.
 */
package com.velriro.ccsk.ui.me;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.databinding.ActivityUserInfoBinding;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.me.adapter.UserInfoVectorAdapter;
import com.velriro.ccsk.ui.me.onlineshop.MyOnlineShopActivity;
import com.velriro.ccsk.ui.me.viewmodel.UserInfoViewModel;
import com.velriro.ccsk.ui.office.OfficeDetailsActivity;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.plant.PlantDetailsActivity;

import extra.ExtraPair;

import app.bean2.VectorUserBean;
import app.bean3.RecommendVectorBean;

public final class UserInfoActivity extends BaseActivity<UserInfoViewModel, ActivityUserInfoBinding> {

    /**
     * Read from the "id" extra; used for the three loads and the company link.
     */
    public String userId;
    /**
     * Created in initData and refilled by onDataLoaded.
     */
    public UserInfoVectorAdapter mAdapter;

    @Override
    public void initView() {
        // The user-info payload is not read; rebinding the view model makes the layout re-read its
        // fields.
        mViewModel.getUserInfo().observe(this, (event) -> onRefreshEvent(UserInfoActivity.this, event));
        mViewModel.getRecommendList().observe(this, (bean) -> onDataLoaded(UserInfoActivity.this, bean));
        mViewModel.getContactMobile().observe(this, (title) -> onContactMobileLoaded(UserInfoActivity.this, title));
        // The id is read before the loads below, since each load uses it.
        this.userId = this.getStringParam("id");
        mViewModel.loadUserInfo(this.userId);
        mViewModel.loadContactMobile(this.userId);
        mViewModel.loadRecommendList(this.userId);
    }

    public static final void onRefreshEvent(UserInfoActivity this$0, VectorUserBean it) {
        // Rebinding is all this does; the bean itself is unused.
        this$0.mDataBinding.setViewModel(this$0.mViewModel);
    }

    public static final void onDataLoaded(UserInfoActivity this$0, BaseListBean it) {
        // replaceData swaps the whole list for the loaded page instead of appending to it.
        this$0.getAdapter().replaceData(it.getDatas());
    }

    public static final void onContactMobileLoaded(UserInfoActivity this$0, String it) {
        // The loaded contact-mobile string is used as the binding's title.
        this$0.mDataBinding.setTitle(it);
    }

    @Override
    public void initData() {
        mDataBinding.setActivity(this);
        // Starts from whatever list the LiveData already holds, or null when nothing has loaded
        // yet.
        setAdapter(new UserInfoVectorAdapter(mViewModel.getRecommendList().getValue() == null ? null : ( mViewModel.getRecommendList().getValue()).getDatas()));
        // The empty-data layout is shown in the RecyclerView while the adapter has no items.
        getAdapter().setEmptyView(R.layout.layout_empty_data, mDataBinding.recyclerView);
        getAdapter().setOnItemClickListener((adapter, view, position) -> onItemClick(UserInfoActivity.this, adapter, view, position));
        mDataBinding.recyclerView.setAdapter(getAdapter());
    }

    public static final void onItemClick(UserInfoActivity this$0, BaseQuickAdapter adapter, View view, int position) {
        // The type is read from the adapter's data at the tapped position; a null or unknown type
        // opens nothing.
        String vectorType = ((RecommendVectorBean)this$0.getAdapter().getData().get(position)).getVectorType();

        if (vectorType != null) {
            switch (vectorType) {
                case "VECTOR_OFFICE":
                    // Each branch passes the tapped item's id under the "id" extra to its detail
                    // screen.
                    this$0.startActivityWithParams(OfficeDetailsActivity.class,new ExtraPair("id", ((RecommendVectorBean)this$0.getAdapter().getData().get(position)).getId()));
                    break;
                case "VECTOR_LAND":
                    this$0.startActivityWithParams(LandDetailsActivity.class,new ExtraPair("id", ((RecommendVectorBean)this$0.getAdapter().getData().get(position)).getId()));
                    break;
                case "VECTOR_PARK":
                    this$0.startActivityWithParams(ParkDetailsActivity.class,new ExtraPair("id", ((RecommendVectorBean)this$0.getAdapter().getData().get(position)).getId()));
                    break;
                case "VECTOR_PLANT":
                    this$0.startActivityWithParams(PlantDetailsActivity.class,new ExtraPair("id", ((RecommendVectorBean)this$0.getAdapter().getData().get(position)).getId()));
                    break;
            }

        }

    }

    public final UserInfoVectorAdapter getAdapter() {

        return this.mAdapter;
    }

    public final void setAdapter(UserInfoVectorAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public UserInfoViewModel createViewModel() {
        return new ViewModelProvider(this).get(UserInfoViewModel.class);
    }

    @Override
    public void handleError(Object error) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        if (view != null && view.getId() == R.id.tv_company) {
            // The shop screen gets this profile's userId under the "PASS_KEY2" key.
            this.startActivityWithParams(MyOnlineShopActivity.class,new ExtraPair("PASS_KEY2", userId));
        }
    }

}
