/*
 * Fetches one page of articles for a scene code and a search term over HTTP and publishes it
 * through LiveData. loadArticles builds the query and registers the request with addDisposable. On
 * completion it hides the loading dialog, then posts either the list into articles or an error
 * message into apiException.
 */
package com.velriro.ccsk.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;

import callback.HttpCallback;

import java.util.Map;
import java.util.TreeMap;

public final class ArticleSearchViewModel extends BaseViewModel {

    public final MutableLiveData<BaseListBean<ArticleBean>> articles = new MutableLiveData<>();

    public final MutableLiveData<BaseListBean<ArticleBean>> getArticles() {
        return articles;
    }

    public final void loadArticles(int pageNo, int pageSize, String articleSceneCode, String searchValue) {
        // Only the first page raises the loading dialog; later pages load without it, though both
        // callbacks clear it.
        if (pageNo == 1) {
            showDialog.setValue(true);
        }
        // TreeMap keeps the parameters in key order; the sort rule and direction are always
        // DEFAULT and DESC.
        Map<String, Object> map = new TreeMap<>();
        map.put("articleSceneCode", articleSceneCode);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("searchValue", searchValue);
        map.put("ordersRule", "DEFAULT");
        map.put("ordersSort", "DESC");
        this.addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/h5/article/list-article-by-page")
                 .addParameter(map)
                .build().
                execute(new HttpCallback<BaseListBean<ArticleBean>>() {
                 @Override
                 public void onSuccess(BaseListBean<ArticleBean> result) {
                     ArticleSearchViewModel.this.showDialog.setValue(false);
                     ArticleSearchViewModel.this.getArticles().setValue(result);
                 }

                 @Override
                 public void onError(int code, String desc) {
                     ArticleSearchViewModel.this.showDialog.setValue(false);
                     ArticleSearchViewModel.this.apiException.setValue(CommonUtil.getNewMsg(code, desc));
                 }
            }));
    }

}
