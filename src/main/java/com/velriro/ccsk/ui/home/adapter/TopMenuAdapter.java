/*
 * Renders each BaseMenu as an item_top_menu cell, with the icon from the menu's drawable resource
 * id and the label from its title.
 */
package com.velriro.ccsk.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.bean.BaseMenu;

import java.util.List;

public class TopMenuAdapter extends BaseQuickAdapter<BaseMenu, BaseViewHolder> {

    public TopMenuAdapter(@Nullable List<BaseMenu> data) {
        super(R.layout.item_top_menu, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseMenu item) {
        ImageView ivIcon = helper.getView(R.id.iv_menu_icon);
        // iconId is set directly as a resource, with no image loading or placeholder.
        ivIcon.setImageResource(item.iconId);
        helper.setText(R.id.tv_menu_name, item.title);
    }
}
