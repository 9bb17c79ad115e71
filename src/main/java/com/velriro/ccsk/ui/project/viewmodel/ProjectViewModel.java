/*
 * Loads a project's detail and then its publisher's profile, each exposed through its own
 * LiveData. loadVectorDetail asks the shared vector detail endpoint for the SCHEME_PROJ scheme. On
 * success it starts loadUserInfo with the detail's userId before publishing the detail, so the two
 * requests overlap. Both raise and clear the inherited showDialog flag and report failures as
 * ApiException. View-count, footprint and mobile calls are inherited from the parent classes.
 */
package com.velriro.ccsk.ui.project.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.ui.viewmodel.VectorDetailViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

import app.bean2.VectorUserBean;

import app.project.model.ProjectDetail;

public final class ProjectViewModel extends VectorDetailViewModel {
    // 项目信息
    public MutableLiveData<ProjectDetail> detailLiveData = new MutableLiveData<>();

    /**
     * Returns the same instance as the public field, so observing either one is equivalent.
     */
    public final MutableLiveData<ProjectDetail> getDetailLiveData() {
        return detailLiveData;
    }

    // 请求项目信息
    public final void loadVectorDetail(@Nullable String id) {
        // A null or empty id returns at once: no dialog, no request and no LiveData change.
        if (id == null || id.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("bizId", id);
        // bizId carries the id, and the scheme is fixed, so this class only ever requests project
        // records from the shared endpoint.
        params.put("dataScheme", "SCHEME_PROJ");
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/h5/vector/get-vector-detail-view")
                .addParameter(params)
                .build()
                .execute(new HttpCallback<ProjectDetail>() {
                    @Override
                    public void onSuccess(ProjectDetail bean) {
                        // A null body publishes nothing and skips the user lookup, but the dialog
                        // is still hidden below.
                        if (bean != null) {
                            // 请求项目发布者的信息
                            loadUserInfo(bean.getUserId());
                            getDetailLiveData().setValue(bean);
                        }
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int code, @NotNull String desc) {
                        showDialog.setValue(false);
                        String errMsg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, errMsg));
                    }
                }));
    }

    // 联系人信息
    public MutableLiveData<VectorUserBean> userInfoLiveData = new MutableLiveData<>();

    public final MutableLiveData<VectorUserBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    /**
     * Public, so it can also be called alone with any user id. The same empty-id guard applies.
     */
    public final void loadUserInfo(@Nullable String id) {
        if (id == null || id.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/site/user/get-user-info")
                .addParameter(params)
                .build()
                .execute(new HttpCallback<VectorUserBean>() {
                    @Override
                    public void onSuccess(VectorUserBean bean) {
                        showDialog.setValue(false);
                        // A null reply hides the dialog but leaves any earlier profile in
                        // userInfoLiveData.
                        if (bean != null) {
                            // ProjectViewModel.this reaches the outer instance from inside the
                            // anonymous callback.
                            ProjectViewModel.this.getUserInfoLiveData().setValue(bean);
                        }
                    }

                    @Override
                    public void onError(int code, @NotNull String desc) {
                        showDialog.setValue(false);
                        String errMsg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, errMsg));
                    }
                }));
    }
}
