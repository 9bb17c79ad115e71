/*
 * Keeps the user's followed office entries for a paged list and lets one be unfollowed.
 * loadOfficeFavorites requests the current page and passes the reply to OfficeFavorListCallback,
 * which appends to officeFavorites and advances pageNo. removeOfficeFavor posts a delete and,
 * after the server succeeds, removes the matching entry from the loaded list in place.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.adapter.delegate.DelegateItemConverter;
import app.adapter.delegate.MultiTypeItemEntity;
import app.bean3.OfficeBean2;

import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import kotlin.jvm.internal.Intrinsics;

import com.velriro.ccsk.base.BaseBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MyFollowOfficeViewModel extends MyFollowViewModel {
    public MutableLiveData<List<MultiTypeItemEntity<OfficeBean2>>> officeFavorites = new MutableLiveData<>();

    public final MutableLiveData<List<MultiTypeItemEntity<OfficeBean2>>> getOfficeFavorites() {
        return officeFavorites;
    }

    public final void loadOfficeFavorites(List<DelegateItemConverter<OfficeBean2>> delegates) {
        // Raised here, loading is cleared by OfficeFavorListCallback whether the request succeeds
        // or fails.
        getLoading().setValue(true);
        Map<String, Object> map = new TreeMap<>();
        map.put("pageNo", getPageNo());
        map.put("pageSize", getPageSize());
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/vector/favor/list-office-favor-by-page")
                .addParameter(map)
                .build().execute(new OfficeFavorListCallback(delegates, this)));
    }

    public final void removeOfficeFavor(String vectorId) {
        // Without an id nothing is shown or sent.
        if (vectorId == null || vectorId.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map map = new TreeMap();
        map.put("vectorId", vectorId);
        // The same delete endpoint serves every kind; VECTOR_OFFICE tells the server which kind
        // this id belongs to.
        map.put("vectorType", "VECTOR_OFFICE");
        addDisposable(new RHttp.Builder().post()
                .apiUrl("api/vector/favor/del-favor-by-vector")
                .setBodyString(JsonUtil.json2String(map), true)
                .build().execute(new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        showDialog.setValue(false);
                        // Nothing local changes until the server confirms, and nothing at all if
                        // no page has been loaded.
                        List<MultiTypeItemEntity<OfficeBean2>> dels = officeFavorites.getValue();
                        if (dels != null) {
                            MultiTypeItemEntity<OfficeBean2> old = null;
                            for (MultiTypeItemEntity<OfficeBean2> el : dels) {
                                // The search stops at the first entry whose item id matches
                                // vectorId; Intrinsics.areEqual handles null ids without throwing.
                                if (Intrinsics.areEqual(el.getItem().getId(), vectorId)) {
                                    old = el;
                                    break;
                                }
                            }
                            // When the id is not among the loaded pages, observers are not
                            // notified.
                            if (old == null) {
                                return;
                            }
                            List<MultiTypeItemEntity<OfficeBean2>> value = officeFavorites.getValue();
                            if (value != null) {
                                value.remove(old);
                            }
                            // Re-setting the mutated list is what tells observers an entry was
                            // removed, because the reference itself is unchanged.
                            officeFavorites.setValue(officeFavorites.getValue());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, desc));
                    }
                }));
    }
}
