/*
 * Loads the news screen's data over HTTP and publishes it through LiveData. loadCates fills
 * cateList with categories, loadArticles fills articleList one page at a time, and loadVectors
 * fills vectorList with featured items. Each request is built from a TreeMap of query parameters,
 * run through RHttp and handed to addDisposable. Failures from all three pass through
 * CommonUtil.getNewMsg into the shared error LiveData, and only loadArticles drives showDialog.
 */
package com.velriro.ccsk.ui.dashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.ui.dashboard.bean.CateBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;

import callback.HttpCallback;

import java.util.List;
import java.util.TreeMap;

/**
 * description: 资讯
 */
public class NewsViewModel extends BaseViewModel {

    public MutableLiveData<List<CateBean>> cateList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<ArticleBean>> articleList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<VectorBean>> vectorList = new MutableLiveData<>();

    /**
     * 分页加载资讯文章
     * */
    public void loadArticles(String key ,String cityCode ,int pageNo){
        // Only the first page raises the loading dialog, so loading later pages stays silent, yet
        // both callbacks clear it on every page; for example, pageNo 3 never shows it but
        // onSuccess still sets it false.
        if(pageNo == 1){
            showDialog.setValue(true);
        }
        TreeMap<String, Object> parameters = new TreeMap<>();
        // A null key leaves cateId out entirely, unlike cityCode below, which is added whatever
        // its value.
        if(key != null){
            parameters.put("cateId" ,key);
        }
        parameters.put("articleSceneCode" ,"ARTICLE_NEWS");

        parameters.put("cityCode" ,cityCode);//城市代码
        parameters.put("pageNo" ,pageNo);
        parameters.put("pageSize" ,20);
        parameters.put("ordersRule" ,"DEFAULT");
        parameters.put("ordersSort" ,"DESC");

        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/article/list-article-by-page")
                .addParameter(parameters)
                .build().execute(new HttpCallback<BaseListBean<ArticleBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<ArticleBean> result) {
                        showDialog.setValue(false);
                        articleList.setValue(result);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showDialog.setValue(false);
                        String notBlankMsg = CommonUtil.getNewMsg(errorCode, msg);
                        error.setValue(notBlankMsg);
                    }
                }));
    }


    /**
     * 一级栏目
     * */
    public void loadCates(){
        // Categories load without the dialog, and the whole result list replaces cateList's value.
        TreeMap<String, Object> parameters = new TreeMap<>();
        parameters.put("articleSceneCode" ,"ARTICLE_NEWS");
        addDisposable(new RHttp.Builder().get()
                .addParameter(parameters)
                .apiUrl("api/h5/article/list-cate-info")
                .build().execute(new HttpCallback<List<CateBean>>() {
                    @Override
                    public void onSuccess(List<CateBean> result) {
                        cateList.setValue(result);
                     }

                    @Override
                    public void onError(int errorCode, String msg) {
                        String notBlankMsg = CommonUtil.getNewMsg(errorCode, msg);
                        error.setValue(notBlankMsg);
                    }
                }));
    }


    /**
     * 加载首页精选资讯
     * */
    public void loadVectors(int pageNo){
        TreeMap<String, Object> parameters = new TreeMap<>();
        // Featured items come from a different endpoint than articles, five per page, selected by
        // the featuredCode and dataScheme pair.
        parameters.put("featuredCode" ,"GREAT_NEWS_HOME");
        parameters.put("dataScheme" ,"SCHEME_NEWS");
        parameters.put("pageNo" ,pageNo);
        parameters.put("pageSize" ,5);
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/featured/list-item-by-page")
                .addParameter(parameters)
                .build().execute(new HttpCallback<BaseListBean<VectorBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<VectorBean> result) {
                        // Like loadCates, this neither shows nor hides the dialog, so callers see
                        // only vectorList or error.
                        vectorList.setValue(result);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        String notBlankMsg = CommonUtil.getNewMsg(errorCode, msg);
                        error.setValue(notBlankMsg);
                    }
                }));
    }

}
