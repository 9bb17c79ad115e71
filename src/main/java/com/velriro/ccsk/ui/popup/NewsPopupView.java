/*
 * A part-shadow popup that lets the user pick one district, either a province or a city, and hands
 * it with its code type to a CitySelectListener. onCreate binds the views and fills the hot-city
 * labels from the cached enum list. It wires the click handlers, then calls fetchProvinces to load
 * level-1 districts into cityAdapter. Tapping a province after the first entry calls
 * requestChildDistricts, which swaps the adapter to that province's level-2 list. Every selection
 * path clears selectedCities before adding one City, and selectedCodeType records which level it
 * came from. Confirm passes that City to the listener and dismisses the popup.
 */
package com.velriro.ccsk.ui.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.lxj.xpopup.impl.PartShadowPopupView;

import app.store.AllEnumCache;

import dzq.baselib.net.RHttp;
import com.blankj.utilcode.util.ToastUtils;

import callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class NewsPopupView extends PartShadowPopupView {
    public RecyclerView cityRecyclerView;
    public LabelsView hotCityLabels;
    public LabelsView selectedLabels;
    public TextView confirmText;
    public TextView selectCityText;
    public TextView selectDistrictText;

    /**
     * Holds at most one City, because each click handler clears it before adding; confirm reads
     * index 0.
     */
    public ArrayList<City> selectedCities = new ArrayList<>();
    /**
     * Set to "provinceCode" for level-1 picks, "cityCode" for hot-city and level-2 picks, and ""
     * when the first tab is tapped.
     */
    public String selectedCodeType;  // 选中的编码类型：省、市
    public SelectCityAdapter cityAdapter;
    public CitySelectListener onSelectListener;

    /**
     * Initial adapter data, shown only until the first fetchProvinces response replaces it with
     * setNewData.
     */
    public List<City> cities;

    public interface CitySelectListener {
        void onCitySelected(String codeType, City city);
    }

    /**
     * Only stores the arguments; the views are looked up later in bindViews, so nothing can touch
     * them before onCreate.
     */
    public NewsPopupView(@NonNull Context context, CitySelectListener listener, List<City> cities) {
        super(context);
        this.onSelectListener = listener;
        this.cities = cities;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 初始化控件
        bindViews();

        // 处理热门城市标签
        List<AllEnumBean.EnumItemBean> hotCities = AllEnumCache.getInstance().getAllEnum().dT_HOT_CITY_WAP;
        // With a null or empty cached list, both the title and the label row are hidden, so there
        // is nothing to click.
        if (hotCities == null || hotCities.isEmpty()) {
            findViewById(R.id.tv_hot_city_title).setVisibility(View.GONE);
            hotCityLabels.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_hot_city_title).setVisibility(View.VISIBLE);
            hotCityLabels.setVisibility(View.VISIBLE);
            hotCityLabels.setLabels(hotCities, (tv, i, obj) -> obj.value);
        }

        // 热门城市点击事件
        hotCityLabels.setOnLabelClickListener((tv, data, i) -> {
            City city = new City();
            city.setDistrictName(hotCities.get(i).value);
            city.setDistrictCode(hotCities.get(i).key);
            selectedCities.clear();
            selectedCities.add(city);
            selectedCodeType = "cityCode";
            updateSelectedLabels();
        });

        // 选择城市按钮点击事件
        selectCityText.setOnClickListener(v -> {
            // Returns to the first tab with an empty selection, then reloads the province list in
            // place of whatever level is shown.
            updateTabStyle(0); // 设置为选中"选择城市"
            selectedCities.clear();
            selectedCodeType = "";
            selectedLabels.clearAllSelect();
            updateSelectedLabels();

            fetchProvinces();
        });

        // 初始化城市列表适配器
        cityAdapter = new SelectCityAdapter(cities);
        cityRecyclerView.setAdapter(cityAdapter);

        // 设置点击“确认”按钮事件
        confirmText.setOnClickListener(v -> {
            // With nothing selected, a toast is shown and the popup stays open; otherwise the
            // listener is optional but dismiss always runs.
            if (selectedCities.isEmpty()) {
                ToastUtils.showShort("请选择城市");
            } else {
                if (onSelectListener != null) {
                    onSelectListener.onCitySelected(selectedCodeType, selectedCities.get(0));
                }
                dismiss();
            }
        });

        fetchProvinces();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public int getImplLayoutId() {
        // 返回自定义弹窗的布局
        return R.layout.popup_custom_part_shadow_news;
    }

    // 根据控件的Id进行绑定
    public final void bindViews() {
        cityRecyclerView = findViewById(R.id.recyclerViewCity);
        hotCityLabels = findViewById(R.id.labelsView1);
        selectedLabels = findViewById(R.id.labelsView2);
        confirmText = findViewById(R.id.tv_confirm);
        selectCityText = findViewById(R.id.tv_select_city);
        selectDistrictText = findViewById(R.id.tv_select_district);
    }

    // 获取省级城市列表
    public final void fetchProvinces() {
        // Level 1 requests the top-level districts; the TreeMap keeps the query parameters sorted
        // by key.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("districtLevel", 1);
        new RHttp.Builder().get().apiUrl("api/comm/district/list-for-tree")
                .addParameter(params)
                .build()
                .execute(new HttpCallback<List<City>>() {
                    @Override
                    public void onSuccess(List<City> data) {
                        // The prepended entry, built from a label and an empty string, shifts
                        // every server item down by one, so position 0 is always this entry.
                        data.add(0, new City("不限", ""));

                        updateTabStyle(0); // 设置为选中"选择城市"
                        cityAdapter.setNewData(data);
                        // The listener is replaced on each load so it closes over this response's
                        // list and the click positions index into it.
                        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                City city = data.get(position);

                                selectedCities.clear();
                                selectedCities.add(city);
                                selectedCodeType = "provinceCode";
                                updateSelectedLabels();

                                // A real province is selected at once as provinceCode, so
                                // confirming before picking a city returns the province. The "no
                                // limit" entry at 0 is selected the same way but loads no
                                // children.
                                if (position != 0) {
                                    String parentId = data.get(position).getId();
                                    requestChildDistricts(parentId);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On failure only a toast is shown; the adapter keeps its previous list
                        // and listener.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    // 获取市级城市列表
    public final void requestChildDistricts(String parentId) {
        TreeMap<String, Object> params = new TreeMap<>();
        // The parent id is the tapped province's getId value, and level 2 asks for its child
        // cities.
        params.put("parentId", parentId);
        params.put("districtLevel", 2);
        new RHttp.Builder().get().apiUrl("api/comm/district/list-for-tree")
                .addParameter(params)
                .build()
                .execute(new HttpCallback<List<City>>() {
                    @Override
                    public void onSuccess(List<City> data) {

                        // The second tab is highlighted only when the child list arrives, so a
                        // failed request leaves the first tab active.
                        updateTabStyle(1);

                        cityAdapter.setNewData(data);
                        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                City city = data.get(position);

                                selectedCities.clear();
                                selectedCities.add(city);

                                selectedCodeType = "cityCode";
                                updateSelectedLabels();

                                // 更新选中状态
                                for (City c : data) {
                                    c.isSelected = false;
                                }
                                data.get(position).isSelected = true;
                                cityAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });


    }

    // 更新 tab 标签样式
    public final void updateTabStyle(int position) {
        // 0 bolds and selects the first tab, 1 the second; any other value changes nothing.
        if (position == 0) {
            selectCityText.setSelected(true);
            selectCityText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            selectDistrictText.setSelected(false);
            selectDistrictText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else if (position == 1) {
            selectDistrictText.setSelected(true);
            selectDistrictText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            selectCityText.setSelected(false);
            selectCityText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    // 更新已选城市标签
    public final void updateSelectedLabels() {

        // The labels are rebuilt from selectedCities, so they show one name, or none after a
        // reset.
        selectedLabels.setLabels(selectedCities, (tv, i, city) -> city.getDistrictName());
    }
}
