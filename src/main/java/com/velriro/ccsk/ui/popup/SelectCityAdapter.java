/*
 * Binds the popup's district rows: each row shows the City's district name and sets its icon's
 * selected state from isSelected. To move the checkmark, callers flip the flags and then notify
 * the adapter.
 */
package com.velriro.ccsk.ui.popup;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.widget.citylist.bean.City;

import java.util.List;

/**
 * 选择城市适配器
 */
public class SelectCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
    public SelectCityAdapter(@Nullable List<City> data) {
        super(R.layout.item_select, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, City item) {

        viewHolder.setText(R.id.tv_name, item.getDistrictName());

        ImageView iconView = viewHolder.getView(R.id.iv_selected);

        // Both branches set the state explicitly because a recycled row keeps the selected state
        // of the City it showed before.
        if(item.isSelected){
            iconView.setSelected(true);
        }else {
            iconView.setSelected(false);
        }
    }
}
