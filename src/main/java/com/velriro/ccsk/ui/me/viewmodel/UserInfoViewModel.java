/*
 * Loads an agent's profile page with three independent requests keyed by the same id: the profile,
 * the contact number and the first page of listings. Only the profile load shows and hides the
 * loading state; the other two run without it. The contact number is requested only when
 * LoginChecker says the user is logged in. Every failure is posted to apiException with a message
 * rewritten by CommonUtil.getNewMsg, and non-null replies land in the matching LiveData.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean2.VectorUserBean;
import app.bean3.RecommendVectorBean;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import java.util.TreeMap;

import util.LoginChecker;

/**
 * An agent's profile page: the public profile, the contact line (the layout shows the title as
 * "联系方式：…") and the agent's listings.
 */
public final class UserInfoViewModel extends BaseViewModel {
    /**
     * Set only with non-null replies; a null reply keeps the last profile.
     */
    public MutableLiveData<VectorUserBean> userInfo = new MutableLiveData<>();
    /**
     * Stays unset for guests, because loadContactMobile returns early for them.
     */
    public MutableLiveData<String> contactMobile = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<RecommendVectorBean>> recommendList = new MutableLiveData<>();

    public MutableLiveData<VectorUserBean> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<String> getContactMobile() {
        return contactMobile;
    }

    public MutableLiveData<BaseListBean<RecommendVectorBean>> getRecommendList() {
        return recommendList;
    }

    public void loadUserInfo(String id) {
        // Only this load uses the loading state, so only its two callbacks hide it again.
        showDialog.setValue(true);
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", id);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/site/user/get-user-info")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<VectorUserBean>() {
                    @Override
                    public void onSuccess(VectorUserBean data) {
                        showDialog.setValue(false);
                        // A null reply is dropped, so observers never receive null here.
                        if (data != null) {
                            userInfo.setValue(data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showDialog.setValue(false);
                        apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
                    }
                }));
    }

    /**
     * The contact number is given to logged-in users only, so a guest is not asked to log in just
     * for opening the page; the line then shows the empty placeholder.
     */
    public void loadContactMobile(String id) {
        // The check comes before the request is built, so a guest sends nothing and contactMobile
        // keeps whatever it held.
        if (!LoginChecker.isLoggedIn()) {
            return;
        }
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", id);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/site/user/get-user-contact-mobile")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // No null check: a null number is posted as it is.
                        contactMobile.setValue(data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // No loading state to hide here; the failure is only reported.
                        apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
                    }
                }));
    }

    /** The first 20 listings the agent published. */
    public void loadRecommendList(String id) {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("userId", id);
        // Always the first page of 20; this view model has no way to load further pages.
        param.put("pageNo", 1);
        param.put("pageSize", 20);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/site/user/list-user-vector-by-page")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<BaseListBean<RecommendVectorBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<RecommendVectorBean> data) {
                        // An empty page is still posted; only a null reply is dropped.
                        if (data != null) {
                            recommendList.setValue(data);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
                    }
                }));
    }
}
