/*
 * Fills each menu row with the item's icon resource and title. The row layout id comes through the
 * protected constructor, so only subclasses or code in the same package can choose it.
 */
package com.velriro.ccsk.ui.me.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.bean.BaseMenu;

/**
 * 菜单适配器
 */
public final class MyMenuAdapter extends BaseQuickAdapter<BaseMenu, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, BaseMenu item) {
        ((ImageView) holder.getView(R.id.iv_menu_icon)).setImageResource(item.iconId);
        holder.setText(R.id.tv_menu_title, item.title);
    }

    /**
     * The item layout must hold iv_menu_icon and tv_menu_title.
     */
    protected MyMenuAdapter(int layoutResId) {
        super(layoutResId);
    }
}
