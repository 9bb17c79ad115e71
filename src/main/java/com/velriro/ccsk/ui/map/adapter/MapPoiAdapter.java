/*
 * Binds PoiItem search results into item_map_poi rows, putting each title into tv_title and the
 * distance, converted to BigDecimal, through DistanceFormatter into tv_distance.
 */
package com.velriro.ccsk.ui.map.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import java.math.BigDecimal;
import java.util.List;

import util.DistanceFormatter;

public final class MapPoiAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public MapPoiAdapter(List<PoiItem> poiItems) {
        super(R.layout.item_map_poi, poiItems);
    }

    @Override
    public void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item == null ? null : item.getTitle());
        // Stays null for a null item, so DistanceFormatter decides what a missing distance shows.
        BigDecimal dis = null;
        if (item != null) {
            dis = BigDecimal.valueOf(item.getDistance());
        }

        helper.setText(R.id.tv_distance, DistanceFormatter.format(dis));
    }
}
