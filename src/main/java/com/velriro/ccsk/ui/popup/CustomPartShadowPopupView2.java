/*
 * Shows a partial-shadow popup that lists enum items as labels, using the same layout as
 * CustomPartShadowPopupView1. It reports the tapped item itself instead of its position. The
 * constructor stores the items and the listener, and onCreate binds the items so that each label
 * shows the item's value. A tap closes the popup and then hands the matching item to the listener.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class CustomPartShadowPopupView2 extends PartShadowPopupView {

    public LabelsView labelsView;
    public EnumSelectListener listener;
    public List<AllEnumBean.EnumItemBean> items;

    public CustomPartShadowPopupView2(@NonNull Context context,
                                      List<AllEnumBean.EnumItemBean> items, EnumSelectListener listener) {
        super(context);
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_part_shadow1;
    }

    //在这里访问子View
    @Override
    public void onCreate() {
        super.onCreate();
        labelsView = (LabelsView) findViewById(R.id.labelsView);

        // Only each item's value becomes label text; its key is never shown.
        labelsView.setLabels(items, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {
                return data.value;
            }
        });

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView textView, Object data, int i) {
                dismiss();

                if (listener != null) {
                    // The tapped position is mapped back through items, so the list must keep the
                    // order it had when the labels were set. Otherwise the listener receives a
                    // different item from the one tapped.
                    listener.onEnumSelected(items.get(i));
                }
            }
        });

    }

    public interface EnumSelectListener {

        void onEnumSelected(AllEnumBean.EnumItemBean item);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

}
