/*
 * Binds a list of ParkFacilitiesBean items to rows of item_park_facilities, showing each item's
 * icon and title, both styled by the item's getHave flag.
 */
package com.velriro.ccsk.ui.park.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.park.bean.ParkFacilitiesBean;

import java.util.List;

public final class ParkFacilitiesAdapter extends BaseQuickAdapter<ParkFacilitiesBean, BaseViewHolder> {
    public ParkFacilitiesAdapter(List<ParkFacilitiesBean> list) {
        super(R.layout.item_park_facilities, list);
    }

    @Override
    public void convert(BaseViewHolder helper, ParkFacilitiesBean item) {
        // getHave picks between the item's two icon resources: getBlack when true, getGray when
        // false.
        helper.setImageResource(R.id.img_icon, item.getHave() ? item.getBlack() : item.getGray());
        helper.setText(R.id.tv_name, item.getTitle());
        // The title colour follows the same flag: R.color.title when true and R.color.text_assist
        // when false, resolved through the mContext that BaseQuickAdapter supplies.
        helper.setTextColor(R.id.tv_name, item.getHave() ? ContextCompat.getColor(mContext, R.color.title) : ContextCompat.getColor(mContext, R.color.text_assist));

    }
}
