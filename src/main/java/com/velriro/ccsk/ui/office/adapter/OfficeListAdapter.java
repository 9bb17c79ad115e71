/*
 * Binds each office entry to the building item layout: a rounded photo, the title, the area name
 * joined to the formatted floor space, up to two feature tags looked up in the cached enum list,
 * and a price line. The scheme given to the constructor goes to the price formatter, so every row
 * bound by one adapter is priced under the same scheme. Because rows are recycled, convert resets
 * the state it changes (tags, price visibility) on every bind instead of relying on the view's
 * previous state.
 */
package com.velriro.ccsk.ui.office.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.office.bean.OfficeBean;
import com.velriro.ccsk.utils.common.MoneyFormatExtKt;
import com.velriro.ccsk.utils.common.SpaceUtils;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import app.store.AllEnumCache;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import java.util.List;

public class OfficeListAdapter extends BaseQuickAdapter<OfficeBean, BaseViewHolder> {

    /**
     * The constructor always overwrites this initial value, even with null; assigning it later
     * only affects rows bound afterwards.
     */
    public String scheme = "SCHEME_OFFICE";

    public OfficeListAdapter(@Nullable List<OfficeBean> data, String scheme) {
        super(R.layout.item_building, data);
        this.scheme = scheme;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OfficeBean bean) {
        // 图片
        ImageView iv_office_photo = holder.getView(R.id.iv_office_photo);
        GlideImageHelp.getInstance().loadRoundCircleImage(iv_office_photo, bean.avatarPhoto, 6.0F);
        // 标题
        holder.setText(R.id.tv_office_name, bean.title);
        // 地址
        String space = SpaceUtils.formatSpace(bean.landSpace);
        AddressBean addressBO = bean.addressBO;
        // With no address the text still starts with the separator, so an entry without addressBO
        // shows "|" followed by the formatted space.
        holder.setText(R.id.tv_office_info, (addressBO != null ? addressBO.getAreaName() : "") + "|" + space);
        // 特色标签
        List<AllEnumBean.EnumItemBean> enumList = AllEnumCache.getInstance().getAllEnum().dT_OfficeFeature;
        String tags = bean.officeFeature;
        TagView tag_view = holder.getView(R.id.tag_view);
        // The holder may come from an earlier row, so its tags are cleared first; without this
        // each rebind would add to the old tags.
        tag_view.removeAllTags();
        List<String> listTag = AllEnumCache.getInstance().getEnumValues(enumList, tags);
        if (listTag != null) {
            for (String tagName : listTag) {
                // Only the first two names in list order are shown: with four feature names, two
                // are added and the loop runs on without adding more.
                if (tag_view.getTags().size() < 2) {
                    tag_view.addTag(createTag(tagName));
                }
            }
        }
        // 价格
        SpanText tv_price = holder.getView(R.id.tv_price);
        String spanPrice = MoneyFormatExtKt.getSpanPriceUnit(scheme, bean.rentalIntent, bean.price, bean.priceUnit);
        // An empty string hides the price view; the else branch must set VISIBLE again because a
        // recycled holder may have been hidden by an earlier row.
        if (spanPrice.isEmpty()) {
            tv_price.setVisibility(View.GONE);
        } else {
            tv_price.setVisibility(View.VISIBLE);
            tv_price.setSpanText(spanPrice);
        }
    }

    /**
     * 创建标签
     */
    public final Tag createTag(String name) {
        // Reads colours from mContext, so it is called during binding. The pressed colour equals
        // the normal colour, so tags give no visual press feedback.
        Tag tag = new Tag(name);
        tag.tagTextColor = ContextCompat.getColor(mContext, R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag.tagTextSize = 12.0F;
        tag.radius = 4.0F;
        return tag;
    }
}
