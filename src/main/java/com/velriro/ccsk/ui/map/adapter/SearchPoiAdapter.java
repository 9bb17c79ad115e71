/*
 * Shows plain search strings in the same item_map_poi row layout as the POI adapter, filling only
 * tv_title and never setting tv_distance.
 */
package com.velriro.ccsk.ui.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import java.util.List;

public final class SearchPoiAdapter extends BaseQuickAdapter<String, BaseViewHolder>  {
    public SearchPoiAdapter(List<String> list) {
        super(R.layout.item_map_poi, list);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
    }
}
