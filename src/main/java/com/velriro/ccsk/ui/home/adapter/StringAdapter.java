/*
 * Fills item_building rows with a fixed caption prefixed by the row's layout position, ignoring
 * the String item.
 */
package com.velriro.ccsk.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import java.util.List;

public class StringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringAdapter(@Nullable List<String> data) {
        super(R.layout.item_building, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // getLayoutPosition counts from 0, so the first row's caption starts with 0.
        helper.setText(R.id.tv_office_name, helper.getLayoutPosition()+"广州增城新塘区6000平方米厂房");
    }
}
