/*
 * Shows a drop-down filter for plant listings with four label groups (area range, structure,
 * floor, new or old) and a custom minimum and maximum area entry. onCreate finds the views, fills
 * the groups and wires reset and confirm. Confirm reads the chosen labels and area values into
 * queryParams, saves the selected indices, dismisses and passes the map to the listener. onShow
 * puts back the saved selections, so choices made without confirming are dropped when the popup is
 * shown again. The area labels and the two edits clear each other, so only one kind of area filter
 * is active at a time.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.utils.common.XEditTextUtil;
import com.velriro.ccsk.widget.XEditText;
import com.lxj.xpopup.impl.PartShadowPopupView;

import app.store.AllEnumCache;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * Description: 带有确认和重置的厂房更多筛选弹窗 【面积，结构，楼层，新旧】
 */
public class CustomPopupViewPlantMore extends PartShadowPopupView {

    public LabelsView spaceLabels, structLabels,floorLabels, newOldLabels;
    public TextView confirmButton;
    public TextView resetButton;

    public List<AllEnumBean.EnumItemBean> structDatas;
    public List<AllEnumBean.EnumItemBean> floorDatas;
    public List<AllEnumBean.EnumItemBean> newOldDatas;

    public XEditText minSpaceEdit;
    public XEditText maxSpaceEdit;

    /**
     * Last confirmed custom area range; set blank when a label range or no area filter was
     * confirmed.
     */
    public String minSpace;
    public String maxSpace;

    /**
     * Each name here is paired by index with the bounds set in initSpaceRange, which only handles
     * indices 0 to 4, so both must change together.
     */
    public List<String> spaceRangeNames = Arrays.asList("0-1000㎡", "1000-3000㎡", "3000-5000㎡", "5000-10000㎡", "10000㎡以上");
    /**
     * Built by initSpaceRange, one entry per name in spaceRangeNames, and used as the data of the
     * area labels.
     */
    public List<PriceItem> spaceItems = new ArrayList<>();
    public OnConfirmListener listener;

    /**
     * The same map instance is cleared and refilled on every confirm and handed to the listener,
     * so a listener that keeps the reference sees it change on the next confirm.
     */
    public TreeMap<String, Object> queryParams = new TreeMap<>();
    /**
     * Indices last confirmed in each group; onShow restores them. A confirm either replaces a list
     * with the labels' current selection or clears it.
     */
    public List<Integer> spaceSelects = new ArrayList<>();
    public List<Integer> structSelects = new ArrayList<>();
    public List<Integer> floorSelects = new ArrayList<>();
    public List<Integer> newOldSelects = new ArrayList<>();

    public interface OnConfirmListener {
        void onConfirm(TreeMap<String, Object> queryParams);
    }

    /**
     * The listener may be null; confirm then builds the parameters but neither dismisses nor
     * notifies.
     */
    public CustomPopupViewPlantMore(@NonNull Context context, OnConfirmListener listener,String title) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The views must be found before the init methods below, which fill and wire them.
        spaceLabels = findViewById(R.id.labelsSpace);
        structLabels = findViewById(R.id.labelsStruct);
        floorLabels = findViewById(R.id.labelsFloor);
        newOldLabels = findViewById(R.id.labelsNewOld);
        minSpaceEdit = findViewById(R.id.edt_space_min);
        maxSpaceEdit = findViewById(R.id.edt_space_max);
        confirmButton = findViewById(R.id.tv_confirm);
        resetButton = findViewById(R.id.tv_reset);

        initSpaceRange();
        initStructLabels();
        initFloorLabels();
        initNewOldLabels();
        //重置
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the views; the saved selections and queryParams change only on
                // confirm, so dismissing after a reset brings back the old choices on the next
                // show.
                spaceLabels.clearAllSelect();
                structLabels.clearAllSelect();
                floorLabels.clearAllSelect();
                newOldLabels.clearAllSelect();
                minSpaceEdit.setText("");
                maxSpaceEdit.setText("");
            }
        });

        //确定
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                queryParams.clear();
                // 已选筛选项的数量
                int filterCount = 1;
                if (!spaceLabels.getSelectLabelDatas().isEmpty()) {
                    spaceSelects = spaceLabels.getSelectLabels();
                    // Blanked so that onShow() restores the label selection and does not also refill
                    // the edits.
                    minSpace = "";
                    maxSpace = "";
                    // Only the first selected label is read.
                    PriceItem item = (PriceItem) spaceLabels.getSelectLabelDatas().get(0);
                    queryParams.put("minLandSpace", item.minPrice);
                    // For the last range the max bound is an empty string, so maxLandSpace is sent
                    // as "".
                    queryParams.put("maxLandSpace", item.maxPrice);
                } else {
                    String min = minSpaceEdit.getText().toString();
                    String max = maxSpaceEdit.getText().toString();
                    // If only one edit has a value, the range is ignored and handled as no area
                    // filter.
                    if (!TextUtils.isEmpty(min) && !(TextUtils.isEmpty(max))) {//都有值
                        if(Double.parseDouble(min)>Double.parseDouble(max)){
                            ToastUtils.showShort("最小面积应小于等于最大面积");
                            // Returning here leaves the popup open; queryParams has already been
                            // cleared, and the saved selections keep their earlier values.
                            return;
                        }
                        spaceSelects.clear();
                        minSpace = min;
                        maxSpace = max;
                        queryParams.put("minLandSpace", min);
                        queryParams.put("maxLandSpace", max);
                    } else {
                        spaceSelects.clear();
                        minSpace = "";
                        maxSpace = "";
                        filterCount = 0;
                    }
                }

                if (!structLabels.getSelectLabelDatas().isEmpty()) {
                    AllEnumBean.EnumItemBean item = (AllEnumBean.EnumItemBean) structLabels.getSelectLabelDatas().get(0);
                    structSelects = structLabels.getSelectLabels();
                    queryParams.put("plantStruct", item.key);
                    filterCount++;
                } else {
                    structSelects.clear();
                }

                if (!floorLabels.getSelectLabelDatas().isEmpty()) {
                    AllEnumBean.EnumItemBean item = (AllEnumBean.EnumItemBean) floorLabels.getSelectLabelDatas().get(0);
                    floorSelects = floorLabels.getSelectLabels();
                    queryParams.put("plantFloor", item.key);
                    filterCount++;
                } else {
                    floorSelects.clear();
                }
                if (!newOldLabels.getSelectLabelDatas().isEmpty()) {
                    AllEnumBean.EnumItemBean item = (AllEnumBean.EnumItemBean) newOldLabels.getSelectLabelDatas().get(0);
                    newOldSelects = newOldLabels.getSelectLabels();
                    queryParams.put("plantNewOld", item.key);
                    filterCount++;
                } else {
                    newOldSelects.clear();
                }

                // Example: range "1000-3000㎡" plus a structure label gives minLandSpace "1000",
                // maxLandSpace "3000", plantStruct with the item key, and count "2".
                if (filterCount > 0) {
                    queryParams.put("count", filterCount + "");
                }

                if (listener != null) {
                    dismiss();
                    listener.onConfirm(queryParams);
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
        // Restores the last confirmed indices, discarding any label changes made since then
        // without confirming.
        spaceLabels.setSelects(spaceSelects);
        structLabels.setSelects(structSelects);
        floorLabels.setSelects(floorSelects);
        newOldLabels.setSelects(newOldSelects);

        // The edits are refilled only when no area label was confirmed and both bounds were saved.
        if (spaceSelects.isEmpty()) {
            if (!TextUtils.isEmpty(minSpace) && !TextUtils.isEmpty(maxSpace)) {
                minSpaceEdit.setText(minSpace);
                maxSpaceEdit.setText(maxSpace);
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_plant_more;
    }

    public final void initFloorLabels() {
        floorDatas = AllEnumCache.getInstance().getAllEnum().dT_PlantFloor;
        floorLabels.setLabels(floorDatas, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {
                return data.value;
            }
        });
    }

    public final void initNewOldLabels() {
        newOldDatas = AllEnumCache.getInstance().getAllEnum().dT_PlantNewOld;
        newOldLabels.setLabels(newOldDatas, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {
                return data.value;
            }
        });
    }

    public final void initSpaceRange() {
        // Both edits get the same numeric range of 0.0 to 99999.0 through XEditTextUtil.
        XEditTextUtil.numberFilter(minSpaceEdit, 0.0, 99999.0);
        XEditTextUtil.numberFilter(maxSpaceEdit, 0.0, 99999.0);
        for (int i = 0; i < spaceRangeNames.size(); i++) {
            PriceItem item = new PriceItem();
            item.name = spaceRangeNames.get(i);

            // Index 4 has no upper bound, so its max is left as an empty string.
            if (i == 0) {
                item.minPrice = "0";
                item.maxPrice = "1000";
            } else if (i == 1) {
                item.minPrice = "1000";
                item.maxPrice = "3000";
            } else if (i == 2) {
                item.minPrice = "3000";
                item.maxPrice = "5000";
            } else if (i == 3) {
                item.minPrice = "5000";
                item.maxPrice = "10000";
            } else if (i == 4) {
                item.minPrice = "10000";
                item.maxPrice = "";
            }

            spaceItems.add(item);
        }
        spaceLabels.setLabels(spaceItems, new LabelsView.LabelTextProvider<PriceItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PriceItem data) {
                return data.name;
            }
        });
        // Picking an area label empties both edits so a typed range and a label range are never
        // both shown.
        spaceLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (minSpaceEdit.length() > 0) {
                    minSpaceEdit.setText("");
                }
                if (maxSpaceEdit.length() > 0) {
                    maxSpaceEdit.setText("");
                }
            }
        });

        // textWatcher is a field initializer, so it already exists when onCreate calls this
        // method.
        minSpaceEdit.addTextChangedListener(textWatcher);
        maxSpaceEdit.addTextChangedListener(textWatcher);
    }

    public final void initStructLabels() {
        structDatas = AllEnumCache.getInstance().getAllEnum().dT_PlantStruct;

        structLabels.setLabels(structDatas, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {
                return data.value;
            }
        });
    }

    /**
     * Shared by both area edits; typing into either clears the area label selection.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only non-empty text clears the labels, so the setText("") calls from a label click
            // do not undo the label just chosen.
            if (s.length() > 0) {
                spaceLabels.clearAllSelect();
            }
        }
    };
}
