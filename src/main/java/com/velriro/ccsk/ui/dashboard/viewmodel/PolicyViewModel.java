/*
 * Loads one page of policy articles for a given scene code and an optional province and city,
 * posting the page to policyArticles or a message to error. It uses the same article list endpoint
 * and sort order as the news articles, and shows the loading dialog only for the first page.
 */
package com.velriro.ccsk.ui.dashboard.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.dashboard.bean.ArticleBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;

import callback.HttpCallback;

import java.util.TreeMap;

/**
 * description: 政策解读
 */
public class PolicyViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<ArticleBean>> policyArticles = new MutableLiveData<>();

    public void loadPolicies(String code ,String provinceCode ,String cityCode ,int pageNo ){
        if(pageNo == 1){
            showDialog.setValue(true);
        }
        TreeMap<String, Object> parameters = new TreeMap<>();
        parameters.put("articleSceneCode" ,code);
        // Province and city are added only when non-empty, so an empty code is omitted rather than
        // sent blank; with provinceCode set and cityCode empty, only provinceCode goes out.
        if(!TextUtils.isEmpty(provinceCode)){
            parameters.put("provinceCode" ,provinceCode);
        }
        if(!TextUtils.isEmpty(cityCode)){
            parameters.put("cityCode" ,cityCode);
        }
        parameters.put("ordersRule" ,"DEFAULT");
        parameters.put("ordersSort" ,"DESC");
        parameters.put("pageNo" ,pageNo);
        parameters.put("pageSize" ,20);
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/article/list-article-by-page")
                .addParameter(parameters)
                .build().execute(new HttpCallback<BaseListBean<ArticleBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<ArticleBean> result) {
                        // Hiding runs on every page even though only page 1 showed the dialog.
                        showDialog.setValue(false);
                        policyArticles.setValue(result);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        showDialog.setValue(false);
                        String notBlankMsg = CommonUtil.getNewMsg(errorCode, msg);
                        error.setValue(notBlankMsg);
                    }
                }));
    }

}
