/*
 * Shows a list of strings as tappable labels, closes on a tap and reports the tapped position to
 * the callback.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

/**
 * Single-choice list popup. items must be assigned before onCreate runs, because onCreate passes
 * them to the labels view.
 */
public class ListPopupView extends PartShadowPopupView {

    public LabelsView labelsView;

    /**
     * The order of items defines the positions passed to onItemSelected.
     */
    public List<String> items;

    // 点击item回调接口
    public interface ItemSelectCallback {
        void onItemSelected(int position);
    }

    public ItemSelectCallback callback;

    /**
     * Protected, so instances come from subclasses or this package.
     */
    protected ListPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        labelsView = findViewById(R.id.labelsView);
        labelsView.setLabels(items);
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The popup starts dismissing before the callback runs; with a null callback a tap
                // only closes it.
                dismiss();
                if (callback != null) {
                    callback.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
