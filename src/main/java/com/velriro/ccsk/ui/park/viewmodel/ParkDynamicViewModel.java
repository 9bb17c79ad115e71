/*
 * Fetches one page of news articles for a park and publishes it through the articles LiveData.
 * loadArticles shows the inherited loading dialog and sends a GET request with the park id, a
 * fixed article scene code and the paging values. It hides the dialog again in both the success
 * and the error callback. Failures reach observers through apiException, which gets the server
 * code together with a rewritten message.
 */
package com.velriro.ccsk.ui.park.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import app.bean.ArticleBean2;

import java.util.Map;
import java.util.TreeMap;

public final class ParkDynamicViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<ArticleBean2>> articles = new MutableLiveData<>();

    public final MutableLiveData<BaseListBean<ArticleBean2>> getArticles() {
        return this.articles;
    }

    public final void loadArticles(String parkId, int page, int pageSize) {
        // Returns before the dialog is shown, so an empty id neither fetches nor toggles
        // showDialog.
        if (parkId == null || parkId.length() == 0) {
            return;
        }

        showDialog.setValue(true);

        Map<String, Object> map = new TreeMap<>();
        map.put("parkId", parkId);
        // The scene code is fixed, so no other article category can be requested through this
        // method.
        map.put("articleSceneCode","ARTICLE_NEWS");
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        RHttp.Builder build = new RHttp.Builder().get().apiUrl("api/h5/article/list-article-by-page");
        addDisposable(build.addParameter(map).build().execute(new HttpCallback<BaseListBean<ArticleBean2>>() {

            @Override
            public void onSuccess(@Nullable BaseListBean<ArticleBean2> data) {
                System.out.println("园区动态 success");
                // The dialog is hidden before the null check, so it closes even when no data
                // arrives.
                showDialog.setValue(false);
                // A null body is ignored, so observers keep the previous page.
                if (data != null) {
                    getArticles().setValue(data);
                }
            }

            public void onError(int code, String desc) {
                System.out.println("园区动态 error");
                showDialog.setValue(false);
                String errorMessage = CommonUtil.getNewMsg(code, desc);
                // Keeps the numeric code next to the message rewritten by CommonUtil.getNewMsg.
                apiException.setValue(new ApiException(code, errorMessage));
            }

        }));
    }

}
