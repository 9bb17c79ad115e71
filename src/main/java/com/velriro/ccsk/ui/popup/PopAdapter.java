/*
 * A string list adapter that puts each item into item_title; the row layout is supplied by a
 * subclass, since the constructor is protected.
 */
package com.velriro.ccsk.ui.popup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

public class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, String item) {
        viewHolder.setText(R.id.item_title, item);
    }

    protected PopAdapter(int layoutResId) {
        super(layoutResId);
    }
}
