/*
 * Presents a price filter for plant listings, and its layout depends on tradeType. For rentals, a
 * row of price units from AllEnumCache decides which preset ranges and input rules appear. For
 * sales, a fixed per-square-metre unit and the sale presets are shown. The user either taps one
 * preset range or types both bounds, and the confirm handler turns that choice into a priceParams
 * map, passes it to the callback and dismisses. The chosen unit index, preset index and typed
 * bounds stay in fields across dismissals so onShow can restore them, and that restore must
 * rebuild the presets before it reselects one.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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

public class CustomPopupViewPlantPrice extends PartShadowPopupView {

    /**
     * firstLabels hold the price units, shown only for rentals; secondLabels hold the PriceItem
     * presets built by loadPriceItems.
     */
    public LabelsView firstLabels, secondLabels;

    public XEditText minInput, maxInput;

    public TextView confirmText, resetText, priceUnitText, rentalText;

    /**
     * Positions tapped in firstLabels are used directly as indexes into this list, so it must stay
     * the same list given to firstLabels.setLabels; it can be null, and then no unit labels are
     * set.
     */
    public List<AllEnumBean.EnumItemBean> enumItems;

    /**
     * Rebuilt in place by loadPriceItems. The range lists below only supply display names, while
     * the bounds are assigned by index there, so adding or reordering a range needs a matching
     * branch.
     */
    public List<PriceItem> priceItems = new ArrayList<>();

    // 租金相关价格范围
    public List<String> rentPriceRanges = Arrays.asList(
            "10元/㎡/月以下", "10-15元/㎡/月",
            "15-20元/㎡/月", "20-25元/㎡/月"
    );

    // 每天租金相关价格范围
    public List<String> dailyPriceRanges = Arrays.asList(
            "0-0.3元/㎡/天",
            "0.3-0.5元/㎡/天",
            "0.5-0.8元/㎡/天",
            "0.8元/㎡/天以上"
    );

    // 售价相关价格范围配置
    public List<String> salePriceRanges = Arrays.asList(
            "1000-2000元/㎡",
            "2000-3000元/㎡",
            "3000-5000元/㎡",
            "5000-8000元/㎡",
            "8000元/㎡以上"
    );

    /**
     * One map instance is reused for every confirm and handed to the callback itself, so a caller
     * that keeps the reference sees it cleared and refilled on the next confirm. TreeMap keeps the
     * keys sorted: maxPrice, minPrice, priceTitle, priceUnit.
     */
    public TreeMap<String, Object> priceParams = new TreeMap<>();

    // 保存选择状态
    public List<Integer> selectedFirstIndexes = new ArrayList<>();
    /**
     * Kept so onShow can replay a unit click; it is only assigned in rental mode and stays null
     * for sales.
     */
    private LabelsView.OnLabelClickListener unitClickListener;

    /**
     * Saved selection state is reassigned or cleared on confirm and reapplied in onShow;
     * selectedMin and selectedMax are null until the first confirm, which TextUtils.isEmpty treats
     * as empty.
     */
    public List<Integer> selectedSecondIndexes = new ArrayList<>();

    public String selectedMin;

    public String selectedMax;

    /**
     * Compared with "FOR_RENTAL" in onCreate and with "FOR_SELL" in the confirm handler.
     */
    public String tradeType;

    public interface PriceSelectCallback {
        void onPriceSelected(TreeMap<String, Object> priceParams);
    }

    /**
     * May be null; confirm then still rebuilds priceParams and the saved state but neither
     * notifies nor dismisses.
     */
    public PriceSelectCallback callback;

    public CustomPopupViewPlantPrice(@NonNull Context context, PriceSelectCallback callback, String tradeType) {
        super(context);
        this.callback = callback;
        this.tradeType = tradeType;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_custom_plant_price;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        firstLabels = findViewById(R.id.labels1);
        secondLabels = findViewById(R.id.labels2);
        minInput = findViewById(R.id.edt_min);
        maxInput = findViewById(R.id.edt_max);
        confirmText = findViewById(R.id.tv_confirm);
        rentalText = findViewById(R.id.tv_rental);
        priceUnitText = findViewById(R.id.tv_price_unit);
        resetText = findViewById(R.id.tv_reset);

        // Unit labels show each item's value, while the item's key is what goes into priceUnit.
        enumItems = AllEnumCache.getInstance().getPriceUnits("SCHEME_PLANT", tradeType);
        if (enumItems != null) {
            firstLabels.setLabels(enumItems, new LabelsView.LabelTextProvider<AllEnumBean.EnumItemBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, AllEnumBean.EnumItemBean data) {
                    return data.value;
                }
            });
        }
        // Any tradeType other than "FOR_RENTAL" gets the sale layout with the unit row hidden.
        if ("FOR_RENTAL".equals(tradeType)) {
            rentalText.setText("租金");
            setLabelsViewRent();
            findViewById(R.id.tv_price_unit_title).setVisibility(VISIBLE);
            firstLabels.setVisibility(VISIBLE);
        } else {
            rentalText.setText("售价");
            setLabelsViewSell();
            findViewById(R.id.tv_price_unit_title).setVisibility(GONE);
            firstLabels.setVisibility(GONE);
        }

        // 确认按钮点击事件

        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sale confirm: a tapped preset wins over typed bounds, typed bounds count only
                // when both are filled, and otherwise the saved state is reset and an empty map is
                // sent.
                if ("FOR_SELL".equals(tradeType)) {
                    priceParams.put("priceUnit", "");
                    if (!secondLabels.getSelectLabels().isEmpty()) {
                        //从预设选择
                        selectedFirstIndexes = firstLabels.getSelectLabels();
                        selectedSecondIndexes = secondLabels.getSelectLabels();
                        // Only the first selected preset is read.
                        PriceItem selected = (PriceItem) secondLabels.getSelectLabelDatas().get(0);
                        priceParams.clear();
                        priceParams.put("priceTitle", selected.name);
                        priceParams.put("minPrice", selected.minPrice);
                        priceParams.put("maxPrice", selected.maxPrice);

                    } else {
                        //从输入选
                        String min = minInput.getText().toString();
                        String max = maxInput.getText().toString();

                        if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                            // Bounds are compared as numbers, not text: min "9" and max "10" give
                            // 9.0 > 10.0, which is false, so they are accepted; "12" and "10" show
                            // the toast and return without dismissing, leaving the saved selection
                            // unchanged.
                            if (Double.parseDouble(min) > Double.parseDouble(max)) {
                                ToastUtils.showShort("最小金额不能大于最高金额");
                                return;
                            }
                            selectedMin = min;
                            selectedMax = max;
                            selectedFirstIndexes = firstLabels.getSelectLabels();
                            // Typed bounds replace any preset, so the preset index is cleared and
                            // onShow refills the inputs instead.
                            selectedSecondIndexes.clear();
                            priceParams.clear();
                            // The title joins the raw inputs, for example "1000" and "2500" give
                            // "1000-2500".
                            priceParams.put("priceTitle", min + "-" + max);
                            priceParams.put("minPrice", min);
                            priceParams.put("maxPrice", max);
                        } else {
                            // Only one bound, or none, counts as no price filter.
                            selectedFirstIndexes.clear();
                            selectedSecondIndexes.clear();
                            selectedMin = "";
                            selectedMax = "";
                            priceParams.clear();
                        }
                    }

                    if (callback != null) {
                        callback.onPriceSelected(priceParams);
                        dismiss();
                    }
                    return;
                }


                // Rental confirm needs a unit; with none selected, the else branch below resets
                // everything and sends an empty map.
                if (!firstLabels.getSelectLabels().isEmpty()) {
                    AllEnumBean.EnumItemBean unit = (AllEnumBean.EnumItemBean) firstLabels.getSelectLabelDatas().get(0);
                    // By_Face carries no range: the title is the unit's display value and both
                    // bounds are empty strings, whatever preset or input is present.
                    if ("By_Face".equals(unit.key)) {
                        selectedFirstIndexes = firstLabels.getSelectLabels();
                        selectedSecondIndexes = secondLabels.getSelectLabels();

                        priceParams.clear();
                        priceParams.put("priceTitle", unit.value);
                        priceParams.put("priceUnit", unit.key);
                        priceParams.put("minPrice", "");
                        priceParams.put("maxPrice", "");
                    } else {
                        if (!secondLabels.getSelectLabels().isEmpty()) {
                            //从预设选择
                            selectedFirstIndexes = firstLabels.getSelectLabels();
                            selectedSecondIndexes = secondLabels.getSelectLabels();
                            PriceItem selected = (PriceItem) secondLabels.getSelectLabelDatas().get(0);
                            priceParams.clear();
                            priceParams.put("priceTitle", selected.name);
                            // Rental params carry priceUnit with the selected unit's key in every
                            // non-empty outcome.
                            priceParams.put("priceUnit", unit.key);
                            priceParams.put("minPrice", selected.minPrice);
                            priceParams.put("maxPrice", selected.maxPrice);
                        } else {
                            //从输入选
                            String min = minInput.getText().toString();
                            String max = maxInput.getText().toString();

                            if (!TextUtils.isEmpty(min) && !TextUtils.isEmpty(max)) {
                                if (Double.parseDouble(min) > Double.parseDouble(max)) {
                                    ToastUtils.showShort("最小金额不能大于最高金额");
                                    return;
                                }
                                selectedMin = min;
                                selectedMax = max;
                                selectedFirstIndexes = firstLabels.getSelectLabels();
                                selectedSecondIndexes.clear();
                                priceParams.clear();
                                priceParams.put("priceTitle", min + "-" + max);
                                priceParams.put("priceUnit", unit.key);
                                priceParams.put("minPrice", min);
                                priceParams.put("maxPrice", max);
                            } else {
                                // A unit with no preset and fewer than two bounds is sent as an
                                // empty map, the same as picking nothing, and the unit is dropped
                                // from the saved state too.
                                selectedFirstIndexes.clear();
                                selectedSecondIndexes.clear();
                                selectedMin = "";
                                selectedMax = "";
                                priceParams.clear();
                            }
                        }
                    }

                    if (callback != null) {
                        callback.onPriceSelected(priceParams);
                        dismiss();
                    }

                } else {
                    selectedFirstIndexes.clear();
                    selectedSecondIndexes.clear();
                    selectedMin = "";
                    selectedMax = "";
                    priceParams.clear();
                    if (callback != null) {
                        callback.onPriceSelected(priceParams);
                        dismiss();
                    }
                }

            }
        });

        // 重置按钮点击事件
        resetText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the widgets; saved state and priceParams change only on
                // confirm, so dismissing after a reset brings the previous selection back on the
                // next show.
                firstLabels.clearAllSelect();
                secondLabels.clearAllSelect();
                minInput.setText("");
                maxInput.setText("");
            }
        });
    }

    @Override
    public void onDismiss() {
        // Saved selection is not cleared on dismiss; onShow reapplies it.
        super.onDismiss();

    }

    @Override
    public void onShow() {
        super.onShow();
        firstLabels.setSelects(selectedFirstIndexes);
        // Rebuilds the presets for the restored unit before its preset is reselected.
        if (unitClickListener != null && !selectedFirstIndexes.isEmpty()) {
            // Only the first unit index is used, matching confirm, which reads only the first
            // selected unit.
            int pos = selectedFirstIndexes.get(0);
            // The label argument is null here; the listener takes the key from enumItems by
            // position and the unit from data, never from the label.
            unitClickListener.onLabelClick(null, enumItems.get(pos), pos);
        }
        // Must come after the replay above: loadPriceItems clears secondLabels' selection and both
        // inputs, which would wipe these restores if done earlier.
        secondLabels.setSelects(selectedSecondIndexes);
        // Inputs are refilled only when no preset was saved, since confirm keeps either a preset
        // index or typed bounds, not both.
        if (selectedSecondIndexes.isEmpty() && !TextUtils.isEmpty(selectedMin) && !TextUtils.isEmpty(selectedMax)) {
            minInput.setText(selectedMin);
            maxInput.setText(selectedMax);
        }
    }

    // 生成价格选项
    public final void loadPriceItems(int priceItemsType) {
        // Clearing the selection and inputs here makes every unit switch start from a blank range.
        priceItems.clear();
        secondLabels.clearAllSelect();
        minInput.setText("");
        maxInput.setText("");

        // Type 0 (By_Face) gives one item with empty bounds while the presets are hidden; 1 is
        // monthly, 2 daily and 3 sale; any other value leaves the list empty.
        if (priceItemsType == 0) {
            PriceItem item = new PriceItem();
            item.minPrice = "";
            item.maxPrice = "";
            priceItems.add(item);
        } else if (priceItemsType == 1) {
            for (int i = 0; i < rentPriceRanges.size(); i++) {
                PriceItem item = new PriceItem();
                item.name = rentPriceRanges.get(i);
                // An empty minPrice marks an open lower bound: "10元/㎡/月以下" becomes min "", max
                // "10".
                if (i == 0) {
                    item.minPrice = "";
                    item.maxPrice = "10";
                } else if (i == 1) {
                    item.minPrice = "10";
                    item.maxPrice = "15";
                } else if (i == 2) {
                    item.minPrice = "15";
                    item.maxPrice = "20";
                } else if (i == 3) {
                    item.minPrice = "20";
                    item.maxPrice = "25";
                }
                priceItems.add(item);
            }
        } else if (priceItemsType == 2) {
            for (int i = 0; i < dailyPriceRanges.size(); i++) {
                PriceItem item = new PriceItem();
                item.name = dailyPriceRanges.get(i);
                if (i == 0) {
                    item.minPrice = "";
                    item.maxPrice = "0.3";
                } else if (i == 1) {
                    item.minPrice = "0.3";
                    item.maxPrice = "0.5";
                } else if (i == 2) {
                    item.minPrice = "0.5";
                    item.maxPrice = "0.8";
                } else if (i == 3) {
                    // An empty maxPrice marks an open upper bound: "0.8元/㎡/天以上" becomes min "0.8",
                    // max "".
                    item.minPrice = "0.8";
                    item.maxPrice = "";
                }
                priceItems.add(item);
            }
        } else if (priceItemsType == 3) {
            for (int i = 0; i < salePriceRanges.size(); i++) {
                PriceItem item = new PriceItem();
                item.name = salePriceRanges.get(i);
                if (i == 0) {
                    item.minPrice = "1000";
                    item.maxPrice = "2000";
                } else if (i == 1) {
                    item.minPrice = "2000";
                    item.maxPrice = "3000";
                } else if (i == 2) {
                    item.minPrice = "3000";
                    item.maxPrice = "5000";
                } else if (i == 3) {
                    item.minPrice = "5000";
                    item.maxPrice = "8000";
                } else if (i == 4) {
                    item.minPrice = "8000";
                    item.maxPrice = "";
                }

                priceItems.add(item);
            }
        }

        secondLabels.setLabels(priceItems, new LabelsView.LabelTextProvider<PriceItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PriceItem data) {
                return data.name;
            }
        });
    }

    public void setLabelsViewRent() {
        // Stored in the field as it is registered, so onShow can replay the same handler.
        firstLabels.setOnLabelClickListener(unitClickListener = new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // The key is looked up by position in enumItems, while the display value comes
                // from data; both refer to one item as long as enumItems is the list given to
                // setLabels.
                String key = enumItems.get(position).key;
                if ("By_Face".equals(key)) {
                    // By_Face hides the range title, input row and presets and loads the blank
                    // item, which also empties the inputs.
                    findViewById(R.id.tv_rental).setVisibility(GONE);
                    findViewById(R.id.ll_input).setVisibility(GONE);
                    secondLabels.setVisibility(GONE);
                    loadPriceItems(0);
                } else {
                    findViewById(R.id.tv_rental).setVisibility(VISIBLE);
                    findViewById(R.id.ll_input).setVisibility(VISIBLE);
                    secondLabels.setVisibility(VISIBLE);


                    minInput.setText("");
                    maxInput.setText("");

                    AllEnumBean.EnumItemBean unit = (AllEnumBean.EnumItemBean) data;
                    priceUnitText.setText(unit.value);

                    // Monthly takes whole numbers through numberFilter and daily takes decimals
                    // through moneyFilter, both bounded from 0 to 99999; any other key shows the
                    // rows but keeps the current presets.
                    if ("Yuan_Per_M2_Month".equals(key)) {
                        minInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                        maxInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                        XEditTextUtil.numberFilter(minInput, 0, 99999.00);
                        XEditTextUtil.numberFilter(maxInput, 0, 99999.00);
                        loadPriceItems(1);
                    } else if ("Yuan_Per_M2_Day".equals(key)) {
                        minInput.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        maxInput.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                        XEditTextUtil.moneyFilter(minInput, 0, 99999.00);
                        XEditTextUtil.moneyFilter(maxInput, 0, 99999.00);
                        loadPriceItems(2);
                    }
                }


            }
        });
    }

    public void setLabelsViewSell() {
        priceUnitText.setText("元/㎡");
        // The sale unit is the first enum item's key, or "" when the list is null or empty.
        String key = (enumItems == null || enumItems.isEmpty()) ? "" : enumItems.get(0).key;
        priceParams.put("priceUnit", key);

        findViewById(R.id.tv_rental).setVisibility(VISIBLE);
        findViewById(R.id.ll_input).setVisibility(VISIBLE);
        secondLabels.setVisibility(VISIBLE);

        minInput.setText("");
        maxInput.setText("");

        minInput.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        maxInput.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        XEditTextUtil.moneyFilter(minInput, 0, 99999.00);
        XEditTextUtil.moneyFilter(maxInput, 0, 99999.00);
        // Sale presets are loaded once here; no unit listener reloads them later.
        loadPriceItems(3);
    }


}
