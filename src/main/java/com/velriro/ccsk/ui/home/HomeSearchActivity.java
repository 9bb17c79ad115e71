/*
 * Runs a property search screen with four tabs whose selection sets scheme, which picks the hot
 * keywords, the input hint and the result activity a search opens. A query comes from the
 * keyboard's search action, a tap on a recent tag or a tap on a hot tag. The keyboard search and
 * the hot tag push the word onto a recent-search list before opening the result page; that list is
 * stored as JSON under one cache key shared by all tabs. refreshTags rebuilds both tag views from
 * the cache and the enum cache, and runs on every resume and tab change, so a newly saved search
 * shows once the user returns. Clearing the recent list asks for confirmation first.
 */
package com.velriro.ccsk.ui.home;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityHomeSearchBinding;
import com.velriro.ccsk.ui.land.LandSearchResultActivity;
import com.velriro.ccsk.ui.office.OfficeSearchResultActivity;
import com.velriro.ccsk.ui.park.ParkSearchResultActivity;
import com.velriro.ccsk.ui.plant.PlantSearchResultActivity;
import com.velriro.ccsk.utils.Convert;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;

import dzq.baseui.tagview.OnTagClickListener;
import dzq.baseui.tagview.Tag;

import extra.ExtraPair;

import cache.AppCache;

import app.store.AllEnumCache;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeSearchActivity extends BaseNoModelActivity<ActivityHomeSearchBinding> {

    /**
     * Can be null; the writers check for that, and recent tags are only drawn when it holds
     * entries, so a recent-tag tap always finds a list.
     */
    public ArrayList<String> searchHistory;// 最近搜索
    /**
     * Reassigned by refreshTags for the current scheme; hot tags are added in this list's order,
     * which the hot-tag click relies on to map a position back to a keyword.
     */
    public List<AllEnumBean.EnumItemBean> hotKeys;// 热门搜索
    /**
     * Tab labels in the order the tab listener maps to schemes: index 0 plant, 1 office, 2 land, 3
     * park.
     */
    public String[] tabTitles = {"厂房", "写字楼", "土地", "园区"};
    /**
     * A value outside the four schemes would leave hotKeys and the hint unchanged and make
     * openSearchResult start nothing.
     */
    public String scheme = "SCHEME_PLANT";// 默认厂房

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initData() {
        mBinding.setActivity(this);

        mBinding.searchEditBinding.cancelText.setOnClickListener(v -> finish());// 返回退出当前页面

        // The plant tab's tags are filled by onResume, because the selection listener is attached
        // after the first tab is already selected.
        setupTabs();
    }

    @Override
    public void initView() {
        // Only the IME search action is handled and consumed; other actions return false so the
        // editor keeps its default handling.
        mBinding.searchEditBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                String query = mBinding.searchEditBinding.searchEdit.getText().toString().trim();
                // Blank or whitespace-only input saves nothing and opens nothing, but the keyboard
                // is still hidden below.
                if (!TextUtils.isEmpty(query)) {
                    // Builds the new history newest first: stored [a, b, c] plus query d gives [d,
                    // a, b, c], and the trim below leaves [d, a, b]. A repeated query is not
                    // removed from its old slot, so it can appear twice.
                    LinkedList<String> history = new LinkedList<>();
                    history.add(query);
                    if (searchHistory != null) {
                        history.addAll(searchHistory);
                    }

                    // One removal is enough because a list saved here holds at most three entries,
                    // so adding one reaches at most four.
                    if (history.size() > 3) {
                        history.removeLast();
                    }

                    // Only the cache is written; the in-memory list and tags catch up when
                    // refreshTags re-reads the cache on the next resume.
                    persistHistory(history);

                    // The result activities receive the query under the PASS_KEY1 extra.
                    ExtraPair extraPair = new ExtraPair("PASS_KEY1", query);
                    openSearchResult(extraPair);
                }

                InputMethodManager imm = (InputMethodManager) mBinding.searchEditBinding.searchEdit.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘

                return true;
            }
            return false;
        });

        mBinding.recentTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                // Tag positions follow searchHistory's order because refreshTags adds them in list
                // order. Reopening a recent word does not move it to the front of the history.
                ArrayList<String> temp = new ArrayList<>(searchHistory);
                ExtraPair extraPair = new ExtraPair("PASS_KEY1", temp.get(position));
                openSearchResult(extraPair);
            }
        });
        mBinding.hotTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                // Same newest-first, three-entry rule as the keyboard search, with the tapped hot
                // keyword placed at the front.
                LinkedList<String> temp = new LinkedList<>();
                temp.add(hotKeys.get(position).value);

                if (searchHistory != null) {
                    temp.addAll(searchHistory);// 最近搜索最前面
                }

                if (temp.size() > 3) {
                    temp.pollLast();// 移除最后一个
                }
                persistHistory(temp);

                ExtraPair extraPair = new ExtraPair("PASS_KEY1", hotKeys.get(position).value);
                openSearchResult(extraPair);
            }
        });
    }

    /**
     * Builds one tag with the style shared by both tag views: weak text colour, a light background
     * that does not change when pressed, text size 12 and radius 2.
     */
    public final Tag createTag(String str) {
        Tag tag = new Tag(str);
        tag.tagTextColor = ContextCompat.getColor(this, R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(this, R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(this, R.color.app_bg_light);
        tag.tagTextSize = 12;
        tag.radius = 2;
        return tag;
    }

    public final void refreshTags() {
        // Both views are emptied first so repeated calls on every resume and tab change do not
        // stack duplicate tags.
        mBinding.recentTagView.removeAllTags();
        mBinding.hotTagView.removeAllTags();
        // History is read fresh from the cache on each call, so it includes saves made by the
        // search handlers.
        searchHistory = Convert.fromJson(AppCache.getInstance().getString("search_history_all"), new TypeToken<List<Object>>() {
        }.getType());
        // Each scheme has its own hot-key list in the enum cache and its own input hint.
        if (TextUtils.equals(scheme, "SCHEME_PLANT")) {// 厂房
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_PLANT;
            mBinding.searchEditBinding.searchEdit.setHint("输入厂房名称或区域");
        } else if (TextUtils.equals(scheme, "SCHEME_OFFICE")) {// 写字楼
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_OFFICE;
            mBinding.searchEditBinding.searchEdit.setHint("输入写字楼名称或区域");
        } else if (TextUtils.equals(scheme, "SCHEME_LAND")) {// 土地
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_LAND;
            mBinding.searchEditBinding.searchEdit.setHint("输入土地名称或区域");
        } else if (TextUtils.equals(scheme, "SCHEME_PARK")) {// 园区
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_PARK;
            mBinding.searchEditBinding.searchEdit.setHint("输入园区名称或区域");
        }

        // The whole history block is hidden when nothing is stored.
        if (searchHistory != null && searchHistory.size() > 0) {
            mBinding.historyLayout.setVisibility(View.VISIBLE);

            for (String key : searchHistory) {
                mBinding.recentTagView.addTag(createTag(key));
            }
        } else {
            mBinding.historyLayout.setVisibility(View.GONE);
        }
        // When the scheme has no hot keys, the hot-search title is hidden and the hot tag view is
        // left empty.
        if (hotKeys != null && hotKeys.size() > 0) {
            mBinding.hotSearchText.setVisibility(View.VISIBLE);
            for (AllEnumBean.EnumItemBean key : hotKeys) {
                mBinding.hotTagView.addTag(createTag(key.value));
            }
        } else {
            mBinding.hotSearchText.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the result list that matches the current scheme; any other scheme value starts
     * nothing.
     */
    public final void openSearchResult(ExtraPair extraPair) {
        if (TextUtils.equals(scheme, "SCHEME_PLANT")) {// 厂房
            startActivityWithParams(PlantSearchResultActivity.class, extraPair);
        } else if (TextUtils.equals(scheme, "SCHEME_OFFICE")) {// 写字楼
            startActivityWithParams(OfficeSearchResultActivity.class, extraPair);
        } else if (TextUtils.equals(scheme, "SCHEME_LAND")) {// 土地
            startActivityWithParams(LandSearchResultActivity.class, extraPair);
        } else if (TextUtils.equals(scheme, "SCHEME_PARK")) {// 园区
            startActivityWithParams(ParkSearchResultActivity.class, extraPair);
        }
    }

    /**
     * Overwrites the whole stored history with the given list as JSON; the same key holds the
     * history for every tab.
     */
    public final void persistHistory(List<String> history) {
        AppCache.getInstance().putString("search_history_all", Convert.toJson(history));
    }

    public final void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // Each tab is added and then labelled by its index, so tab positions equal tabTitles
            // indexes.
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab());
            mBinding.tabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection reloads anything; unselect and reselect are empty, so tapping the
                // current tab again does not refresh the tags.
                if (tab.getPosition() == 0) {
                    scheme = "SCHEME_PLANT";// 厂房
                } else if (tab.getPosition() == 1) {
                    scheme = "SCHEME_OFFICE";// 写字楼
                } else if (tab.getPosition() == 2) {
                    scheme = "SCHEME_LAND";// 土地
                } else if (tab.getPosition() == 3) {
                    scheme = "SCHEME_PARK";// 园区
                }

                refreshTags();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        // Only the clear-recent icon is handled here; every other click stops after the base class
        // handling.
        if (view.getId() != R.id.iv_clear_recent) {
            return;
        }
        new SimpleAlertDialog.Builder(this).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The tags, the in-memory list and the cached entry are cleared together,
                        // so a later refreshTags finds nothing to restore.
                        mBinding.historyLayout.setVisibility(View.GONE);
                        mBinding.recentTagView.removeAllTags();
                        searchHistory.clear();

                        AppCache.getInstance().remove("search_history_all");
                    }
                }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setMessage2("清空最近搜索内容？").setTitleColor(R.color.title)
                .setCancelable(true).create().show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads tags on every return, for example after a result page, so searches saved before
        // leaving appear.
        refreshTags();
    }
}
