/*
 * Searches one channel's articles by keyword and keeps a per-channel history of up to three recent
 * searches in AppCache, stored as JSON under "search_article_" plus the channel key. Submitting a
 * search from the keyboard saves the history, redraws the history tags from the cache and
 * refreshes the list. The refresh goes through requestData to the view model, whose LiveData
 * result is observed in prepareLoad and handed to setListData. The text watcher swaps between the
 * history panel and the result list as the field empties or fills, and tapping a result opens it
 * in ArticleWebViewActivity.
 */
package com.velriro.ccsk.ui.home;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.base.BaseRefreshActivity;
import com.velriro.ccsk.databinding.ActivityArticleSearchBinding;
import com.velriro.ccsk.ui.dashboard.adapter.NewsListAdapter;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.ui.home.viewmodel.ArticleSearchViewModel;
import com.velriro.ccsk.utils.Convert;
import com.velriro.ccsk.webview.ArticleWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;
import com.velriro.ccsk.widget.dialog.SimpleAlertDialog;
import com.google.gson.reflect.TypeToken;

import dzq.baseui.tagview.OnTagClickListener;
import dzq.baseui.tagview.Tag;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import cache.AppCache;
import extra.ExtraPair;

public class ArticleSearchActivity extends BaseRefreshActivity<NewsListAdapter, ArticleSearchViewModel, ActivityArticleSearchBinding> {
    public String channelKey;

    public String keyword;

    public ArrayList<String> searchHistory;

    /**
     * Builds a history chip with a 12-unit text size and a radius of 2. The pressed colour is the
     * same as the normal one, so pressing a tag does not change its look.
     */
    public final Tag createTag(String name) {
        Tag tag = new Tag(name);
        tag.tagTextColor = ContextCompat.getColor(this, R.color.weakContent);
        tag.layoutColor = ContextCompat.getColor(this, R.color.app_bg_light);
        tag.layoutColorPress = ContextCompat.getColor(this, R.color.app_bg_light);
        tag.tagTextSize = 12.0F;
        tag.radius = 2.0F;
        return tag;
    }

    /**
     * Hands every result page to the base class unchanged, with null as the second argument.
     */
    private void onBeanLoaded(BaseListBean articleBeans) {
        setListData(articleBeans, null);
    }

    public void onDataLoaded(Object data) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_search;
    }

    @Override
    public ArticleSearchViewModel createViewModel() {
        return new ViewModelProvider(this).get(ArticleSearchViewModel.class);
    }

    @Override
    public NewsListAdapter createAdapter() {
        return new NewsListAdapter(null);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.rvSearchResult;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // No swipe layout is supplied, so this screen offers no pull-to-refresh of its own.
        return null;
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void requestData(int page, int pageSize) {
        // Before the first search or tag tap, keyword is still unset, so a refresh asks the view
        // model for nothing and the list stays as it is.
        if (TextUtils.isEmpty(keyword))
            return;
        viewModel.loadArticles(page, pageSize, channelKey, keyword);
    }

    @Override
    public void prepareLoad() {
        // The observer is tied to this activity's lifecycle, so results are only delivered while
        // the screen is active.
        viewModel.getArticles().observe(this, articleBeans -> onBeanLoaded(articleBeans));
    }

    @Override
    public void initListeners() {
        // Read before anything else, because both the search request and the history cache key
        // depend on the channel key.
        channelKey = getStringExtra("PASS_KEY1");
        binding.setActivity(this);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows the recent-search panel and hides the results; any text,
                // even spaces, shows the results instead.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.layoutRecent.setVisibility(View.VISIBLE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.layoutRecent.setVisibility(View.GONE);
                    binding.rvSearchResult.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item id fills the %s, so an id of 42 gives the base URL followed by
                // "pages/detail/news?itemId=42".
                String web_url = getString(R.string.api_base_url) + "pages/detail/news?itemId=%s";
                String url = String.format(web_url, ((ArticleBean) adapter.getData().get(position)).id);
                WebIntentBean webIntentBean = new WebIntentBean();
                webIntentBean.setCase_name("android");
                webIntentBean.setWeb_url(url);
                ExtraPair webIntentBeanExtra = new ExtraPair("params-bean", webIntentBean);
                // As the news lists pass them: id, page URL and type, which ArticleWebViewActivity counts
                ArticleBean article = (ArticleBean) adapter.getData().get(position);
                ExtraPair beanExtra = new ExtraPair("PASS_KEY1", article.id);
                ExtraPair pageUrl = new ExtraPair("PASS_KEY2", article.pageUrl);
                ExtraPair type = new ExtraPair("PASS_KEY3", "ARTICLE_NEWS");
                startActivityWithParams(ArticleWebViewActivity.class, webIntentBeanExtra, beanExtra, pageUrl, type);
            }
        });
        binding.tagViewRecent.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                // Tags are added in the same order as searchHistory in refreshHistoryTags, so the
                // position picks the matching saved keyword.
                keyword = searchHistory.get(position);
                binding.edtSearch.setText(keyword);
                // Setting the text first also makes the text watcher show the result list before
                // the reload starts.
                onRefresh();
            }
        });
        binding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String input = binding.edtSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        // The new input goes first. Saved lists hold at most three entries, so one
                        // removeLast is enough to trim back to three: [a, b, c] plus d gives [d,
                        // a, b, c], then [d, a, b]. An input already in the history is added
                        // again, not moved.
                        LinkedList<String> histories = new LinkedList<String>();
                        histories.add(input);
                        if (searchHistory != null) {
                            histories.addAll(searchHistory);
                        }
                        // keep only the three most recent searches
                        if (histories.size() > 3) {
                            histories.removeLast();
                        }
                        // Read back at once, so the next search of this visit builds on this one.
                        saveHistory(histories);
                        refreshHistoryTags();
                        keyword = input;
                        onRefresh();
                    }

                    InputMethodManager imm = (InputMethodManager) binding.edtSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // Returning true consumes the search action. Any other IME action returns
                    // false and is handled by the default behaviour.
                    return true;
                }
                return false;
            }

        });
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        int i = view.getId();
        // Clearing asks for confirmation first. Only the positive button wipes the tags, the
        // in-memory list and the cached entry for this channel.
        if (i == R.id.iv_clear_recent) {
            new SimpleAlertDialog.Builder(this)
                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            binding.lltHistory.setVisibility(View.GONE);
                            binding.tagViewRecent.removeAllTags();
                            searchHistory.clear();
                            AppCache.getInstance().remove("search_article_" + channelKey);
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

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on resume keeps the tags in step with the cache each time the screen comes
        // back to the front.
        refreshHistoryTags();
    }

    public final void refreshHistoryTags() {
        binding.tagViewRecent.removeAllTags();
        // The list is replaced by a fresh parse of the cached JSON each time, so searchHistory
        // always mirrors what was last saved. When nothing is stored for this channel, it can be
        // null.
        searchHistory = (ArrayList<String>) Convert.fromJson(AppCache.getInstance().getString("search_article_" + channelKey), new TypeToken<List<String>>() {
        }.getType());
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.lltHistory.setVisibility(View.VISIBLE);
            for (String s : searchHistory) {
                binding.tagViewRecent.addTag(createTag(s));
            }
        } else {
            binding.lltHistory.setVisibility(View.GONE);
        }
    }

    public final void saveHistory(List<String> histories) {
        // The list is written as JSON under the channel's own key, so each channel keeps a
        // separate history.
        AppCache.getInstance().putString("search_article_" + channelKey, Convert.toJson(histories));
    }
}
