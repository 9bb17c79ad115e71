/*
 * Binds item_building rows for a list of strings. The string item itself is not read, so every row
 * gets the same two fixed labels styled by createTag.
 */
package com.velriro.ccsk.ui.plant.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import dzq.baseui.tagview.Tag;
import dzq.baseui.tagview.TagView;

/**
 * <p>Description：厂房列表item</p>
 */
public class BuildingListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        //房屋标签
        TagView tagView = helper.getView(R.id.tag_view);
        // Clearing first stops a recycled row from keeping the tags of an earlier binding and
        // growing past two.
        tagView.removeAllTags();
        tagView.addTag(createTag("空间大"));
        tagView.addTag(createTag("独立厂房"));
    }

    /**
     * Reads colours through mContext from the base adapter, so call it while rows are being bound,
     * when a context is available.
     */
    public final Tag createTag(String content){
        Tag tag = new Tag(content);
        tag.tagTextColor = ContextCompat.getColor(mContext,R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(mContext,R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(mContext,R.color.app_bg_light);
        tag.tagTextSize = 10.0F;
        tag.radius = 4.0F;
        return tag;
    }

    /**
     * Protected, so only subclasses or classes in this package can build it. It always inflates
     * item_building with no initial data.
     */
    protected BuildingListAdapter() {
        super(R.layout.item_building);
    }
}
