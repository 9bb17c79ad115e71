/*
 * Draws the two fixed rows of the notifications tab. convert ignores the item string and chooses
 * the name, icon, subtitle and time from the row's layout position: position 0 is system
 * notifications, position 1 is public messages, and any other position gets nothing set. How many
 * rows appear depends only on the size of the list passed to the constructor.
 */
package com.velriro.ccsk.ui.notifications.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;

import util.ObjectUtils;

import java.util.List;

public final
class ChatListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ChatListAdapter(Context context, List<String> list) {
        // The list goes straight to the base class, and its size sets the row count.
        super(R.layout.item_notifications, list);
        ObjectUtils.checkNotNullParameter(context, "context");

    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
        ObjectUtils.checkNotNullParameter(item, "item");
        ImageView imgView = (ImageView) helper.getView(R.id.iv_photo);

        // Uses the on-screen position rather than the item, so reordering the list would not
        // change what each row shows.
        switch (helper.getLayoutPosition()) {
            case 0: {
                helper.setText(R.id.tv_name, "系统通知");
                imgView.setImageResource(R.drawable.ic_system_notification);
                String einfo = "欢迎加入产城百事通！在这里你可以随时随地进…";
                helper.setText(R.id.tv_subtitle, einfo)
                        .setText(R.id.tv_time, "15:30");

                break;
            }
            case 1: {
                helper.setText(R.id.tv_name, "公共留言");
                imgView.setImageResource(R.drawable.ic_common_message);
                String einfo = "欢迎加入产城百事通！在这里你可以随时随地进…";
                // Both rows share the same subtitle and differ only in name, icon and the fixed
                // time text.
                helper.setText(R.id.tv_subtitle, einfo)
                        .setText(R.id.tv_time, "10-15 8:30");

                break;

            }

        }


    }
}
