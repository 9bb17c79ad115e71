/*
 * Binds each VectorBean to an item_hot_park row: a rounded cover image, the title, and the area
 * name from the item's address. BaseQuickAdapter calls convert for each row it binds, reusing row
 * views as the list scrolls.
 */
package com.velriro.ccsk.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import java.util.List;

public class HotParkAdapter extends BaseQuickAdapter<VectorBean, BaseViewHolder> {

    public HotParkAdapter(@Nullable List<VectorBean> data) {
        super(R.layout.item_hot_park, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VectorBean item) {

        ImageView ivIcon = helper.getView(R.id.iv_park_icon);
        // Uses the adapter's own context with the cover photo, rounding the corners by 6f.
        GlideImageHelp.getInstance().loadRoundCircleImage(mContext, item.avatarPhoto, ivIcon, 6f);

        helper.setText(R.id.tv_park_name, item.title);
        AddressBean addressBO = item.addressBO;
        // When an item has no address, the tag view is left untouched.
        if (addressBO != null) {
            helper.setText(R.id.tv_park_tag, addressBO.getAreaName());
        }
    }

}
