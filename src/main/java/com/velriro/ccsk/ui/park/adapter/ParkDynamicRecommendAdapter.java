/*
 * Binds each ArticleBean2 to an item_park_dynamic_recommend row. Unlike ParkDynamicAdapter, it
 * puts the title into tv_content rather than tv_title, while tv_date still gets the publish time
 * formatted by DateUtil.
 */
package com.velriro.ccsk.ui.park.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import app.bean.ArticleBean2;

import util.DateUtil;

import java.util.List;

public final class ParkDynamicRecommendAdapter extends
        BaseQuickAdapter<ArticleBean2, BaseViewHolder> {
    public ParkDynamicRecommendAdapter(
            List<ArticleBean2> list) {
        super(R.layout.item_park_dynamic_recommend, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder,
                        ArticleBean2 articleBean) {
        // For a null bean both views receive null rather than the bind throwing.
        baseViewHolder.setText(R.id.tv_content, articleBean == null ? null : articleBean.getTitle());
        baseViewHolder.setText(R.id.tv_date, DateUtil.formatDate(articleBean == null ? null : articleBean.getPublishTime()));
    }
}
