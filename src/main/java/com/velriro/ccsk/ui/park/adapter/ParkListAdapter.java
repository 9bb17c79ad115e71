/*
 * Renders parks in item_park rows: a rounded cover image, the park name, the area name taken from
 * its address, and tags built from the park type and level codes. The tag row is rebuilt on every
 * bind, and each label is styled by createTag using the adapter's context.
 */
package com.velriro.ccsk.ui.park.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.park.bean.ParkBean;
import com.velriro.ccsk.utils.EnumUtil;
import com.velriro.ccsk.utils.glide.GlideImageHelp;
import com.velriro.ccsk.utils.optional.Optional;

import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class ParkListAdapter extends BaseQuickAdapter<ParkBean, BaseViewHolder> {
    public ParkListAdapter(@Nullable List<ParkBean> data, String name) {
        super(R.layout.item_park, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ParkBean item) {
        ImageView iv = helper.getView(R.id.iv_office_photo);
        GlideImageHelp.getInstance().loadRoundCircleImage(iv, item.avatarPhoto, 6.0f);
        helper.setText(R.id.tv_office_name, item.parkName);
        helper.setText(R.id.tv_office_info, Optional.of(item.addressBO).map(AddressBean::getAreaName).get());
        TagView tagView = helper.getView(R.id.tag_view);
        // Rows are recycled, so tags left over from the park previously bound to this view must be
        // cleared before this park's tags are added.
        tagView.removeAllTags();
        List<String> tags = new ArrayList<>();
        tags.add(EnumUtil.INSTANCE.getDT_ParkType(item.parkType));
        tags.add(EnumUtil.INSTANCE.getDT_ParkLevel(item.parkLevel));

        for (String tag : tags) {
            // A type or level code whose label comes back null or empty adds no tag, so a row can
            // show zero, one or two tags.
            if (TextUtils.isEmpty(tag)) continue;
            tagView.addTag(createTag(tag));
        }
    }

    public final Tag createTag(String text) {
        Tag tag = new Tag(text);
        tag.tagTextColor = ContextCompat.getColor(mContext, R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(mContext, R.color.app_bg_light);
        // The pressed colour equals the normal colour, so a tag shows no visible change when
        // touched.
        tag.layoutColorPress = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag.tagTextSize = 12.0f;
        tag.radius = 4.0f;
        return tag;
    }
}
