/*
 * Loads a shop's header data and its paged tab lists, each into its own LiveData. Every load
 * builds a TreeMap of parameters and hands it to request, which shows the loading state, sends a
 * GET through RHttp and registers the call with addDisposable. The reply arrives in a subclass of
 * the inner Callback, whose base onSuccess hides the loading state before the override posts the
 * data. The paged loads first run the caller's filters through page, which adds pageNo and
 * pageSize. showDialog and apiException from BaseViewModel are shared by all calls.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean2.VectorUserBean;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.land.bean.LandBean;
import com.velriro.ccsk.ui.me.bean.MyParkBean;
import com.velriro.ccsk.ui.office.bean.OfficeBean;
import com.velriro.ccsk.ui.plant.bean.PlantBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import java.util.TreeMap;

/**
 * A user's shop (网络公司): the header (MyOnlineShopActivity) and one tab each for plants,
 * offices, land (the ordinary list endpoints filtered by userId) and partner parks.
 */
public final class OnlineShopViewModel extends BaseViewModel {
    /**
     * Each field and its getter return the same instance; the fields are public for data binding.
     */
    public MutableLiveData<VectorUserBean> userInfo = new MutableLiveData<>();
    /**
     * Unlike the list fields, this one is also set when the reply is null.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<PlantBean>> plantList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<OfficeBean>> officeList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<LandBean>> landList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<MyParkBean>> listData = new MutableLiveData<>();

    public MutableLiveData<VectorUserBean> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<String> getPhoneNumber() {
        return phoneNumber;
    }

    public MutableLiveData<BaseListBean<PlantBean>> getPlantList() {
        return plantList;
    }

    public MutableLiveData<BaseListBean<OfficeBean>> getOfficeList() {
        return officeList;
    }

    public MutableLiveData<BaseListBean<LandBean>> getLandList() {
        return landList;
    }

    public MutableLiveData<BaseListBean<MyParkBean>> getListData() {
        return listData;
    }

    public void loadUserInfo(String id) {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", id);
        request("api/site/user/get-user-info", param, new Callback<VectorUserBean>() {
            @Override
            public void onSuccess(VectorUserBean data) {
                // super.onSuccess hides the loading state request turned on; an override that
                // skipped it would leave the dialog showing.
                super.onSuccess(data);
                // A null reply leaves the previous value in place, so observers are never fed
                // null.
                if (data != null) {
                    userInfo.setValue(data);
                }
            }
        });
    }

    /**
     * The number is given to logged-in users only; the server's "not logged in" answer leads to
     * the login screen.
     */
    public void requestPhoneNumber(String id) {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("id", id);
        request("api/site/user/get-user-contact-mobile", param, new Callback<String>() {
            @Override
            public void onSuccess(String data) {
                super.onSuccess(data);
                // No null check here: a null number is posted as it is.
                phoneNumber.setValue(data);
            }
        });
    }

    /**
     * The caller's map is left untouched, because page works on a copy.
     */
    public void loadPlantPage(TreeMap<String, Object> params, int page) {
        request("api/h5/vector/plant/list-plant-by-page", page(params, page), new Callback<BaseListBean<PlantBean>>() {
            @Override
            public void onSuccess(BaseListBean<PlantBean> data) {
                super.onSuccess(data);
                if (data != null) {
                    plantList.setValue(data);
                }
            }
        });
    }

    public void loadOfficePage(TreeMap<String, Object> params, int page) {
        request("api/h5/vector/office/list-office-by-page", page(params, page), new Callback<BaseListBean<OfficeBean>>() {
            @Override
            public void onSuccess(BaseListBean<OfficeBean> data) {
                super.onSuccess(data);
                if (data != null) {
                    officeList.setValue(data);
                }
            }
        });
    }

    public void loadLandPage(TreeMap<String, Object> params, int page) {
        request("api/h5/vector/land/list-land-by-page", page(params, page), new Callback<BaseListBean<LandBean>>() {
            @Override
            public void onSuccess(BaseListBean<LandBean> data) {
                super.onSuccess(data);
                if (data != null) {
                    landList.setValue(data);
                }
            }
        });
    }

    /** Parks of a partner organisation (params may hold partnerOrgId). */
    public void loadList(TreeMap<String, Object> params, int page) {
        // Same flow as the three tab loads; only the endpoint and the target LiveData differ.
        request("api/partner/park/list-partner-park-by-page", page(params, page), new Callback<BaseListBean<MyParkBean>>() {
            @Override
            public void onSuccess(BaseListBean<MyParkBean> data) {
                super.onSuccess(data);
                if (data != null) {
                    listData.setValue(data);
                }
            }
        });
    }

    /** The caller's filters plus paging; the list screens count on 20 a page. */
    private static TreeMap<String, Object> page(TreeMap<String, Object> params, int page) {
        // Copies so that one filter map can be reused for every page without the paging keys
        // building up in it. Example: params {userId=7} with page 3 gives {pageNo=3, pageSize=20,
        // userId=7}, in the TreeMap's key order.
        TreeMap<String, Object> map = new TreeMap<>(params);
        // The page number is sent as given; zero or negative values are not checked here.
        map.put("pageNo", page);
        map.put("pageSize", 20);
        return map;
    }

    private <T> void request(String url, TreeMap<String, Object> param, Callback<T> callback) {
        // Turned off again in both paths of Callback, so each request must go through a Callback
        // subclass.
        showDialog.setValue(true);
        // The call's disposable is handed to the base view model, which owns it from here.
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl(url)
                .addParameter(param)
                .build()
                .execute(callback));
    }

    /** Hides the loading state either way; a failure goes to apiException. */
    private abstract class Callback<T> extends HttpCallback<T> {
        /**
         * Inner rather than static, so it can reach the enclosing view model's showDialog;
         * subclasses override this and must call super.
         */
        @Override
        public void onSuccess(T data) {
            showDialog.setValue(false);
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            showDialog.setValue(false);
            // The message is first rewritten by CommonUtil.getNewMsg using the code, then wrapped
            // with that code for observers of apiException.
            apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
        }
    }
}
