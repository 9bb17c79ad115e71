/*
 * Binds ArticleBean items into item_news_policy rows, filling the same title, source, hot-tag and
 * time fields as the news adapter but with no cover image. The source label is resolved from
 * AllEnumCache's dT_PolicyInstitute list.
 */
package com.velriro.ccsk.ui.dashboard.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;

import app.store.AllEnumCache;

import java.util.List;

import util.DateUtil;

public class PolicyListAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {
      public PolicyListAdapter(@Nullable List<ArticleBean> data) {
        super(R.layout.item_news_policy, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ArticleBean newsBean) {
        baseViewHolder.setText(R.id.tv_news_title ,newsBean.title);

        // An empty belongInstitute shows the fixed fallback label instead of doing an enum lookup.
        if(TextUtils.isEmpty(newsBean.belongInstitute)){
            baseViewHolder.setText(R.id.tv_news_from ,"示例资讯");
        }else{
            List<AllEnumBean.EnumItemBean> dT_PolicyInstitute = AllEnumCache.getInstance().getAllEnum().dT_PolicyInstitute;
            baseViewHolder.setText(R.id.tv_news_from , AllEnumCache.getInstance().getEnumValue(dT_PolicyInstitute,newsBean.belongInstitute));
        }

        baseViewHolder.setGone(R.id.tv_hot_tag , newsBean.hotFlag);
        // publishTime is a long that DateUtil.formatTime turns into the displayed time text.
        baseViewHolder.setText(R.id.tv_news_time , DateUtil.formatTime(newsBean.publishTime));
    }
}
