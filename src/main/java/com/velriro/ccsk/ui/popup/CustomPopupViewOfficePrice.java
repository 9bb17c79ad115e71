/*
 * Shows a drop-down price filter for offices and hands the choice back through PriceListener as a
 * TreeMap with the keys priceTitle, priceUnit, minPrice and maxPrice. In rental mode onCreate
 * shows unit labels in labels1, and a unit click decides which range labels loadPriceItems puts
 * into labels2. In sale mode the per-square-metre sale ranges are loaded at once. On confirm, the
 * By_Face branch or applySelection fills priceResult, where a chosen range label wins over the two
 * typed bounds, then passes the map to the listener and dismisses. The confirmed label positions
 * and typed bounds are kept in fields so that onShow can restore the same choice the next time the
 * popup opens.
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
import com.velriro.ccsk.base.AllEnumBean.EnumItemBean;
import com.velriro.ccsk.utils.common.XEditTextUtil;
import com.velriro.ccsk.widget.XEditText;
import com.lxj.xpopup.impl.PartShadowPopupView;

import com.blankj.utilcode.util.ToastUtils;

import app.store.AllEnumCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * 写字楼租金/售价筛选弹窗
 */
public class CustomPopupViewOfficePrice extends PartShadowPopupView {

    /**
     * Unit labels filled from schemeItems; a label position indexes schemeItems directly, and both
     * the unit click handler and onShow rely on that.
     */
    public LabelsView labels1;
    /**
     * Range labels whose data objects are the PriceItem entries of priceItems, which
     * applySelection casts back.
     */
    public LabelsView labels2;
    public TextView tv_confirm;
    public TextView tv_rental;
    public TextView tv_reset;
    public XEditText edt_max;
    public TextView tv_price_unit;
    /**
     * Price units for the office scheme and this type, as returned by AllEnumCache; when it is
     * null, labels1 gets no labels.
     */
    public List<EnumItemBean> schemeItems;
    /**
     * Mode string from the constructor: onCreate treats only FOR_RENTAL as rental, while the
     * confirm handler treats only FOR_SELL as sale.
     */
    public String type;
    /**
     * Kept so onShow can replay a unit click and rebuild the matching ranges; it stays null in
     * sale mode, so no replay happens there.
     */
    private LabelsView.OnLabelClickListener unitClickListener;
    /**
     * Receives the same priceResult object on every confirm, so a listener that keeps the
     * reference sees it cleared and refilled by later confirms.
     */
    public interface PriceListener {
        void onPriceSelected(TreeMap<String,Object> priceMap);
    }
    /**
     * Builds the sale layout with a fixed unit text, visible bounds and range labels, and the sale
     * ranges (code 4); only onCreate calls it, as this mode has no unit labels.
     */
    public void setLabelsViewSell(){
        tv_price_unit.setText("元/㎡");
        findViewById(R.id.tv_rental).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_input).setVisibility(View.VISIBLE);
        labels2.setVisibility(View.VISIBLE);
        edt_min.setText("");
        edt_max.setText("");
        loadPriceItems(4);
    }
    /**
     * A unit click only changes which ranges are offered and clears the typed bounds; nothing is
     * stored until confirm.
     */
    public void setLabelsViewRent() {
        labels1.setOnLabelClickListener(unitClickListener = new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                String key = schemeItems.get(position).key;
                // By_Face hides the bounds row and the range labels and loads the single open item
                // (code 0), so no range can be picked for that unit.
                if ("By_Face".equals(key)) {
                    findViewById(R.id.tv_rental).setVisibility(View.GONE);
                    findViewById(R.id.ll_input).setVisibility(View.GONE);
                    labels2.setVisibility(View.GONE);
                    loadPriceItems( 0);
                } else {
                    findViewById(R.id.tv_rental).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_input).setVisibility(View.VISIBLE);
                    labels2.setVisibility(View.VISIBLE);
                    //设置单位
                    edt_min.setText("");
                    edt_max.setText("");
                    tv_price_unit.setText(((EnumItemBean) data).value);
                    // A key other than these three leaves the previous range labels in place.
                    if ("Yuan_Per_M2_Month".equals(key)) {//元/㎡/月
                        loadPriceItems( 1);
                    } else if ("Yuan_Per_Room_Month".equals(key)) {//元/间/月
                        loadPriceItems( 2);
                    } else if ("Yuan_Per_Station_Month".equals(key)) {//元/工位/月
                        loadPriceItems( 3);
                    }

                }
            }
        });
    }

    /**
     * Typed lower bound; applySelection uses the typed bounds only when both inputs are filled.
     */
    public XEditText edt_min;

    public CustomPopupViewOfficePrice(@NonNull Context context, CustomPopupViewOfficePrice.PriceListener listener, String type) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    public CustomPopupViewOfficePrice.PriceListener listener;

    /**
     * Last confirmed typed bounds, set only in applySelection's typed branch and emptied when a
     * confirm clears the filter; onShow refills the inputs from them.
     */
    public String lastMinPrice;
    public String lastMaxPrice;
    /**
     * Options behind labels2, rebuilt in place by loadPriceItems; an empty bound string marks an
     * open end.
     */
    public List<PriceItem> priceItems = new ArrayList<>();
    // 价格区间选项文案
    public List<String> perM2RentRanges    = Arrays.asList("50元/㎡/月以下", "50-100元/㎡/月", "100-200元/㎡/月", "200元/㎡/月以上以上");
    /**
     * These are captions only: loadPriceItems pairs each index with its own hard-coded bounds, so
     * a reordered or added entry needs a matching case there.
     */
    public List<String> perRoomRentRanges  = Arrays.asList("10000元/间/月以下", "10000-20000元/间/月", "20000-30000元/间/月", "30000元/间/月以上");
    public List<String> perStationRentRanges=Arrays.asList( "0-100元/工位/月", "100-200元/工位/月", "200-300元/工位/月", "300以上元/工位/月");
    public List<String> perM2SellRanges    = Arrays.asList( "1000-2000元/㎡", "2000-3000元/㎡", "3000-5000元/㎡", "5000-8000元/㎡","8000元/㎡以上");

    /**
     * One map reused for every result; it is cleared before each fill, and TreeMap keeps its keys
     * in sorted order.
     */
    public TreeMap<String, Object> priceResult = new TreeMap<>();

    /**
     * Label positions confirmed last time, restored by onShow; secondarySelects stays empty after
     * typed bounds were used, so the text is refilled instead.
     */
    public List<Integer> primarySelects = new ArrayList<>();
    public List<Integer> secondarySelects = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        labels1 = (LabelsView)findViewById(R.id.labels1);
        labels2 = (LabelsView)findViewById(R.id.labels2);
        edt_min = (XEditText)findViewById(R.id.edt_min);
        edt_max = (XEditText)findViewById(R.id.edt_max);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_rental = findViewById(R.id.tv_rental);
        tv_price_unit= findViewById(R.id.tv_price_unit);
        tv_reset = findViewById(R.id.tv_reset);
        edt_min.setInputType(InputType.TYPE_CLASS_NUMBER);
        edt_max.setInputType(InputType.TYPE_CLASS_NUMBER);
        XEditTextUtil.moneyFilter(edt_min, 0.0, 99999.0);
        XEditTextUtil.moneyFilter(edt_max, 0.0, 99999.0);

        // In rental mode these items are needed, because labels1 positions index into schemeItems
        // in the unit click handler and in onShow.
        schemeItems = AllEnumCache.getInstance().getPriceUnits("SCHEME_OFFICE", type);
        if (schemeItems != null) {
            labels1.setLabels(schemeItems, new LabelsView.LabelTextProvider<EnumItemBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, EnumItemBean data) {
                    return data.value;
                }
            });
        }
        // Any type other than FOR_RENTAL builds the sale layout.
        if ("FOR_RENTAL".equals(type)) {
            tv_rental.setText("租金");
            setLabelsViewRent();
            findViewById(R.id.tv_price_unit_title).setVisibility(View.VISIBLE);
            labels1.setVisibility(View.VISIBLE);
        } else {
            tv_rental.setText("售价");
            setLabelsViewSell();
            findViewById(R.id.tv_price_unit_title).setVisibility(View.GONE);
            labels1.setVisibility(View.GONE);
        }

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sale mode has no unit, so applySelection gets null and the result carries no
                // priceUnit key.
                if ("FOR_SELL".equals(type)) {
                    applySelection(null);
                } else {
                    if (!labels1.getSelectLabels().isEmpty()) {
                        // Only the first selected unit is used.
                        EnumItemBean  rootItem= (EnumItemBean )labels1.getSelectLabelDatas().get(0);
                        String key = rootItem.key;
                        // By_Face reports the unit with empty bounds at once; range labels and
                        // typed text are ignored, and the saved typed bounds stay as they were.
                        if ("By_Face".equals(key)) {
                            primarySelects = labels1.getSelectLabels();
                            secondarySelects = labels2.getSelectLabels();
                            priceResult.clear();
                            priceResult.put("priceTitle", rootItem.value);
                            priceResult.put("priceUnit", rootItem.key);
                            priceResult.put("minPrice",  "");
                            priceResult.put("maxPrice", "");
                            if (listener != null) {
                                listener.onPriceSelected(priceResult);
                                dismiss();
                            }
                        } else {
                            applySelection(rootItem);
                        }
                    } else {
                        // With no unit chosen, every stored choice is cleared and the listener
                        // gets an empty map.
                        primarySelects.clear();
                        secondarySelects.clear();
                        lastMinPrice = ""; lastMaxPrice = "";
                        priceResult.clear();
                        if (listener != null) {
                            listener.onPriceSelected(priceResult);
                            dismiss();
                        }
                    }

                }

            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the widgets; stored selections change only on confirm, so
                // closing without confirming lets onShow bring the old choice back.
                labels1.clearAllSelect();
                labels2.clearAllSelect();
                edt_min.setText("");
                edt_max.setText("");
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
        // On the first show both lists are empty, so nothing is selected.
        labels1.setSelects(primarySelects);
        // Rebuilds the range list for the restored unit before its range is reselected.
        if (unitClickListener != null && !primarySelects.isEmpty()) {
            // The replay passes a null label, which the handler never reads; it calls
            // loadPriceItems, which clears labels2 and both inputs, so the two restores below must
            // come after it.
            int pos = primarySelects.get(0);
            unitClickListener.onLabelClick(null, schemeItems.get(pos), pos);
        }
        labels2.setSelects(secondarySelects);
        // Typed bounds come back only when no range label was saved; for example, after confirming
        // 100 and 500, secondarySelects is empty and the inputs show 100 and 500 again.
        if (secondarySelects.isEmpty() && !TextUtils.isEmpty(lastMinPrice) && !TextUtils.isEmpty(lastMaxPrice)) {
            edt_min.setText(lastMinPrice);
            edt_max.setText(lastMaxPrice);
        }
    }

    /** 统一初始化次级下拉框 */
    public final void loadPriceItems(int which) {
        // Codes are 0 for the By_Face open item, 1 per-㎡ rent, 2 per-room rent, 3 per-workstation
        // rent and 4 per-㎡ sale; any other code leaves labels2 with an empty list. Clearing the
        // selection and the inputs first keeps a range or bound of the previous unit from carrying
        // over.
        priceItems.clear();
        labels2.clearAllSelect();
        edt_min.setText("");
        edt_max.setText("");
        if (which == 0){
            // This single item has empty bounds and no name set.
            PriceItem priceItem = new PriceItem();
            priceItem.minPrice = "";
            priceItem.maxPrice = "";
            priceItems.add(priceItem);
        } else if (which == 1){
            for (int i = 0; i < perM2RentRanges.size(); i++) {
                PriceItem priceItem = new PriceItem();
                String name = perM2RentRanges.get(i);
                priceItem.name = name;
                // The first and last rent ranges are open-ended through an empty bound; for
                // example, index 0 gives an empty minimum and a maximum of 50.
                if (i == 0) {
                    priceItem.minPrice = "";
                    priceItem.maxPrice = "50";
                }
                if (i == 1) {
                    priceItem.minPrice = "50";
                    priceItem.maxPrice = "100";
                }
                if (i == 2) {
                    priceItem.minPrice = "100";
                    priceItem.maxPrice = "200";
                }
                if (i == 3) {
                    priceItem.minPrice = "200";
                    priceItem.maxPrice = "";
                }
                priceItems.add(priceItem);
            }

        }else if (which == 2){
            for (int i = 0; i < perRoomRentRanges.size(); i++) {
                PriceItem priceItem = new PriceItem();
                String name = perRoomRentRanges.get(i);
                priceItem.name = name;
                if (i == 0) {
                    priceItem.minPrice = "";
                    priceItem.maxPrice = "10000";
                }
                if (i == 1) {
                    priceItem.minPrice = "10000";
                    priceItem.maxPrice = "20000";
                }
                if (i == 2) {
                    priceItem.minPrice = "20000";
                    priceItem.maxPrice = "30000";
                }
                if (i == 3) {
                    priceItem.minPrice = "30000";
                    priceItem.maxPrice = "";
                }
                priceItems.add(priceItem);
            }
        }else if (which == 3){
            for (int i = 0; i < perStationRentRanges.size(); i++) {
                PriceItem priceItem = new PriceItem();
                String name = perStationRentRanges.get(i);
                priceItem.name = name;
                if (i == 0) {
                    // Unlike the other rent lists, the first workstation range starts at 0 rather
                    // than at an empty bound.
                    priceItem.minPrice = "0";
                    priceItem.maxPrice = "100";
                }
                if (i == 1) {
                    priceItem.minPrice = "100";
                    priceItem.maxPrice = "200";
                }
                if (i == 2) {
                    priceItem.minPrice = "200";
                    priceItem.maxPrice = "300";
                }
                if (i == 3) {
                    priceItem.minPrice = "300";
                    priceItem.maxPrice = "";
                }
                priceItems.add(priceItem);
            }
        }else if (which == 4){
            for (int i = 0; i < perM2SellRanges.size(); i++) {
                PriceItem priceItem = new PriceItem();
                String name = perM2SellRanges.get(i);
                priceItem.name = name;
                // Sale ranges have five entries and none is open at the bottom; only index 4
                // leaves its maximum empty.
                if (i == 0) {
                    priceItem.minPrice = "1000";
                    priceItem.maxPrice = "2000";
                }
                if (i == 1) {
                    priceItem.minPrice = "2000";//=1000+1000
                    priceItem.maxPrice = "3000";
                }
                if (i == 2) {
                    priceItem.minPrice = "3000";
                    priceItem.maxPrice = "5000";
                }
                if (i == 3) {
                    priceItem.minPrice = "5000";
                    priceItem.maxPrice = "8000";
                }
                if (i == 4) {
                    priceItem.minPrice = "8000";
                    priceItem.maxPrice = "";
                }
                priceItems.add(priceItem);
            }
        }
        // The labels show each item's name, while the PriceItem itself stays as label data for
        // applySelection.
        labels2.setLabels(priceItems, new LabelsView.LabelTextProvider<PriceItem>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, PriceItem data) {
                return data.name;
            }
        });
    }

    public final void applySelection(EnumItemBean bean) {
        // A selected range label takes precedence over anything typed; only the first selected
        // range is used.
        if (!labels2.getSelectLabels().isEmpty()) {
            primarySelects = labels1.getSelectLabels();
            secondarySelects = labels2.getSelectLabels();
            PriceItem item = (PriceItem) labels2.getSelectLabelDatas().get(0);
            priceResult.clear();
            // The title is the range caption; for example, 50-100元/㎡/月 carries the bounds 50 and
            // 100.
            priceResult.put("priceTitle", item.name);
            if (bean!=null) {
                priceResult.put("priceUnit", bean.key);
            }
            priceResult.put("minPrice", item.minPrice);
            priceResult.put("maxPrice", item.maxPrice);
        } else {
            String minStr = edt_min.getText().toString();
            String maxStr = edt_max.getText().toString();
            // One empty bound drops the whole filter: stored selections and typed bounds are
            // cleared, and the listener gets an empty map.
            if (TextUtils.isEmpty(minStr) || TextUtils.isEmpty(maxStr)) {
                primarySelects.clear();
                secondarySelects.clear();
                lastMinPrice = ""; lastMaxPrice = "";
                priceResult.clear();
            } else {
                // The bounds are compared as numbers, so 300 and 200 show a toast and return
                // without calling the listener or dismissing, which leaves the popup open for
                // correction.
                double min = Double.parseDouble(minStr);
                double max = Double.parseDouble(maxStr);
                if (min > max) {
                    ToastUtils.showShort("最小金额不能大于最高金额");
                    return;
                }
                // Typed bounds are remembered only here. secondarySelects is emptied so that onShow()
                // refills the text instead of a range label.
                lastMinPrice = minStr; lastMaxPrice = maxStr;
                primarySelects = labels1.getSelectLabels();
                secondarySelects.clear();
                priceResult.clear();
                // The title joins the raw texts; for example, 100 and 500 give 100-500.
                priceResult.put("priceTitle", minStr + "-" + maxStr);
                if (bean!=null) {
                    priceResult.put("priceUnit", bean.key);
                }
                priceResult.put("minPrice", minStr);
                priceResult.put("maxPrice", maxStr);
            }
        }
        // Every path that has not returned ends here; without a listener the popup stays open,
        // although the fields above are already updated.
        if (listener != null) {
            listener.onPriceSelected(priceResult);
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain every id that onCreate and the label callbacks look up.
        return R.layout.popup_custom_plant_price;
    }

}
