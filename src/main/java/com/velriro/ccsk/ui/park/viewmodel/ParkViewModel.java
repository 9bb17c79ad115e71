/*
 * Loads a park's detail and its latest news articles over HTTP GET, and publishes each result into
 * its own LiveData for the page to observe. Both loaders follow the same pattern. They skip a null
 * or empty id, raise the inherited showDialog flag, build the query parameters in a sorted map and
 * register the request with addDisposable. On success the flag is cleared and non-null data is
 * stored; on failure the flag is cleared and an ApiException with the message from
 * CommonUtil.getNewMsg is posted to apiException. The two loaders do not depend on each other and
 * can be called in either order.
 */
package com.velriro.ccsk.ui.park.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.viewmodel.VectorDetailViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import app.bean.ArticleBean2;
import app.bean.ParkDetailBean;

import java.util.Map;
import java.util.TreeMap;

/**
 * 园区详情页的 ViewModel。
 *
 * 负责加载载体详情与园区动态，结果通过两组 LiveData 提供给页面。
 */
public final class ParkViewModel extends VectorDetailViewModel {

    /**
     * Holds the latest park detail; both getVectorDetail and getParkDetail return this same
     * object, so every observer sees one value.
     */
    public MutableLiveData<ParkDetailBean> vectorDetail = new MutableLiveData<>();

    public MutableLiveData<BaseListBean<ArticleBean2>> articles = new MutableLiveData<>();

    public final MutableLiveData<ParkDetailBean> getVectorDetail() {
        return vectorDetail;
    }

    // The share poster binds the same detail under this name.
    public final MutableLiveData<ParkDetailBean> getParkDetail() {
        return vectorDetail;
    }

    /**
     * 加载园区详情（dataScheme 为 SCHEME_PARK）。
     */
    public final void loadVectorDetail(String parkId) {
        // A null or empty id returns before the dialog is shown, so no request is sent and no
        // LiveData changes.
        if (parkId == null || parkId.length() == 0) {
            return;
        }
        showDialog.setValue(true);

        // A TreeMap iterates its keys in sorted order: bizId, dataScheme, pageNo, pageSize.
        Map<String, Object> m = new TreeMap<>();
        m.put("bizId", parkId);
        m.put("pageNo", 1);
        m.put("pageSize", 2);
        m.put("dataScheme", "SCHEME_PARK");

        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/vector/get-vector-detail-view")
                .addParameter(m)
                .build()
                .execute(new HttpCallback<ParkDetailBean>() {
                    @Override
                    public void onSuccess(ParkDetailBean data) {
                        // The dialog is hidden before the null check, so a null body still ends
                        // the loading state and leaves the previous detail in place.
                        showDialog.setValue(false);
                        if (data != null) {
                            getVectorDetail().setValue(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        showDialog.setValue(false);
                        // The rewritten message, not the raw one, goes into the exception posted
                        // to apiException.
                        String msg = CommonUtil.getNewMsg(code, message);
                        apiException.setValue(new ApiException(code, msg));
                    }
                }));
    }

    public final MutableLiveData<BaseListBean<ArticleBean2>> getArticles() {
        return articles;
    }

    /**
     * 加载园区动态：按 parkId 查询 ARTICLE_NEWS 类文章，取第一页 3 条。
     */
    public final void loadParkArticles(String parkId) {
        // Same guard as the detail loader: with no id there is no request and no dialog.
        if (parkId == null || parkId.length() == 0) {
            return;
        }
        showDialog.setValue(true);

        // In sorted key order the parameters read articleSceneCode, pageNo, pageSize, parkId.
        Map<String, Object> m = new TreeMap<>();
        m.put("parkId", parkId);
        m.put("articleSceneCode", "ARTICLE_NEWS");
        m.put("pageNo", 1);
        m.put("pageSize", 3);

        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/article/list-article-by-page")
                .addParameter(m)
                .build()
                .execute(new HttpCallback<BaseListBean<ArticleBean2>>() {
                    @Override
                    public void onSuccess(BaseListBean<ArticleBean2> data) {
                        System.out.println("园区动态 success");
                        showDialog.setValue(false);
                        // Null data is skipped, so observers keep the last list they received.
                        if (data != null) {
                            getArticles().setValue(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        System.out.println("园区动态 error");
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(code, message);
                        apiException.setValue(new ApiException(code, msg));
                    }
                }));
    }
}
