/*
 * Binds each ProjectBean to an item_project2 row in a BaseQuickAdapter list. Each row shows the
 * title, a location built from the province, city and area names, and an amount in a SpanText
 * view. The amount is either a fixed negotiable label or the number plus a unit name looked up in
 * the cached enum table.
 */
package com.velriro.ccsk.ui.project.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.project.bean.ProjectBean;

import dzq.baseui.SpanText;

import app.store.AllEnumCache;

import java.util.List;

public class ProjectListAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {
    public ProjectListAdapter(@Nullable List<ProjectBean> data) {
        super(R.layout.item_project2, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProjectBean item) {
        helper.setText(R.id.tv_proj_name, item.title);

        // When intentAddressBO is null, the location view gets no setText call in this bind.
        if (item.intentAddressBO != null) {
            // Each missing part becomes empty text, so a province name P with null city and area
            // shows just "P" and never "null".
            helper.setText(R.id.tv_proj_location, nullToEmpty(item.intentAddressBO.getProvinceName()) +
                    nullToEmpty(item.intentAddressBO.getCityName()) +
                    nullToEmpty(item.intentAddressBO.getAreaName()));
        }

        SpanText spanText = helper.getView(R.id.tv_amount);
        // The amount view is reset first. If the unit is not By_Face and projectAmount is null,
        // neither branch runs and the view stays empty.
        spanText.setSpanText("");
        if (TextUtils.equals("By_Face", item.projectAmountUnit)) {
            spanText.setSpanText("面议");
        } else if (item.projectAmount != null) {
            String unit = AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeAmountUnit, item.projectAmountUnit);
            // Both parts are wrapped in # markers for SpanText: amount 50 with unit name U gives
            // the string "50#U#".
            spanText.setSpanText(String.format("%1$s#%2$s#", item.projectAmount.toString(), unit));
        }
    }

    public final String nullToEmpty(String address){
        return address == null ? "" : address;
    }
}
