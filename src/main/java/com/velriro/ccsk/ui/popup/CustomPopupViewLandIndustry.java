/*
 * Shows a single-choice industry filter. A leading catch-all entry comes first, followed by the
 * industries held in AllEnumCache. Confirm turns the first selected label position into an item
 * and reports it, falling back to the catch-all when nothing is selected. selectedIndex remembers
 * the confirmed position so that onShow can highlight it again. Reset only clears the highlights
 * in the view.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import app.store.AllEnumCache;

import java.util.ArrayList;
import java.util.List;

public class CustomPopupViewLandIndustry extends PartShadowPopupView {

    public LabelsView labelsView;
    public TextView resetButton;
    public TextView confirmButton;

    public IndustrySelectListener listener;
    public List<AllEnumBean.EnumItemBean> industries;
    /**
     * Position in industries of the last confirmed choice, where 0 is the catch-all entry.
     */
    public int selectedIndex = 0;

    public CustomPopupViewLandIndustry(@NonNull Context context, IndustrySelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_land_industry;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        labelsView = (LabelsView) findViewById(R.id.labelsView);
        resetButton = (TextView) findViewById(R.id.tv_reset);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        //加入第一项
        industries = new ArrayList<>();

        AllEnumBean.EnumItemBean item = new AllEnumBean.EnumItemBean();
        item.key = "";
        item.value = "全部";

        industries.add(0, item);
        // The cached industries follow the catch-all entry, so cache item n sits at label position
        // n + 1. That keeps label positions and industries indexes equal.
        industries.addAll( AllEnumCache.getInstance().getAllEnum().dT_ApplicableIndustry );

        labelsView.setLabels(industries, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {
                return data.value;
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view is cleared; selectedIndex keeps the last confirmed value until the
                // next confirm.
                labelsView.clearAllSelect();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
                if(labelsView.getSelectLabels().isEmpty()){
                    // With nothing selected, the listener receives the catch-all entry, whose key
                    // is empty.
                    selectedIndex = 0;
                }
                else{
                    // The first selected position, unboxed from the library's Integer list.
                    selectedIndex = (int)labelsView.getSelectLabels().get(0);
                }

                if (listener != null) {
                    listener.onIndustrySelected(industries.get(selectedIndex));
                }

                // Unlike the other popups, this one notifies the listener before closing.
                dismiss();
            }
        });

    }

    @Override
    public void onShow() {
        super.onShow();

        // Restores the last confirmed choice. On the first show this highlights position 0.
        labelsView.setSelects(selectedIndex);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface IndustrySelectListener {

        void onIndustrySelected(AllEnumBean.EnumItemBean industry);
    }

}
