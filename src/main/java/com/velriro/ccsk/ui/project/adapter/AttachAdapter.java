/*
 * Binds each attachment record to one item_attach row, writing only its file name into
 * tv_file_name.
 */
package com.velriro.ccsk.ui.project.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.project.bean.AttachBean;

import java.util.List;

import util.ObjectUtils;

public final class AttachAdapter extends BaseQuickAdapter<AttachBean, BaseViewHolder> {
    public AttachAdapter(List<AttachBean> list) {
        super(R.layout.item_attach, list);
    }

    @Override
    public void convert(BaseViewHolder helper, AttachBean bean) {
        ObjectUtils.checkNotNullParameter(helper, "helper");
        // A null record is accepted and leaves the file name text null; only a null helper is
        // rejected.
        helper.setText(R.id.tv_file_name, bean==null?null:bean.getFileName());
    }
}
