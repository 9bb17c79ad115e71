/*
 * Binds VectorBean listings to item_building rows, shaped by a scheme string given at construction
 * and shared by every row. convert loads the cover and writes the title and an "area|space" line.
 * It then turns the scheme's feature codes into at most two tags through AllEnumCache. Finally it
 * shows the formatted price or hides the price view when the text is empty.
 */
package com.velriro.ccsk.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.common.MoneyFormatExtKt;
import com.velriro.ccsk.utils.common.SpaceUtils;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import app.store.AllEnumCache;

import java.util.List;

public class VectorListAdapter extends BaseQuickAdapter<VectorBean, BaseViewHolder> {

    /**
     * Stays null with the one-argument constructor; then no scheme branch below matches and the
     * plant features are used.
     */
    public String scheme;

    public VectorListAdapter(@Nullable List<VectorBean> data) {
        super(R.layout.item_building, data);
    }

    public VectorListAdapter(@Nullable List<VectorBean> data, String scheme) {
        super(R.layout.item_building, data);
        this.scheme = scheme;
    }

    /**
     * Styles each tag in the weak-content text color on the light background, using the same color
     * for pressed and normal states.
     */
    public final Tag createTag(String text) {
        Tag tag1 = new Tag(text);
        tag1.tagTextColor = ContextCompat.getColor(mContext, R.color.weakContent);
        tag1.layoutColor = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag1.layoutColorPress = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag1.tagTextSize =12f;
        tag1.radius =4f;
        return tag1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VectorBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_office_photo);
        GlideImageHelp.getInstance().loadRoundCircleImage(ivIcon, item.avatarPhoto, 6f);

        helper.setText(R.id.tv_office_name, item.title);

        // 面积+地址
        String space = SpaceUtils.formatSpace(item.space, scheme);
        AddressBean addressBO = item.addressBO;
        // Defaults to empty, so an item without an address still gets a line that starts with "|".
        String address = "";
        if (addressBO != null) {
            address = addressBO.getAreaName();
        }
        helper.setText(R.id.tv_office_info, address + "|" + space);

        // Plant features are the default for a null or unmatched scheme; the SCHEME_PLANT branch
        // assigns the same value again.
        String featureStr = item.plantFeature;
        if ("SCHEME_PLANT".equals(scheme)) {
            featureStr = item.plantFeature;
        } else if ("SCHEME_OFFICE".equals(scheme)) {
            featureStr = item.officeFeature;
        } else if ("SCHEME_LAND".equals(scheme)) {
            featureStr = item.landFeature;
        }
        // 特色标签数据
        List<AllEnumBean.EnumItemBean> tagList = AllEnumCache.getInstance().getFeatureList(scheme);
        TagView tagView = helper.getView(R.id.tag_view);
        // Rows are recycled, so tags from the previously bound item are cleared first.
        tagView.removeAllTags();
        List<String> tagStrList = AllEnumCache.getInstance().getEnumValues(tagList, featureStr);
        // A null result leaves the row with no tags.
        if (tagStrList != null) {
            for (String tag : tagStrList) {
                // Caps the row at two tags; given values A, B and C, only A and B are added, and
                // the loop still visits C.
                if (tagView.getTags().size() < 2) {
                    tagView.addTag(createTag(tag));
                }
            }
        }
        // 金额与单位
        SpanText tvPrice = helper.getView(R.id.tv_price);
        // 金额-单价
        String price = MoneyFormatExtKt.getSpanPriceUnit(
                scheme, item.rentalIntent, item.price, item.priceUnit
        );
        // An empty price string hides the view so no blank price area is shown.
        if (price.isEmpty()) {
            tvPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setSpanText(price);
        }
    }

}
