/*
 * Binds each land listing to one row of the item_building layout: a rounded photo, the title, an
 * "area|space" info line, up to two feature tags and a price label. Feature codes on the item
 * become display labels through the shared AllEnumCache lookup. The scheme given to the
 * constructor is passed to the price formatter, so the price text depends on the scheme the list
 * was created with. The price label is hidden when the formatter returns an empty string.
 */
package com.velriro.ccsk.ui.land.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.ui.land.bean.LandBean;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.common.MoneyFormatExtKt;
import com.velriro.ccsk.utils.common.SpaceUtils;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import app.store.AllEnumCache;

import java.util.List;

public class LandListAdapter extends BaseQuickAdapter<LandBean, BaseViewHolder> {

    /**
     * Only a default; the constructor always overwrites it with its argument, even when that
     * argument is null.
     */
    public String scheme = "SCHEME_LAND";

    public LandListAdapter(@Nullable List<LandBean> data, String scheme) {
        super(R.layout.item_building, data);
        this.scheme = scheme;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LandBean item) {
        ImageView office_photo = helper.getView(R.id.iv_office_photo);
        GlideImageHelp.getInstance().loadRoundCircleImage(office_photo, item.avatarPhoto, 6f);

        helper.setText(R.id.tv_office_name, item.title);

        String landSpace = SpaceUtils.formatLandSpace(item.landSpace);
        // Stays empty when the item has no address, so the info line is "|" followed by the
        // formatted space.
        String areaName = "";
        AddressBean addressBO = item.addressBO;
        if (addressBO != null) {
            areaName = addressBO.getAreaName();
        }
        helper.setText(R.id.tv_office_info, areaName + "|" + landSpace);

        AllEnumBean allEnum = AllEnumCache.getInstance().getAllEnum();

        List<AllEnumBean.EnumItemBean> dT_LandFeature = allEnum.dT_LandFeature;
        TagView tagView = helper.getView(R.id.tag_view);
        // Clears the tags left over from the listing this row showed before; without it, tags
        // would pile up as rows are reused.
        tagView.removeAllTags();

        // The raw landFeature value is mapped to display labels using the dT_LandFeature list from
        // the cached enums.
        List<String> tags = AllEnumCache.getInstance().getEnumValues(dT_LandFeature, item.landFeature);

        if (tags != null) {
            for (String tag1 : tags) {
                // Caps the row at two tags: with five labels, the first two are added and the
                // other three passes add nothing.
                if (tagView.getTags().size() < 2) {
                    tagView.addTag(createTag(tag1));
                }
            }
        }

        SpanText span_text = helper.getView(R.id.tv_price);
        String unit = MoneyFormatExtKt.getSpanPriceUnit(scheme, item.rentalIntent, item.price, item.priceUnit);
        // An empty price string hides the label. The else branch makes it VISIBLE again because a
        // reused row may have been hidden earlier.
        if (unit.isEmpty()) {
            span_text.setVisibility(View.GONE);
        } else {
            span_text.setVisibility(View.VISIBLE);
            span_text.setSpanText(unit);
        }
    }

    /**
     * Builds a tag of 12-size text and radius 4 from app colours. The pressed colour equals the
     * normal one, so pressing a tag shows no colour change.
     */
    public final Tag createTag(String text) {
        Tag tag = new Tag(text);
        tag.tagTextColor = ContextCompat.getColor(mContext, R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag.tagTextSize = 12;
        tag.radius = 4;
        return tag;
    }
}
