/*
 * Runs one search screen for five listing types, selected by the scheme string read from the
 * PASS_KEY1 extra. The scheme picks the AppCache key for the recent-search history, the
 * hot-keyword list from AllEnumCache, the input hint and the result activity to open.
 * loadSearchData fills the recent and hot tag views from those sources, so scheme must be set
 * before it runs. Submitting a keyword or tapping a hot tag puts that keyword at the head of the
 * stored history, capped at three, then opens the result screen and finishes; a recent tag opens
 * its keyword without touching the history.
 */
package com.velriro.ccsk.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cache.AppCache;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivitySearchBinding;
import com.velriro.ccsk.ui.land.LandSearchResultActivity;
import com.velriro.ccsk.ui.login.viewmodel.LoginViewModel;
import com.velriro.ccsk.ui.office.OfficeSearchResultActivity;
import com.velriro.ccsk.ui.park.ParkSearchResultActivity;
import com.velriro.ccsk.ui.plant.PlantSearchResultActivity;
import com.velriro.ccsk.ui.project.ProjectSearchResultActivity;
import com.velriro.ccsk.utils.Convert;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;
import com.google.gson.reflect.TypeToken;

import extra.ExtraPair;

import dzq.baseui.tagview.OnTagClickListener;
import dzq.baseui.tagview.Tag;

import app.store.AllEnumCache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/***
 * 搜索页面
 */
public class VectorSearchActivity extends BaseActivity<LoginViewModel, ActivitySearchBinding> {

    /**
     * Expected to be one of SCHEME_PLANT, SCHEME_OFFICE, SCHEME_LAND, SCHEME_PROJ or SCHEME_PARK;
     * any other non-null value matches no branch, so no history, hot keys, hint or result screen
     * is used.
     */
    public String scheme;
    //历史搜索记录
    public ArrayList<String> searchHistory;
    //热门标签
    public List<AllEnumBean.EnumItemBean> hotKeys;


    @Override
    public void handleError(Object object) {

    }

    @Override
    public LoginViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        loadSearchData();
        dataBinding.searchEditCancel.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled and consumed; other actions return false
                // so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = dataBinding.searchEditCancel.searchEdit.getText().toString().trim();
                    //提交查询
                    if (!TextUtils.isEmpty(keyword)) {
                        //最新的热键排在头部，且删除多余的
                        LinkedList<String> searchHistoryTmp = new LinkedList<>();
                        // Example: with stored history [a, b, c], searching d builds [d, a, b, c],
                        // and removeLast leaves [d, a, b]. A repeated keyword is not merged, so
                        // searching a instead gives [a, a, b]. A single removal keeps the list at
                        // three as long as the stored list held three or fewer.
                        searchHistoryTmp.add(keyword);
                        if (searchHistory != null) {
                            searchHistoryTmp.addAll(searchHistory);
                        }
                        //只保留最近的3条记录
                        if (searchHistoryTmp.size() > 3) {
                            searchHistoryTmp.removeLast();
                        }
                        saveSearchHistory(searchHistoryTmp);
                        //打开新的查询
                        openSearchResult(new ExtraPair("PASS_KEY1", keyword));
                        // The search screen closes after launching the result, so pressing back
                        // skips past it.
                        finish();
                    }
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) dataBinding.searchEditCancel.searchEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // True is returned even for a blank keyword, which only hides the keyboard and
                    // leaves the screen as it is.
                    return true;
                }
                return false;
            }
        });
        dataBinding.recentTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                // Tag positions follow the order in which loadSearchData added tags from
                // searchHistory, so position indexes the same list. A recent keyword is opened
                // without reordering or saving the history.
                List<String> history = new ArrayList<>(searchHistory);
                openSearchResult(new ExtraPair("PASS_KEY1", history.get(position)));
                finish();


            }
        });
        dataBinding.hotTagView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                //最新的热键排在头部，且删除多余的
                LinkedList<String> searchHistoryTmp = new LinkedList<>();
                // Follows the same newest-first, three-entry rule as a typed search, using the hot
                // keyword's value; pollLast and removeLast behave alike here because the list is
                // never empty.
                searchHistoryTmp.add(hotKeys.get(position).value);
                if (searchHistory != null) {
                    searchHistoryTmp.addAll(searchHistory);
                }
                //只保留最近的3条记录
                if (searchHistoryTmp.size() > 3) {
                    searchHistoryTmp.pollLast();
                }
                saveSearchHistory(searchHistoryTmp);
                //打开新的查询
                openSearchResult(new ExtraPair("PASS_KEY1", hotKeys.get(position).value));
                finish();


            }
        });
    }

    @Override
    public void initData() {
        dataBinding.setActivity(this);
        //弹出键盘
        dataBinding.searchEditCancel.searchEdit.setFocusable(true);
        dataBinding.searchEditCancel.searchEdit.setFocusableInTouchMode(true);
        dataBinding.searchEditCancel.searchEdit.requestFocus();
        // Focus is requested first, then the keyboard is toggled 500 ms later on the Timer's
        // thread, and the timer cancels itself after its single run.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 500);
        dataBinding.searchEditCancel.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // loadSearchData, openSearchResult, saveSearchHistory and the clear dialog all branch on
        // this value.
        scheme = getStringParam("PASS_KEY1");

    }

    /**
     * 构建标签
     */
    public final Tag buildTag(String tag) {
        // Recent and hot tags share this look: weakContent text at size 12 on app_bg_light, the
        // same color when pressed, and corner radius 2.
        Tag tag1 = new Tag(tag);
        tag1.tagTextColor = ContextCompat.getColor(this, R.color.weakContent);
        tag1.layoutColor = ContextCompat.getColor(this, R.color.app_bg_light);
        tag1.layoutColorPress = ContextCompat.getColor(this, R.color.app_bg_light);
        tag1.tagTextSize = 12.0F;
        tag1.radius = 2.0F;

        return tag1;
    }

    /**
     * Both tag views are cleared first, so a repeat call does not duplicate tags. The history is
     * parsed from the scheme's JSON string in AppCache, and each section is hidden when its list
     * is null or empty.
     */
    public final void loadSearchData() {
        dataBinding.recentTagView.removeAllTags();
        dataBinding.hotTagView.removeAllTags();

        Type type = new TypeToken<List<Object>>() {
        }.getType();
        if (TextUtils.equals("SCHEME_PLANT", scheme)) {
            searchHistory = Convert.fromJson(AppCache.getInstance().getString("search_history_plant"), type);
            //热门词标
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_PLANT;
            dataBinding.searchEditCancel.searchEdit.setHint("输入厂房名称或区域");
        } else if (TextUtils.equals("SCHEME_OFFICE", scheme)) {
            searchHistory = Convert.fromJson(AppCache.getInstance().getString("search_history_office"), type);
            //热门词标
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_OFFICE;
            dataBinding.searchEditCancel.searchEdit.setHint("输入写字楼名称或区域");
        } else if (TextUtils.equals("SCHEME_LAND", scheme)) {
            searchHistory = Convert.fromJson(AppCache.getInstance().getString("search_history_land"), type);
            //热门词标
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_LAND;
            dataBinding.searchEditCancel.searchEdit.setHint("输入土地名称或区域");
        } else if (TextUtils.equals("SCHEME_PROJ", scheme)) {

            // The project scheme uses the search_history_project key and the
            // DT_WAP_HOT_KEY_INVEST_NOTICE list.
            searchHistory = Convert.fromJson(AppCache.getInstance().getString("search_history_project"), type);
            //热门词标
            hotKeys = AllEnumCache.getInstance().getAllEnum().DT_WAP_HOT_KEY_INVEST_NOTICE;
            dataBinding.searchEditCancel.searchEdit.setHint("输入项目名称或区域");
        } else if (TextUtils.equals("SCHEME_PARK", scheme)) {
            searchHistory = Convert.fromJson(AppCache.getInstance().getString("search_history_park"), type);
            //热门词标
            hotKeys = AllEnumCache.getInstance().getAllEnum().dT_WAP_HOT_KEY_PARK;
            dataBinding.searchEditCancel.searchEdit.setHint("输入园区名称或区域");
        }
        // Tags are added in list order, which the tag click handlers rely on to map a position
        // back to its keyword.
        if (searchHistory != null && searchHistory.size() > 0) {
            dataBinding.historyLayout.setVisibility(View.VISIBLE);
            for (String name : searchHistory) {
                dataBinding.recentTagView.addTag(buildTag(name));
            }

        } else {
            dataBinding.historyLayout.setVisibility(View.GONE);
        }
        if (hotKeys != null && hotKeys.size() > 0) {
            dataBinding.hotSearchLabel.setVisibility(View.VISIBLE);
            for (AllEnumBean.EnumItemBean tag : hotKeys) {
                dataBinding.hotTagView.addTag(buildTag(tag.value));
            }
        } else {
            dataBinding.hotSearchLabel.setVisibility(View.GONE);
        }
    }

    /***
     * 开启查询
     */
    public final void openSearchResult(ExtraPair pair) {
        // The pair carries the keyword as PASS_KEY1 to the result activity for the current scheme;
        // an unknown scheme starts nothing, although callers still finish.
        if (TextUtils.equals("SCHEME_PLANT", scheme)) {
            startActivityWithParams(PlantSearchResultActivity.class, pair);
        } else if (TextUtils.equals("SCHEME_OFFICE", scheme)) {
            startActivityWithParams(OfficeSearchResultActivity.class, pair);
        } else if (TextUtils.equals("SCHEME_LAND", scheme)) {
            startActivityWithParams(LandSearchResultActivity.class, pair);
        } else if (TextUtils.equals("SCHEME_PROJ", scheme)) {
            startActivityWithParams(ProjectSearchResultActivity.class, pair);
        } else if (TextUtils.equals("SCHEME_PARK", scheme)) {
            startActivityWithParams(ParkSearchResultActivity.class, pair);
        }
    }


    /**
     * 保存查询记录
     *
     * @param history 最近的搜索词
     */
    public final void saveSearchHistory(List<String> history) {

        // The keys match those read in loadSearchData and removed by the clear dialog. A switch on
        // a String throws NullPointerException when scheme is null, whereas the TextUtils.equals
        // chains elsewhere simply match nothing.
        switch (scheme) {
            case "SCHEME_PLANT":
                AppCache.getInstance().putString("search_history_plant", Convert.toJson(history));
                break;
            case "SCHEME_OFFICE":
                AppCache.getInstance().putString("search_history_office", Convert.toJson(history));
                break;
            case "SCHEME_LAND":
                AppCache.getInstance().putString("search_history_land", Convert.toJson(history));
                break;
            case "SCHEME_PROJ":
                AppCache.getInstance().putString("search_history_project", Convert.toJson(history));
                break;
            case "SCHEME_PARK":
                AppCache.getInstance().putString("search_history_park", Convert.toJson(history));
                break;
            default:
        }

    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        if (view.getId() == R.id.iv_clear_recent) {

            // Nothing is cleared until the positive button is pressed; cancelling or dismissing
            // the dialog leaves the history intact.
            new SimpleAlertDialog.Builder(this)
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            dataBinding.historyLayout.setVisibility(View.GONE);
                            dataBinding.recentTagView.removeAllTags();
                            // The in-memory list, the tag view and the scheme's cached key are all
                            // cleared, so the next search starts a fresh history.
                            searchHistory.clear();
                            if (TextUtils.equals("SCHEME_PLANT", scheme)) {
                                AppCache.getInstance().remove("search_history_plant");
                            } else if (TextUtils.equals("SCHEME_OFFICE", scheme)) {
                                AppCache.getInstance().remove("search_history_office");
                            } else if (TextUtils.equals("SCHEME_LAND", scheme)) {
                                AppCache.getInstance().remove("search_history_land");
                            } else if (TextUtils.equals("SCHEME_PROJ", scheme)) {
                                AppCache.getInstance().remove("search_history_project");
                            } else if (TextUtils.equals("SCHEME_PARK", scheme)) {
                                AppCache.getInstance().remove("search_history_park");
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
                    .create()
                    .show();


        }
    }


}
