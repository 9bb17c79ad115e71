/*
 * Adds or removes the favourite mark on a vector item through two POST calls and publishes the
 * resulting state in favorState. Both calls do nothing for a null or empty vectorId. Each shows
 * the loading dialog until a reply arrives and reports failures as an ApiException with the
 * message from CommonUtil.getNewMsg.
 */
package com.velriro.ccsk.ui.map.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean2.FavorBean;

import com.velriro.ccsk.ui.viewmodel.VectorDetailViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseBean;

import java.util.Map;
import java.util.TreeMap;

public final class MapViewModel extends VectorDetailViewModel {
    public MutableLiveData<Boolean> favorState = new MutableLiveData<>();

    public final void addFavor(String vectorId, String vectorType) {
        if (vectorId == null || vectorId.length() == 0) {
            return;
        }

        showDialog.setValue(true);
        // A TreeMap keeps its keys in sorted order, so vectorId comes before vectorType when the
        // map is iterated for the JSON body.
        Map map = new TreeMap();
        map.put("vectorId", vectorId);
        map.put("vectorType", vectorType);
        addDisposable(new RHttp.Builder().post().apiUrl("api/vector/favor/add-vector-favor").setBodyString(JsonUtil.json2String(map), true).build().execute(new HttpCallback<FavorBean>() {
            @Override
            public void onSuccess(FavorBean data) {
                showDialog.setValue(false);
                MutableLiveData<Boolean> state = getFavorState();
                Boolean hadFavorite;
                // The state follows the server's hadFavorite flag rather than a fixed true, so a
                // null body or a null flag becomes false even though the success toast still
                // shows.
                if (data == null || (hadFavorite = data.getHadFavorite()) == null) {
                    hadFavorite = Boolean.FALSE;
                }

                state.setValue(hadFavorite);
                ToastUtils.showShort("关注成功");
            }

            @Override
            public void onError(int code, String desc) {
                showDialog.setValue(false);
                String error = CommonUtil.getNewMsg(code, desc);
                apiException.setValue(new ApiException(code, error));
            }
        }));
    }

    public final void removeFavor(String vectorId, String vectorType) {
        if (vectorId == null || vectorId.length() == 0) {
            return;
        }

        showDialog.setValue(true);
        Map map = new TreeMap();
        map.put("vectorId", vectorId);
        map.put("vectorType", vectorType);
        addDisposable(new RHttp.Builder().post().apiUrl("api/vector/favor/del-favor-by-vector").setBodyString(JsonUtil.json2String(map), true).build().execute(new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                showDialog.setValue(false);
                // Removal sets the state to false directly, without reading the response body.
                getFavorState().setValue(false);
                ToastUtils.showShort("取消关注");
            }

            @Override
            public void onError(int code, String desc) {
                showDialog.setValue(false);
                String error = CommonUtil.getNewMsg(code, desc);
                apiException.setValue(new ApiException(code, error));
            }
        }));
    }

    public final MutableLiveData<Boolean> getFavorState() {
        return this.favorState;
    }
}
