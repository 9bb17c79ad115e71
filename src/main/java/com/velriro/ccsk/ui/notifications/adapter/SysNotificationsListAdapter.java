/*
 * Binds SysNotificationsBean rows into the system-notification item layout. Each row loads its
 * cover photo through GlideImageHelp.loadRoundCircleImage with 6.0F as the last argument, sets the
 * title, and reformats addTime through DateUtils.getDataFromStr using the mSDF_MM_dd_HH_mm
 * pattern.
 */
package com.velriro.ccsk.ui.notifications.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.notifications.bean.SysNotificationsBean;
import com.velriro.ccsk.utils.DateUtils;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import util.ObjectUtils;

import java.util.List;

public final class SysNotificationsListAdapter extends BaseQuickAdapter<SysNotificationsBean, BaseViewHolder> {

    public SysNotificationsListAdapter(List<? extends SysNotificationsBean> data) {
        // The unchecked cast lets a wildcard list back the adapter; SystemNotificationsActivity
        // passes null here and fills rows later.
        super(R.layout.item_system_notifications, (List<SysNotificationsBean>) data);
    }

    @Override
    public void convert(BaseViewHolder helper, SysNotificationsBean item) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
        ObjectUtils.checkNotNullParameter(item, "item");

        ImageView infoImage = helper.getView(R.id.iv_msg_cover);
        // The image load runs each time a row is bound, so recycled views get the current item's
        // cover.
        GlideImageHelp.getInstance().loadRoundCircleImage(infoImage, item.getCoverPhoto(), 6.0F);

        // Uses getDataFromStr, unlike the getData call in PublicMessageAdapter, to format the
        // bean's addTime.
        helper.setText(R.id.tv_msg_title, item.getTitle()).
                setText(R.id.tv_msg_time, DateUtils.getDataFromStr(DateUtils.mSDF_MM_dd_HH_mm, item.getAddTime()));

    }

}
