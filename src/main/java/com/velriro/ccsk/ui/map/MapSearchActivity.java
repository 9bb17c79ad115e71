/*
 * Lets the user find a place by keyword and hands the first matching point of interest back to the
 * caller as the activity result. Typing in the search box asks the map service for input tips in
 * the cached city and lists their names. Pressing search on the keyboard, tapping a tip or tapping
 * a history tag sets the shared keyword field and calls searchPoi. Keyboard and tip searches first
 * merge the keyword into the saved history and rebuild the tags. The answer arrives in
 * onPoiSearched, which returns the first item, shows suggested cities, or shows a no-result toast.
 */
package com.velriro.ccsk.ui.map;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityMapSearchBinding;
import com.velriro.ccsk.ui.login.viewmodel.LoginViewModel;
import com.velriro.ccsk.ui.map.adapter.SearchPoiAdapter;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;

import app.store.LocationCache;

import dzq.baseui.tagview.OnTagClickListener;
import dzq.baseui.tagview.Tag;
import com.blankj.utilcode.util.ToastUtils;

import cache.AppCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 搜索地点
 */
public class MapSearchActivity extends BaseActivity<LoginViewModel, ActivityMapSearchBinding> implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    /**
     * Holds tip names as plain strings, so getItem yields a String that can be used directly as
     * the search keyword.
     */
    public SearchPoiAdapter searchAdapter;
    /**
     * The query of the most recent search; onPoiSearched compares each answer's query with it to
     * decide whether to act on that answer.
     */
    public PoiSearch.Query poiQuery;
    public PoiSearch poiSearch;
    /**
     * Reset to 0 by every searchPoi call, so only the first page of results is ever requested.
     */
    public int pageNum = 0;
    /**
     * Shared by the editor, tip and history listeners; each sets it before calling searchPoi,
     * which reads it instead of taking a parameter.
     */
    public String keyword = "";
    /**
     * The set most recently loaded from the cache by refreshHistoryTags; tag clicks index into its
     * iteration order.
     */
    public Set<String> historyKeywords;
    /**
     * Read from the launch intent in initData; it decides whether history is loaded, saved or
     * cleared at all.
     */
    public String schemeType;


    @Override
    public LoginViewModel createViewModel() {
        return null;
    }

    @Override
    public void handleError(Object o) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public void initView() {
        refreshHistoryTags();
        binding.searchEditCancelBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed so that input of only spaces counts as empty and triggers the toast
                    // below instead of a search.
                    keyword = binding.searchEditCancelBinding.searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        // A new TreeSet is built instead of changing historyKeywords in place; it
                        // sorts and drops duplicates, so history {"b","a"} plus "a" is saved as
                        // {"a","b"}.
                        Set<String> temp = new TreeSet<>();
                        if (historyKeywords != null) {
                            temp.addAll(historyKeywords);
                        }
                        temp.add(keyword);
                        persistHistory(temp);
                        // Read back at once, so the next search of this visit builds on this one.
                        refreshHistoryTags();

                        searchPoi();
                    } else {
                        // The keyboard is still hidden below even when nothing was searched.
                        ToastUtils.showShort("请输入搜索关键词");
                    }

                    //隐藏软键盘
                    InputMethodManager m = (InputMethodManager) binding.searchEditCancelBinding.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Runs for both empty and non-empty input; returning true consumes the search
                    // action so the default editor handling does not run.
                    m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                // Any other editor action is left to the default handling.
                return false;
            }
        });
        binding.searchEditCancelBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-blank text starts a new asynchronous tips request;
                // clearing the box sends none, so the list keeps the last tips shown.
                String newText = s.toString().trim();
                if (!TextUtils.isEmpty(newText)) {
                    // Tips are limited to the city held in LocationCache, the same city searchPoi
                    // uses for the search area.
                    InputtipsQuery inputQuery = new InputtipsQuery(newText, LocationCache.getInstance().getCity());
                    Inputtips inputTips = new Inputtips(MapSearchActivity.this, inputQuery);
                    inputTips.setInputtipsListener(MapSearchActivity.this);
                    inputTips.requestInputtipsAsyn();
                }
            }
        });
        //历史记录
        binding.recentTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                // Copies the set into a list so the clicked position can be looked up; this relies
                // on the set iterating in the same order refreshHistoryTags added the tags.
                // History is not re-saved here because the keyword is already in it.
                List<String> history = new ArrayList<>(historyKeywords);
                keyword = history.get(position);
                searchPoi();
            }
        });
    }

    @Override
    public void initData() {
        binding.setActivity(this);
        binding.searchEditCancelBinding.searchEdit.setHint("你想选在哪？");
        //添加列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; onGetInputtips fills it with tip names.
        searchAdapter = new SearchPoiAdapter(null);
        binding.recyclerView.setAdapter(searchAdapter);
        //列表点击事件
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Writing the tip into the box fires the text watcher, so a fresh tips request is
                // also sent for this keyword.
                keyword = searchAdapter.getItem(position);
                binding.searchEditCancelBinding.searchEdit.setText(keyword);

                Set<String> temp = new TreeSet<>();
                if (historyKeywords != null) {
                    temp.addAll(historyKeywords);
                }
                temp.add(keyword);
                persistHistory(temp);
                refreshHistoryTags();

                searchPoi();
            }
        });
        binding.searchEditCancelBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without one of the five known scheme strings here, refreshHistoryTags loads nothing and
        // persistHistory saves nothing.
        schemeType = getStringParam("PASS_KEY1");
    }

    //搜索POI
    public void searchPoi() {
        // The loading dialog is dismissed in onPoiSearched when the asynchronous answer arrives.
        showLoadingDialog("正在搜索");
        String currentCity = LocationCache.getInstance().getCity();
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        pageNum = 0;
        // The empty second argument leaves the POI type open; the search is confined to the cached
        // current city, 10 items per page.
        poiQuery = new PoiSearch.Query(keyword, "", currentCity);
        //每页条数
        poiQuery.setPageSize(10);
        //当前搜索后展示的页面，查看结果从第一个开始
        poiQuery.setPageNum(pageNum);
        //得到POISearch对象
        try {
            // The PoiSearch constructor can throw AMapException, which is caught below and only
            // printed.
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            // The request runs asynchronously; its answer is delivered to onPoiSearched because
            // this activity is the listener.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 标签
     */
    public final Tag createTag(String item) {
        // Gives every history tag the same style: weakContent text, app_bg_light background in
        // both normal and pressed states, 12f text, 2f corner radius.
        Tag tag = new Tag(item);
        tag.tagTextColor = ContextCompat.getColor(this, R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(this, R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(this, R.color.app_bg_light);
        tag.tagTextSize = 12f;
        tag.radius = 2f;
        return tag;
    }

    /**
     * 刷新搜索历史标签
     */
    public final void refreshHistoryTags() {
        // Old tags are removed first so that repeated refreshes do not add duplicate tags.
        binding.recentTagView.removeAllTags();
        // All five scheme values read the same cache key, so they share one history; any other
        // value, null included, leaves historyKeywords as it was.
        if (TextUtils.equals("SCHEME_OFFICE", schemeType)) {
            historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
        } else {
            if (TextUtils.equals("SCHEME_PLANT", schemeType)) {
                historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
            } else {
                if (TextUtils.equals("SCHEME_LAND", schemeType)) {
                    historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
                } else {
                    if (TextUtils.equals("SCHEME_PROJ", schemeType)) {
                        historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
                    } else {
                        if (TextUtils.equals("SCHEME_PARK", schemeType)) {
                            historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
                        }
                    }
                }
            }
        }
        // A null or empty set hides the whole history section instead of showing an empty tag
        // area.
        if (historyKeywords != null && historyKeywords.size() > 0) {
            binding.historyLayout.setVisibility(View.VISIBLE);
            for (String value : historyKeywords) {
                binding.recentTagView.addTag(createTag(value));
            }
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }

    //保存历史记录
    public final void persistHistory(Set<String> history) {
        // Every listed scheme writes the same key; a scheme string not in the list writes nothing.
        switch (schemeType) {
            case "SCHEME_OFFICE"://办公区
                AppCache.getInstance().putStringSet("map_search_history", history);
                break;
            case "SCHEME_PLANT"://厂房
                AppCache.getInstance().putStringSet("map_search_history", history);
                break;
            case "SCHEME_LAND"://土地
                AppCache.getInstance().putStringSet("map_search_history", history);
                break;
            case "SCHEME_PROJ"://投资项目
                AppCache.getInstance().putStringSet("map_search_history", history);
                break;
            case "SCHEME_PARK"://园区
                AppCache.getInstance().putStringSet("map_search_history", history);
                break;
        }
    }

    /**
     * 提示回调
     *
     * @param tipList 待选列表
     * @param rCode   返回码
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any code other than success leaves the list exactly as it was.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            List<String> listString = new ArrayList<>();
            for (int i = 0; i < tipList.size(); i++) {
                listString.add(tipList.get(i).getName());
            }
            // Replaces the whole list with the tip names in the order the service returned them.
            searchAdapter.setNewData(listString);
        }
    }

    /**
     * POI信息回调
     *
     * @param poiItem 回调项目
     * @param rCode   返回码
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * POI表单回调
     *
     * @param result POI结果
     * @param rCode  返回码
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Dismissed first so the loading dialog closes whatever the outcome.
        dismissLoading();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Answers whose query is not the current poiQuery are ignored, e.g. results of an
                // earlier search arriving after a newer searchPoi has replaced the field.
                if (result.getQuery().equals(poiQuery)) {
                    List<PoiItem> poiItems = result.getPois();
                    List<SuggestionCity> suggestionCities = result.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        Intent intent = new Intent();
                        // Only the first item is returned, under the "data" extra, and the
                        // activity closes at once.
                        intent.putExtra("data", poiItems.get(0));
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        // Suggested cities are shown only when the search produced no items at
                        // all.
                        showSuggestedCities(suggestionCities);
                    } else {
                        ToastUtils.showShort(R.string.no_result);
                    }
                }
            } else {
                // A null result or query shows the no-result toast; a non-success rCode or a
                // mismatched query shows nothing.
                ToastUtils.showShort(R.string.no_result);
            }
        }
    }

    //显示推荐城市
    public final void showSuggestedCities(List<SuggestionCity> cities) {
        // Builds one text block with a line for each city (name, city code, area code) and shows
        // it as a single short toast.
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        ToastUtils.showShort(infomation);

    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        // Only the clear-recent icon is handled here; all views are first passed to the base
        // class.
        if (view.getId() == R.id.iv_clear_recent) {
            new SimpleAlertDialog.Builder(this)
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            binding.historyLayout.setVisibility(View.GONE);
                            binding.recentTagView.removeAllTags();
                            // The in-memory set is emptied too, so the next merge in the search
                            // listeners does not bring the removed keywords back.
                            historyKeywords.clear();
                            if (TextUtils.equals("SCHEME_PLANT", schemeType)) {//厂房
                                AppCache.getInstance().remove("map_search_history");
                            } else if (TextUtils.equals("SCHEME_OFFICE", schemeType)) {//办公区
                                AppCache.getInstance().remove("map_search_history");
                            } else if (TextUtils.equals("SCHEME_LAND", schemeType)) {//土地
                                AppCache.getInstance().remove("map_search_history");
                            } else if (TextUtils.equals("SCHEME_PROJ", schemeType)) {//投资项目
                                AppCache.getInstance().remove("map_search_history");
                            } else if (TextUtils.equals("SCHEME_PARK", schemeType)) {//园区
                                AppCache.getInstance().remove("map_search_history");
                            }
                        }
                    })
                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setMessage2("清空最近搜索内容？")
                    .setTitleColor(R.color.title)
                    .setCancelable(true)
                    .create().show();
        }
    }

}
