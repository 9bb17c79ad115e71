/*
 * Binds VectorUserBean rows with a circular avatar, name and company. It registers three child
 * views so their taps reach the adapter's child-click listener, where the host tells them apart by
 * id.
 */
package com.velriro.ccsk.ui.plant.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import app.binding.ImageBindingAdapter;
import app.bean2.VectorUserBean;

import java.util.List;

public final class VectorUserAdapter extends BaseQuickAdapter<VectorUserBean, BaseViewHolder> {

  public VectorUserAdapter(List<VectorUserBean> data) {
    super(R.layout.item_vector_user, data);
  }

  @Override public void convert(BaseViewHolder helper, VectorUserBean item) {
    ImageView headImg = helper.getView(R.id.mHeadImg);
    // A null item is tolerated: each value falls back to null instead of dereferencing item.
    ImageBindingAdapter.loadCircleAvatar(headImg, item == null ? null : item.getAvatarUrl());
    helper.setText(R.id.mNameTv, item == null ? null : item.getFullName());
    helper.setText(R.id.mCompanyTv, item == null ? null : item.getCompanyName());
    // Registration is repeated on every bind, covering recycled holders too.
    helper.addOnClickListener(R.id.mUserView, R.id.mMsgImg, R.id.mTelImg);
  }
}
