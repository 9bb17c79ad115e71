/*
 * Binds each PlantBean to an item_building row. Each row shows a rounded photo, the title, an
 * "area|space" info line, at most two feature tags resolved through the cached enum list, and a
 * price line that is hidden when the formatted price is empty. The scheme passed in goes only to
 * the price formatter, so the same row layout can price listings of different schemes.
 */
package com.velriro.ccsk.ui.plant.adapter;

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
import com.velriro.ccsk.ui.plant.bean.PlantBean;
import com.velriro.ccsk.utils.common.MoneyFormatExtKt;
import com.velriro.ccsk.utils.common.SpaceUtils;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import app.store.AllEnumCache;
import dzq.baseui.SpanText;
import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import java.util.List;

/**
 * <p>Description：厂房列表item</p>
 */
public class PlantListAdapter extends BaseQuickAdapter<PlantBean, BaseViewHolder>{

    /**
     * The initializer is always replaced by the constructor argument, so a null scheme passed in
     * reaches getSpanPriceUnit as null.
     */
    public String scheme = "SCHEME_PLANT";

    public PlantListAdapter(@Nullable List<PlantBean> data, String scheme) {
        super(R.layout.item_building, data);
        this.scheme = scheme;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PlantBean item) {
        //厂房图片
        ImageView ivPhoto = helper.getView(R.id.iv_office_photo);
        // 6.0F is the corner radius passed to the rounded image loader.
        GlideImageHelp.getInstance().loadRoundCircleImage(ivPhoto, item.avatarPhoto, 6.0F);
        //厂名
        helper.setText(R.id.tv_office_name, item.title);
        //面积
        String sSpace = SpaceUtils.formatSpace(item.plantSpace);
        //详细位置
        AddressBean addressBO = item.addressBO;
        // A missing address gives an empty area, so the line becomes "|" followed by the formatted
        // space instead of failing on a null address.
        String area = null;
        if (addressBO != null) {
            area = addressBO.getAreaName();
        } else {
            area = "";
        }
        helper.setText(R.id.tv_office_info, area + "|" + sSpace);


        // Reads the enum cache on every bind, so getAllEnum() must already be loaded and non-null
        // before rows are bound.
        List<AllEnumBean.EnumItemBean> enumValues = AllEnumCache.getInstance().getAllEnum().dT_PlantFeature;
        //房屋标签
        TagView tagView = helper.getView(R.id.tag_view);
        // Clearing before adding keeps recycled rows from carrying over tags of a previous item.
        tagView.removeAllTags();
        List<String> values = AllEnumCache.getInstance().getEnumValues(enumValues, item.plantFeature);
        if (values != null) {
            for (String value : values) {
                // Counts the tags already in the view, so for values [A, B, C] only A and B are
                // added. The loop still visits C but skips it.
                if (tagView.getTags().size() < 2) {//最多显示两个标签
                    tagView.addTag(createTag(value));
                }
            }
        }

        //租115/月·㎡
        SpanText tvPrice = helper.getView(R.id.tv_price);
        String spanPriceUnit = MoneyFormatExtKt.getSpanPriceUnit(scheme, item.rentalIntent, item.price, item.priceUnit);
        // spanPriceUnit must be non-null here. The else branch sets VISIBLE explicitly because a
        // recycled row may have been hidden by an earlier item.
        if (spanPriceUnit.isEmpty()) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setSpanText(spanPriceUnit);
        }
    }

    public final Tag createTag(String content){
        Tag tag = new Tag(content);
        tag.tagTextColor = ContextCompat.getColor(mContext,R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(mContext,R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(mContext,R.color.app_bg_light);
        tag.tagTextSize = 12.0F;
        tag.radius = 4.0F;
        return tag;
    }
}
