/*
 * Binds each park entry to an item_my_park row: a rounded-corner photo, the park name, and up to
 * two tags for type and level resolved through EnumUtil, each styled by createTag.
 */
package com.velriro.ccsk.ui.me.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.bean.MyParkBean;
import com.velriro.ccsk.utils.EnumUtil;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

public class MyParkListAdapter extends BaseQuickAdapter<MyParkBean, BaseViewHolder> {

    public MyParkListAdapter(@Nullable List<MyParkBean> data, String scheme) {
        super(R.layout.item_my_park, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyParkBean item) {
        ImageView ivOfficePhoto = holder.getView(R.id.iv_office_photo);
        GlideImageHelp.getInstance().loadRoundCircleImage(ivOfficePhoto, item.getAvatarPhoto(), 6.0F);
        holder.setText(R.id.tv_office_name, item.getParkName());
        TagView tagView = holder.getView(R.id.tag_view);
        // Rows are recycled, so old tags are cleared first; otherwise a reused row would keep the
        // previous park's tags.
        tagView.removeAllTags();
        List<String> tips = new ArrayList<>();
        tips.add(EnumUtil.INSTANCE.getDT_ParkType(item.getParkType()));
        tips.add(EnumUtil.INSTANCE.getDT_ParkLevel(item.getParkLevel()));
        for (String tip : tips) {
            // A type or level that resolves to empty or null text gets no tag, so a row shows
            // zero, one or two tags.
            if (TextUtils.isEmpty(tip)) continue;
            Tag tag = createTag(tip);
            tagView.addTag(tag);
        }
    }

    /**
     * Each tag gets weak-content text on a light background that stays the same when pressed, with
     * text size 12 and corner radius 4.
     */
    public final Tag createTag(String tip) {
        Tag tag = new Tag(tip);
        tag.tagTextColor = ContextCompat.getColor(mContext, R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(mContext, R.color.app_bg_light);
        tag.tagTextSize = 12.0F;
        tag.radius = 4.0F;
        return tag;
    }
}
