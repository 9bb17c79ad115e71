/*
 * Binds recommended vectors into rows showing an image, title, up to two feature tags, space,
 * address and price. The scheme from SchemeUtils.toScheme(item.getVectorType()) drives the feature
 * lookup, space formatting and price text, so all of a row's labels follow one vector type. Each
 * optional part is hidden when it has nothing to show. createTag gives the feature tags the look
 * used by convert.
 */
package com.velriro.ccsk.ui.me.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.utils.common.MoneyFormatExtKt;
import com.velriro.ccsk.utils.common.SpaceUtils;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import app.store.AllEnumCache;
import app.bean3.RecommendVectorBean;

import address.AddressFormatter;
import util.SchemeUtils;

import java.util.List;

public final class UserInfoVectorAdapter extends BaseQuickAdapter<RecommendVectorBean, BaseViewHolder> {
    public UserInfoVectorAdapter(List<RecommendVectorBean> recommendVectorList) {
        // Pairs the given list with the item_user_info_vector layout. That layout must hold every
        // view id used in convert.
        super(R.layout.item_user_info_vector, recommendVectorList);
    }

    @Override
    public void convert(BaseViewHolder holder, RecommendVectorBean item) {
        ImageView imgShow = holder.getView(R.id.img_show);
        // 展示大图
        GlideImageHelp.getInstance().loadRoundCircleImage(imgShow, item.getAvatarPhoto(), 6.0f);
        // 标题显示
        holder.setText(R.id.tv_name, item.getTitle());
        // 根据枚举取标签显示
        List<AllEnumBean.EnumItemBean> featureList = AllEnumCache.getInstance().getFeatureList(SchemeUtils.toScheme(item.getVectorType()));
        TagView tagView = holder.getView(R.id.tag_view);
        // Row views are recycled, so tags from a previous item must be cleared. Otherwise they
        // would stay on screen and count toward the two-tag limit.
        tagView.removeAllTags();
        List<String> tagList = AllEnumCache.getInstance().getEnumValues(featureList, item.getFeature());
        if (tagList != null) {
            // Every value is checked but only the first two are added: with five values, the first
            // and second become tags and the rest are skipped.
            for (String s : tagList) {
                // 每条记录显示前2条特征
                if (tagView.getTags().size() < 2) {
                    tagView.addTag(createTag(s));
                }
            }
        }
        // In this adapter setGone shows the view when the condition is true and hides it
        // otherwise, so the tag row appears only if at least one tag was added.
        holder.setGone(R.id.tag_view, tagView.getTags().size() > 0);
        // 面积
        holder.setText(R.id.tv_space, SpaceUtils.formatSpace(item.getSpace(), SchemeUtils.toScheme(item.getVectorType())));
        // The text is set even for a null space, but the view is shown only when the space is
        // non-null.
        holder.setGone(R.id.tv_space, item.getSpace() != null);
        // 位置
        holder.setText(R.id.tv_area_address, AddressFormatter.format(item.getAddressBO()));
        // The address line is shown only when getAddressBO() is non-null.
        holder.setGone(R.id.tv_area_address, item.getAddressBO() != null);
        // 价格
        SpanText spanText = holder.getView(R.id.tv_price);
        // Uses the same scheme as the features and space, so the price unit matches the vector
        // type.
        String spanPriceUnit = MoneyFormatExtKt.getSpanPriceUnit(SchemeUtils.toScheme(item.getVectorType()), item.getRentalIntent(), item.getPrice(), item.getPriceUnit());
        // An empty price string hides the price view. Otherwise it is shown and filled.
        boolean isEmpty = spanPriceUnit.length() == 0;
        if (isEmpty) {
            spanText.setVisibility(View.GONE);
        } else {
            spanText.setVisibility(View.VISIBLE);
            spanText.setSpanText(spanPriceUnit);
        }
    }

    /**
     * Builds one small tag for convert. Colors are resolved through mContext, so this is called
     * while rows are being bound.
     */
    public final Tag createTag(String s) {
        Tag tag = new Tag(s);
        // 文字颜色
        tag.tagTextColor = ContextCompat.getColor(this.mContext, R.color.weakContent);
        // 背景颜色等
        tag.layoutColor = ContextCompat.getColor(this.mContext, R.color.app_bg_light);
        // The pressed color equals the normal color, so tapping a tag causes no visible change.
        tag.layoutColorPress = ContextCompat.getColor(this.mContext, R.color.app_bg_light);
        tag.tagTextSize = 10.0f;
        tag.radius = 2.0f;
        return tag;
    }
}
