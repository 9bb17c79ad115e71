/*
 * A variant of the place search that returns only the chosen keyword to the caller, under the
 * "searchValue" extra, and runs no map search itself. The keyword comes from the keyboard search
 * action, a history tag or a hot-keyword tag. Typed and hot keywords are first merged into the
 * saved history, then returnSearchResult sets the result and closes the screen. refreshTags fills
 * the history tags from the shared cache key and the hot tags from cached enum lists chosen by
 * schemeType. The tip and POI listener methods are empty, so map service answers are not handled
 * here.
 */
package com.velriro.ccsk.ui.map;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityMapSearch2Binding;
import com.velriro.ccsk.ui.login.viewmodel.LoginViewModel;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;

import app.store.AllEnumCache;

import dzq.baseui.tagview.OnTagClickListener;
import dzq.baseui.tagview.Tag;

import cache.AppCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 搜索地点---历史记录
 */
public class MapSearchActivity2 extends BaseActivity<LoginViewModel, ActivityMapSearch2Binding> implements PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {
    /**
     * The set most recently loaded by refreshTags; history tag clicks index into its iteration
     * order.
     */
    public Set<String> historyKeywords;
    public String schemeType;
    /**
     * The hot-keyword list for the current scheme; a hot tag's position indexes into it, matching
     * the order refreshTags added the tags.
     */
    public List<AllEnumBean.EnumItemBean> hotKeyItems;


    @Override
    public LoginViewModel createViewModel() {
        return null;
    }

    @Override
    public void handleError(Object o) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_map_search2;
    }

    @Override
    public void initView() {
        refreshTags();
        binding.searchEditCancelBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Kept local, since this screen passes the keyword straight to
                    // returnSearchResult instead of storing it.
                    String keyword = binding.searchEditCancelBinding.searchEdit.getText().toString().trim();
                    // Blank input returns nothing and keeps the screen open; unlike the other
                    // search screen, no toast is shown.
                    if (!TextUtils.isEmpty(keyword)) {
                        Set<String> temp = new TreeSet<>();
                        if (historyKeywords != null) {
                            temp.addAll(historyKeywords);
                        }
                        temp.add(keyword);
                        // The tags are not rebuilt after saving because returnSearchResult closes
                        // the activity right away.
                        persistHistory(temp);

                        returnSearchResult(keyword);
                    }

                    //隐藏软键盘
                    InputMethodManager m = (InputMethodManager) binding.searchEditCancelBinding.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        //历史记录
        binding.recentTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                List<String> history = new ArrayList<>(historyKeywords);
                // A history keyword is returned without saving again, since it is already in the
                // history.
                returnSearchResult(history.get(position));
            }
        });
        //热门搜索
        binding.hotTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                Set<String> temp = new TreeSet<>();
                if (historyKeywords != null) {
                    temp.addAll(historyKeywords);
                }
                // A chosen hot keyword joins the history through a new sorted set, so a keyword
                // that is already saved is not added twice.
                temp.add(hotKeyItems.get(position).value);
                persistHistory(temp);

                returnSearchResult(hotKeyItems.get(position).value);
            }
        });
    }

    @Override
    public void initData() {
        binding.searchEditCancelBinding.searchEdit.setHint("你想选在哪？");
        binding.searchEditCancelBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without one of the five known scheme strings here, refreshTags loads no tags and
        // persistHistory saves nothing.
        schemeType = getStringParam("PASS_KEY1");
    }


    /**
     * 标签
     */
    public final Tag createTag(String item) {
        // Hot and history tags share this style: weakContent text, app_bg_light background in both
        // states, 12f text, 2f corner radius.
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
    public final void refreshTags() {
        // Both tag views are emptied before refilling so that repeated calls do not duplicate
        // tags.
        binding.recentTagView.removeAllTags();
        binding.hotTagView.removeAllTags();
        // History always comes from the one shared key; only the hot list depends on the scheme.
        // Any other scheme value, null included, leaves both fields as they were.
        if (TextUtils.equals("SCHEME_PLANT", schemeType)) {//厂房
            historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
            hotKeyItems = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_PLANT;
        } else if (TextUtils.equals("SCHEME_OFFICE", schemeType)) {//办公区
            historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
            hotKeyItems = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_OFFICE;
        } else if (TextUtils.equals("SCHEME_LAND", schemeType)) {//土地
            historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
            hotKeyItems = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_LAND;
        } else if (TextUtils.equals("SCHEME_PROJ", schemeType)) {//投资项目
            historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
            // SCHEME_PROJ and SCHEME_PARK both take the dT_WAP_HOT_KEY_PARK list.
            hotKeyItems = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_PARK;
        } else if (TextUtils.equals("SCHEME_PARK", schemeType)) {//园区
            historyKeywords = AppCache.getInstance().getStringSet("map_search_history");
            hotKeyItems = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_PARK;
        }
        //历史
        if (historyKeywords != null && historyKeywords.size() > 0) {
            // A null or empty history hides the whole history section.
            binding.historyLayout.setVisibility(View.VISIBLE);
            for (String value : historyKeywords) {
                binding.recentTagView.addTag(createTag(value));
            }
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
        //热门搜索
        if (hotKeyItems != null && hotKeyItems.size() > 0) {
            // Only the label's visibility is switched; when the list is null or empty the tag view
            // simply stays empty.
            binding.hotSearchLabel.setVisibility(View.VISIBLE);
            for (AllEnumBean.EnumItemBean itemBean : hotKeyItems) {
                binding.hotTagView.addTag(createTag(itemBean.value));
            }
        } else {
            binding.hotSearchLabel.setVisibility(View.GONE);
        }
    }

    //保存历史记录
    public final void persistHistory(Set<String> history) {
        // Every listed scheme writes the same key; any other scheme string writes nothing.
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

    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        // Only the clear-recent icon is handled here; every view is first passed to the base
        // class.
        if (view.getId() == R.id.iv_clear_recent) {
            new SimpleAlertDialog.Builder(this)
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            binding.historyLayout.setVisibility(View.GONE);
                            binding.recentTagView.removeAllTags();
                            // The in-memory set is emptied as well, so a later merge in this visit
                            // does not bring back the removed keywords.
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

    /**
     * Every selection path ends here: the keyword goes back with RESULT_OK under "searchValue" and
     * the activity finishes.
     */
    public final void returnSearchResult(String keyword) {
        Intent intent = new Intent();
        intent.putExtra("searchValue", keyword);
        setResult(RESULT_OK, intent);
        finish();
    }
}
