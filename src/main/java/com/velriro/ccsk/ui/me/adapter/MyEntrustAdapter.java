/*
 * Renders each MyEntrustBean into item_my_entrust. Each row shows a state label, the add time
 * formatted by TimeExtKt, and the message text. A handler line appears only when the state counts
 * as taken and a user name is present.
 */
package com.velriro.ccsk.ui.me.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.EnumUtil;
import com.velriro.ccsk.utils.common.TimeExtKt;

import java.util.List;

import app.bean3.MyEntrustBean;

/**
 * 我的委托: one message per row with its state; the handler's name once someone has taken it.
 */
public final class MyEntrustAdapter extends BaseQuickAdapter<MyEntrustBean, BaseViewHolder> {

    public MyEntrustAdapter(Context context, List<MyEntrustBean> list) {
        super(R.layout.item_my_entrust, list);
    }

    @Override
    public void convert(BaseViewHolder helper, MyEntrustBean item) {
        helper.setText(R.id.tv_state, EnumUtil.INSTANCE.getGuestBookStateEnum(item.getState()));
        helper.setText(R.id.tv_time, TimeExtKt.format_yyMMdd_HHmm(item.getAddTime()));
        helper.setText(R.id.tv_content, item.getMessageContent());
        // Both conditions are needed: a taken state with a null or empty name still hides the
        // line, since TextUtils.isEmpty is true for both.
        boolean taken = EnumUtil.INSTANCE.getGuestBookState(item.getState()) && !TextUtils.isEmpty(item.getUserName());
        helper.setGone(R.id.tv_user_name, taken);
        // The text is reset even when the line is hidden, so a recycled row never keeps an earlier
        // name.
        helper.setText(R.id.tv_user_name, taken ? "接单人：" + item.getUserName() : "");
    }
}
