/*
 * Binds first-level items to rows in a BaseQuickAdapter list, showing each item's value and
 * marking the row at selectedPosition as selected. The caller sets the position and must then
 * trigger a rebind, such as notifyDataSetChanged, before the highlight moves.
 */
package com.velriro.ccsk.ui.popup;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;

import java.util.List;

public final class Level1Adapter extends BaseQuickAdapter<AllEnumBean.EnumItemBean, BaseViewHolder> {

    public int selectedPosition = 0;

    public Level1Adapter(List<AllEnumBean.EnumItemBean> data) {
        super(R.layout.item_level1, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllEnumBean.EnumItemBean item) {
        // A null item binds null text instead of throwing.
        helper.setText(R.id.tv_name, item == null ? null : item.value);
        ((TextView) helper.getView(R.id.tv_name)).setSelected(selectedPosition == helper.getLayoutPosition());
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
