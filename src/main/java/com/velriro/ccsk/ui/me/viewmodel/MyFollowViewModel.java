/*
 * Paging state for the land, office and plant follow view models: the next page, the page size,
 * and LiveData flags for loading and for whether more pages exist.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import dzq.baselib.lifecycle.BaseViewModel;

public class MyFollowViewModel extends BaseViewModel {
    /**
     * The next page to fetch; it starts at 1 and the list callbacks raise it by one after each
     * successful page.
     */
    public int pageNo = 1;
    public int pageSize = 20;
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public final MutableLiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public final int getPageNo() {
        return pageNo;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

}
