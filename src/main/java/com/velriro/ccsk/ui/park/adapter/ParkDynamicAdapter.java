/*
 * Binds each ArticleBean2 to an item_park_dynamic row. Its title goes into tv_title, and its
 * publish time, formatted by DateUtil.formatDate, goes into tv_date.
 */
package com.velriro.ccsk.ui.park.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import app.bean.ArticleBean2;

import util.DateUtil;

import java.util.List;

public final class ParkDynamicAdapter extends BaseQuickAdapter<ArticleBean2, BaseViewHolder> {
    public ParkDynamicAdapter(
            List<ArticleBean2> list) {
        super(R.layout.item_park_dynamic, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder,
                        ArticleBean2 articleBean) {
        // A null bean does not throw: both text views receive null, and the formatter is handed
        // null instead of a time.
        baseViewHolder.setText(R.id.tv_title, articleBean == null ? null : articleBean.getTitle());
        baseViewHolder.setText(R.id.tv_date, DateUtil.formatDate(articleBean == null ? null : articleBean.getPublishTime()));
    }
}
