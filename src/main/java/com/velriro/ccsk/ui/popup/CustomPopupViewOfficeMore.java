/*
 * Shows an office filter that combines an area choice with a category choice. The area can be a
 * preset range or a typed min/max pair, and the categories come from AllEnumCache. Confirm
 * rebuilds the shared result map each time. It puts the area bounds under minLandSpace and
 * maxLandSpace and the category key under officeCategory, then adds a count of the filter groups
 * used. The confirmed indexes and typed bounds are kept so that onShow can restore them. onCreate
 * has to look up the views before calling bindSpaceFilters and bindCategories, because both use
 * those fields.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.utils.common.XEditTextUtil;
import com.velriro.ccsk.widget.XEditText;
import com.lxj.xpopup.impl.PartShadowPopupView;

import com.blankj.utilcode.util.ToastUtils;

import app.store.AllEnumCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class CustomPopupViewOfficeMore extends PartShadowPopupView {

    public LabelsView spaceLabels;
    public LabelsView categoryLabels;
    public XEditText minEdit;
    public XEditText maxEdit;
    public TextView confirmButton;
    public TextView resetButton;

    public OfficeSelectListener listener;

    public List<String> spaceRanges = Arrays.asList(
            "100㎡以下",
            "100-200㎡",
            "200-300㎡",
            "300-500㎡",
            "500-1000㎡"
    );
    /**
     * Filled by bindSpaceFilters, which only appends to it.
     */
    public List<PriceItem> spaceItems = new ArrayList<>();

    public String selectedMin;
    public String selectedMax;
    public List<AllEnumBean.EnumItemBean> categories;

    public TreeMap<String, Object> result = new TreeMap<>();
    public List<Integer> selectedSpaceIndexes = new ArrayList<>();
    public List<Integer> selectedCategoryIndexes = new ArrayList<>();

    public CustomPopupViewOfficeMore(@NonNull Context context, OfficeSelectListener listener, String title) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_office_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These lookups must come before the two bind calls, which use the fields they set.
        spaceLabels = findViewById(R.id.labelsSpace);
        categoryLabels = findViewById(R.id.labelsCategory);
        minEdit = findViewById(R.id.edt_space_min);
        maxEdit = findViewById(R.id.edt_space_max);
        confirmButton = findViewById(R.id.tv_confirm);
        resetButton = findViewById(R.id.tv_reset);

        // Each call to bindSpaceFilters appends five more items to spaceItems, so it should run
        // once per instance.
        bindSpaceFilters();
        bindCategories();

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the widgets are cleared. The stored indexes and bounds stay until the next
                // confirm.
                spaceLabels.clearAllSelect();
                categoryLabels.clearAllSelect();

                minEdit.setText("");
                maxEdit.setText("");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first means keys from an earlier confirm don't linger. For example, a
                // category confirmed earlier disappears when none is selected now.
                result.clear();

                // Counts the groups that are set, at most two. A 100-200 preset plus a category
                // gives 2.
                int count = 0;
                if (!spaceLabels.getSelectLabelDatas().isEmpty()) {

                    PriceItem item = (PriceItem) spaceLabels.getSelectLabelDatas().get(0);

                    //选择设置
                    selectedSpaceIndexes = spaceLabels.getSelectLabels();
                    // A preset replaces any typed range, so the typed values are forgotten and onShow()
                    // will not refill the fields.
                    selectedMin = "";
                    selectedMax = "";
                    //参数设置
                    result.put("minLandSpace", item.minPrice);
                    result.put("maxLandSpace", item.maxPrice);
                    count++;
                } else {
                    String minText = minEdit.getText().toString();
                    String maxText = maxEdit.getText().toString();

                    // An incomplete typed pair means no area filter, but the category step below
                    // still runs.
                    if (TextUtils.isEmpty(minText) || TextUtils.isEmpty(maxText)) {
                        selectedSpaceIndexes.clear();

                        selectedMin = "";
                        selectedMax = "";
                    } else {
                        double min = Double.parseDouble(minText);
                        double max = Double.parseDouble(maxText);

                        // Bounds are compared as numbers. When min is greater than max, the method
                        // returns before the category and listener steps, and the popup stays
                        // open.
                        if (min > max) {
                            ToastUtils.showShort("最小面积应小于等于最大面积");
                            return;
                        }
                        // Clearing the preset indexes here is what lets onShow refill the typed
                        // fields.
                        selectedSpaceIndexes.clear();
                        selectedMin = minText;
                        selectedMax = maxText;
                        // Typed bounds use the same keys as presets, with no title entry, so the
                        // listener cannot tell the two apart.
                        result.put("minLandSpace", minText);
                        result.put("maxLandSpace", maxText);
                        count++;
                    }
                }

                if (!categoryLabels.getSelectLabelDatas().isEmpty()) {
                    AllEnumBean.EnumItemBean enumItemBean = (AllEnumBean.EnumItemBean) categoryLabels.getSelectLabelDatas().get(0);
                    // Only the first selected category is used, and its key is what gets sent.
                    selectedCategoryIndexes = categoryLabels.getSelectLabels();

                    result.put("officeCategory", enumItemBean.key);
                    count++;
                } else {
                    selectedCategoryIndexes.clear();
                }

                if (count > 0) {
                    // Stored as a string. When the count is zero the key is left out entirely.
                    result.put("count", count + "");
                }

                if (listener != null) {
                    // Here the popup closes before the listener runs. With no listener it stays
                    // open.
                    dismiss();
                    listener.onOfficeSelected(result);
                }
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
        spaceLabels.setSelects(selectedSpaceIndexes);
        categoryLabels.setSelects(selectedCategoryIndexes);

        // The fields are refilled only after a typed confirm, since a preset confirm empties both
        // stored bounds.
        if (selectedSpaceIndexes.isEmpty() && !TextUtils.isEmpty(selectedMin) && !TextUtils.isEmpty(selectedMax)) {
            minEdit.setText(selectedMin);
            maxEdit.setText(selectedMax);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Unlike the land popup, every preset here has two bounds; the first is "0" to "100", with no
     * open end.
     */
    public final void bindSpaceFilters() {
        XEditTextUtil.numberFilter(minEdit, 0, 99999);
        XEditTextUtil.numberFilter(maxEdit, 0, 99999);

        for (int i = 0; i < spaceRanges.size(); i++) {
            PriceItem item = new PriceItem();
            item.name = spaceRanges.get(i);
            if (i == 0) {
                //0-100
                item.minPrice = "0";
                item.maxPrice = "100";

            } else if (i == 1) {
                //100-200
                item.minPrice = "100";
                item.maxPrice = "200";

            } else if (i == 2) {
                //200-300
                item.minPrice = "200";
                item.maxPrice = "300";

            } else if (i == 3) {
                //300-500
                item.minPrice = "300";
                item.maxPrice = "500";

            } else if (i == 4) {
                //500-1000
                item.minPrice = "500";
                item.maxPrice = "1000";

            }
            spaceItems.add(item);
        }

        spaceLabels.setLabels(spaceItems, new LabelsView.LabelTextProvider<PriceItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PriceItem data) {
                return data.name;
            }
        });
    }

    public final void bindCategories() {
        // Read from the cache on each onCreate. Each label's data is an EnumItemBean, which
        // confirm casts back.
        categories = AllEnumCache.getInstance().getAllEnum().dT_OfficeCategory;
        categoryLabels.setLabels(categories, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {
                return data.value;
            }
        });
    }

    public interface OfficeSelectListener {

        void onOfficeSelected(TreeMap<String, Object> result);
    }
}
