/*
 * Shows a land-area filter with preset ranges and a typed min/max pair. Each preset label carries
 * string bounds, and an empty string stands for an open end. Confirm tries a selected preset
 * first, then a valid typed pair, and otherwise sends an empty result. The popup closes only when
 * a listener is set. Reset clears the view but not the stored choice, so the next onShow brings
 * back the last confirmed state.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.common.XEditTextUtil;
import com.velriro.ccsk.widget.XEditText;
import com.lxj.xpopup.impl.PartShadowPopupView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * Land-area filter that takes either one preset range label or a typed min/max pair. The choice is
 * kept in selectedIndexes, selectedMin and selectedMax so onShow() can restore it, and result is what
 * the listener receives.
 */
public class CustomPopupViewLandSpace extends PartShadowPopupView {

    public TextView resetButton;
    public TextView confirmButton;
    public XEditText minEdit;
    public XEditText maxEdit;
    public LabelsView labelsView;

    public SpaceSelectListener listener;
    public String selectedMin;
    public String selectedMax;
    public List<PriceItem> spaceItems = new ArrayList<>();
    public List<String> spaceRanges = Arrays.asList("不限", "0-5亩", "5-20亩", "20-100亩", "100-500亩", "500亩以上");

    /**
     * One map instance is reused. Each confirm clears and refills it, so any holder of the
     * reference sees later changes.
     */
    public TreeMap<String, Object> result = new TreeMap<>();
    /**
     * Label positions from the last confirm. An empty list means the last confirm used no preset.
     */
    public List<Integer> selectedIndexes = new ArrayList<>();


    public CustomPopupViewLandSpace(@NonNull Context context, SpaceSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_land_space;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        labelsView = (LabelsView) findViewById(R.id.labelsView);
        minEdit = (XEditText) findViewById(R.id.edt_min);
        maxEdit = (XEditText) findViewById(R.id.edt_max);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        resetButton = (TextView) findViewById(R.id.tv_reset);

        minEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        maxEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Both fields go through XEditTextUtil.moneyFilter with the same bounds, so they accept
        // the same input.
        XEditTextUtil.moneyFilter(minEdit, 0, 99999);
        XEditTextUtil.moneyFilter(maxEdit, 0, 99999);

        // Each position gets fixed bounds: position 1 gives min "" and max "5", and position 5
        // gives min "500" and max "". A range added to spaceRanges also needs its own branch here,
        // or its bounds are left unset.
        for (int i = 0; i < spaceRanges.size(); i++) {
            PriceItem item = new PriceItem();
            item.name = spaceRanges.get(i);
            if (i == 0) {
                item.minPrice = "";
                item.maxPrice = "";
            } else if (i == 1) {
                item.minPrice = "";
                item.maxPrice = "5";
            } else if (i == 2) {
                item.minPrice = "5";
                item.maxPrice = "20";
            } else if (i == 3) {
                item.minPrice = "20";
                item.maxPrice = "100";
            } else if (i == 4) {
                item.minPrice = "100";
                item.maxPrice = "500";
            } else if (i == 5) {
                item.minPrice = "500";
                item.maxPrice = "";
            }

            spaceItems.add(item);
        }

        labelsView.setLabels(spaceItems, new LabelsView.LabelTextProvider<PriceItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PriceItem data) {
                return data.name;
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected preset wins, and the typed fields are then ignored. The stored
                // selectedMin and selectedMax may stay filled, but onShow skips them while
                // selectedIndexes is not empty.
                if (!labelsView.getSelectLabels().isEmpty()) {
                    PriceItem item = (PriceItem) labelsView.getSelectLabelDatas().get(0);
                    selectedIndexes = labelsView.getSelectLabels();

                    result.clear();
                    result.put("spaceTitle", item.name);
                    result.put("minLandSpace", item.minPrice);
                    result.put("maxLandSpace", item.maxPrice);
                } else {
                    String minText = minEdit.getText().toString();
                    String maxText = maxEdit.getText().toString();

                    // If either field is empty, all area filtering is dropped. For example, min
                    // "10" with an empty max sends an empty map.
                    if (TextUtils.isEmpty(minText) || TextUtils.isEmpty(maxText)) {
                        selectedIndexes.clear();

                        selectedMin = "";
                        selectedMax = "";

                        result.clear();
                    } else {
                        // The bounds are compared as numbers, not as text. For min "100" and max
                        // "20", 100 > 20, so a toast shows and the method returns with the popup
                        // still open.
                        double min = Double.parseDouble(minText);
                        double max = Double.parseDouble(maxText);

                        if (min > max) {
                            ToastUtils.showShort("最小面积应小于等于最大面积");
                            return;
                        }

                        selectedMin = minText;
                        selectedMax = maxText;
                        // This branch runs only with no label selected, so the stored index list
                        // ends up empty, which lets onShow() refill the edit fields.
                        selectedIndexes = labelsView.getSelectLabels();

                        result.clear();
                        // The screen reads the label under "spaceTitle", as for presets. For
                        // example, 20 and 80 give "20-80亩".
                        result.put("spaceTitle", (minText + "-" + maxText + "亩"));
                        result.put("minLandSpace", minText);
                        result.put("maxLandSpace", maxText);
                    }
                }

                // If no listener is set, the result is built but the popup stays open.
                if (listener != null) {
                    listener.onSpaceSelected(result);

                    dismiss();
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the widgets are cleared. selectedIndexes, selectedMin, selectedMax and
                // result stay as they were until the next confirm.
                labelsView.clearAllSelect();
                minEdit.setText("");
                maxEdit.setText("");
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();

        // Highlights the preset from the last confirm, if any.
        labelsView.setSelects(selectedIndexes);

        // The fields are refilled only after a typed confirm with both bounds set, so a preset or
        // an empty confirm leaves them alone.
        if (selectedIndexes.isEmpty() && !TextUtils.isEmpty(selectedMin) && !TextUtils.isEmpty(selectedMax)) {
            minEdit.setText(selectedMin);
            maxEdit.setText(selectedMax);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface SpaceSelectListener {
        void onSpaceSelected(TreeMap<String, Object> result);
    }
}
