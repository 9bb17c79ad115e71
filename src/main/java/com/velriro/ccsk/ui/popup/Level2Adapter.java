/*
 * Binds second-level items to rows, showing each item's value; for the row at selectedPosition it
 * also sets the selected text state and shows the tick image. Changing selectedPosition redraws
 * nothing by itself, so the caller rebinds through notifyDataSetChanged or setNewData.
 */
package com.velriro.ccsk.ui.popup;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;

import java.util.List;

public final class Level2Adapter extends BaseQuickAdapter<AllEnumBean.EnumItemBean, BaseViewHolder> {

    /**
     * Starts at 0, matching the popup's default second-level choice.
     */
    public int selectedPosition = 0;

    public Level2Adapter(List<AllEnumBean.EnumItemBean> data) {
        super(R.layout.item_level2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AllEnumBean.EnumItemBean item) {
        helper.setText(R.id.tv_name, item == null ? null : item.value);
        ((TextView) helper.getView(R.id.tv_name)).setSelected(selectedPosition == helper.getLayoutPosition());
        // Every bound row sets the tick's visibility, so a recycled row that was ticked loses the
        // tick when it is bound to another position.
        helper.setVisible(R.id.img_tick, selectedPosition == helper.getLayoutPosition());
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
