/*
 * Turns each land-favourites page response into state on MyFollowLandViewModel. On success it
 * converts the page through the delegates, appends it to landFavorites, advances pageNo and
 * updates loading and hasMore; on failure it clears loading and posts an ApiException.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import app.adapter.delegate.DelegateItemConverter;
import app.adapter.delegate.MultiItemWrapKt;
import app.adapter.delegate.MultiTypeItemEntity;
import app.bean3.LandBean2;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public final class LandFavorListCallback extends HttpCallback<BaseListBean<LandBean2>> {
    public final List<DelegateItemConverter<LandBean2>> delegates;
    public final MyFollowLandViewModel model;

    public LandFavorListCallback(List<DelegateItemConverter<LandBean2>> delegates, MyFollowLandViewModel model) {
        this.delegates = delegates;
        this.model = model;
    }

    @Override
    public void onSuccess(BaseListBean<LandBean2> result) {
        List<MultiTypeItemEntity<LandBean2>> items = MultiItemWrapKt.wrapItems(result.getDatas(), delegates);
        // An existing list is grown in place and set again, so observers are notified even though
        // the reference is unchanged.
        List<MultiTypeItemEntity<LandBean2>> value = model.getLandFavorites().getValue();
        if (value != null) {
            value.addAll(items);
            model.getLandFavorites().setValue(value);
        } else {
            // A copy: wrapItems may give a fixed-size list, and later pages and unfollows
            // change it in place.
            model.getLandFavorites().setValue(new ArrayList<>(items));
        }
        // Only a success advances the page, so after onError the next load asks for the same page.
        model.setPageNo(this.model.getPageNo() + 1);
        model.getLoading().setValue(false);
        // More pages remain while totalPages exceeds currentPage: 3 > 2 gives true, 3 > 3 gives
        // false.
        model.getHasMore().setValue(result.getTotalPages() > result.getCurrentPage());
    }

    @Override
    public void onError(int errorCode, String desc) {
        model.getLoading().setValue(false);
        desc = CommonUtil.getNewMsg(errorCode, desc);
        model.apiException.setValue(new ApiException(errorCode, desc));
    }
}
