/*
 * Shows a partial-shadow popup that lists plain strings as labels and reports which one was
 * tapped. The constructor keeps the listener and the list, and onCreate binds that list to the
 * layout's LabelsView. A tap closes the popup and then passes the label's position to the
 * listener.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class CustomPartShadowPopupView1 extends PartShadowPopupView {

    public LabelsView labelsView;
    public IndexSelectListener listener;
    public List<String> labels;

    public CustomPartShadowPopupView1(@NonNull Context context, IndexSelectListener listener, List<String> labels) {
        super(context);
        this.listener = listener;
        // The list is bound only in onCreate, so it has to be filled before the popup is first
        // created.
        this.labels = labels;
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

        labelsView.setLabels(labels);

        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView textView, Object data, int i) {
                // The popup closes first. The listener then gets the tapped position, which is an
                // index into labels, so 0 means the first string.
                dismiss();

                if (listener != null) {
                    listener.onIndexSelected(i);
                }
            }
        });

    }

    public interface IndexSelectListener {

        void onIndexSelected(int index);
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
