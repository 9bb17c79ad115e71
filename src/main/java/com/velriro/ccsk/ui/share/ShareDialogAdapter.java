/*
 * Binds each ShareItemBean to an item_share row, setting the row's icon from the item's drawable
 * resource id and its title text.
 */
package com.velriro.ccsk.ui.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.bean.ShareItemBean;

import java.util.List;

public class ShareDialogAdapter extends BaseQuickAdapter<ShareItemBean, BaseViewHolder> {
    public ShareDialogAdapter(@Nullable List<ShareItemBean> data) {
        super(R.layout.item_share, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShareItemBean item) {
        // setImageResource returns the holder, so the title call chains on it. shareIcon has to be
        // a resource id that exists, or the image lookup throws.
        helper.setImageResource(R.id.share_icon, item.shareIcon)
                .setText(R.id.share_title, item.shareTitle);
    }
}
