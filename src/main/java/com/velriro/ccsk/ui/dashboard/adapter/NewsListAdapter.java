/*
 * Binds each ArticleBean into an item_news row: convert sets the title, loads the cover as a
 * rounded image, resolves the source label, and sets the hot tag and the formatted publish time.
 * Source names come from the dT_PolicyInstitute list held in AllEnumCache.
 */
package com.velriro.ccsk.ui.dashboard.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import app.store.AllEnumCache;

import java.util.List;

import util.DateUtil;

public class NewsListAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {
      public NewsListAdapter(@Nullable List<ArticleBean> data) {
        super(R.layout.item_news, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ArticleBean newsBean) {
        baseViewHolder.setText(R.id.tv_news_title ,newsBean.title);
        //加载圆角图片
        ImageView imageView = baseViewHolder.getView(R.id.iv_news_photo);
        GlideImageHelp.getInstance().loadRoundCircleImage(imageView ,newsBean.coverPhoto,6.0F);

        // A null or empty belongInstitute gets a fixed fallback label; any other code is mapped to
        // its display value through the cached enum list.
        if(TextUtils.isEmpty(newsBean.belongInstitute)){
            baseViewHolder.setText(R.id.tv_news_from ,"示例资讯");
        }else{
            List<AllEnumBean.EnumItemBean> dT_PolicyInstitute = AllEnumCache.getInstance().getAllEnum().dT_PolicyInstitute;
            baseViewHolder.setText(R.id.tv_news_from , AllEnumCache.getInstance().getEnumValue(dT_PolicyInstitute,newsBean.belongInstitute));
        }

        // Set on every bind because a recycled holder would otherwise keep the previous row's
        // hot-tag visibility.
        baseViewHolder.setGone(R.id.tv_hot_tag , newsBean.hotFlag);
        baseViewHolder.setText(R.id.tv_news_time , DateUtil.formatTime(newsBean.publishTime));
    }
}
