/*
 * Loads the user's browsing footprints page by page and flattens them into a list for a multi-type
 * adapter, with a date string placed before the first record of each day. Each page is appended to
 * records. Every load or delete rebuilds the whole grouped list from records and wraps each entry
 * with the delegates the caller passed in. Paging state (pageNo, pageSize, loading, hasMore) comes
 * from MyFollowViewModel. deleteFootprint removes a record locally only after the server confirms
 * the deletion.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean3.BrowsingHistoryBean;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;
import com.velriro.ccsk.utils.common.PageUtil;
import com.velriro.ccsk.utils.common.TimeExtKt;

import app.adapter.delegate.DelegateItemConverter;
import app.adapter.delegate.MultiTypeItemEntity;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.velriro.ccsk.base.BaseBean;

import kotlin.collections.CollectionsKt;

public final class BrowsingHistoryViewModel
        extends MyFollowViewModel {
    
    /**
     * Each element pairs the caller's delegates with either a date header String or a
     * BrowsingHistoryBean.
     */
    public MutableLiveData<List<MultiTypeItemEntity<Object>>> historyItems = new MutableLiveData<>();
    
    /**
     * Holds every page loaded so far. Nothing in this class clears it, so restarting the list
     * needs records cleared and pageNo reset from outside.
     */
    public List<BrowsingHistoryBean> records = new ArrayList();
    
    
    public final List<BrowsingHistoryBean> getRecords() {
        return this.records;
    }


    public final MutableLiveData<List<MultiTypeItemEntity<Object>>> getHistoryItems() {
        return historyItems;
    }

    /**
     * Sends dataScheme with the current pageNo and pageSize, then regroups the full accumulated
     * list instead of only the new page.
     */
    public final void loadHistory(
            String dataScheme, List<DelegateItemConverter<Object>> delegates) {
        getLoading().setValue(true);
        Map param = new TreeMap();
        param.put("dataScheme", dataScheme);
        param.put("pageNo", getPageNo());
        param.put("pageSize", getPageSize());
        
        String url = "api/foot/print/list-land-by-page";
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl(url)
                .addParameter(param)
                .build()
                .execute(new HttpCallback<BaseListBean<BrowsingHistoryBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<BrowsingHistoryBean> data) {
                        // A null response leaves the list as it is, but pageNo still advances and
                        // hasMore is computed from that null by PageUtil.isLastPage.
                        if (data != null) {
                            getRecords().addAll(data.getDatas());
                            List<Object> items = buildGroupedItems(getRecords());
                            Collection<MultiTypeItemEntity<Object>> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (Object item : items) {
                                entities.add(new MultiTypeItemEntity<>(delegates, item));
                            }
                            getHistoryItems().setValue(CollectionsKt.toList(entities));
                        }
                        // pageNo moves forward only on success, so after an error the next call
                        // asks for the same page again.
                        setPageNo(getPageNo() + 1);
                        getLoading().setValue(false);
                        getHasMore().setValue(!PageUtil.isLastPage(data));
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        getLoading().setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }

    // Puts a date header before the first record of each calendar day
    public final List<Object> buildGroupedItems(List<BrowsingHistoryBean> all) {
        // First pass: stores year, month and day of each record's modTime in the device's default
        // time zone. Second pass: compares each record with the one before it. A record with a
        // null modTime keeps 0/0/0, so neighbouring null-time records count as one day. Example:
        // times on day A, day A, day B give [headerA, r1, r2, headerB, r3].
        Long modTime;

        int[] y = new int[(all).size()];
        int[] m = new int[(all).size()];
        int[] d = new int[(all).size()];
        int count = 0;
        for (Object item : all) {
            int index = count++;
            // Only reached if the running index wrapped past Integer.MAX_VALUE; throwIndexOverflow
            // then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            modTime = ((BrowsingHistoryBean) item).getModTime();
            if (modTime != null) {
                long timeInMillis = modTime.longValue();
                Date date = new Date(timeInMillis);
                y[index] = date.getYear();
                m[index] = date.getMonth();
                d[index] = date.getDate();
            }
        }

        ArrayList list = new ArrayList();
        int position = 0;
        for (Object item : all) {
            int index = position++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            BrowsingHistoryBean model = (BrowsingHistoryBean) item;
            // The first record always gets a header. It is the formatted date, or "" when modTime
            // or its formatted text is null.
            if (index == 0) {
                list.add(model.getModTime() != null && TimeExtKt.format_yyyyMMdd(model.getModTime()) != null ?
                        TimeExtKt.format_yyyyMMdd(model.getModTime()) :
                        "");
            } else if (!(y[index] == y[index - 1] && m[index] == m[index - 1] &&
                    d[index] == d[index - 1])) {
                list.add(model.getModTime() != null && TimeExtKt.format_yyyyMMdd(model.getModTime()) != null ?
                        TimeExtKt.format_yyyyMMdd(model.getModTime()) :
                        "");
            }
            list.add(model);
        }
        return list;
    }
    
    
    /**
     * A null or empty id returns without any request. After the server confirms, the first record
     * with a matching id is removed and the grouped list is rebuilt. If no record matches,
     * historyItems is left unchanged.
     */
    public final void deleteFootprint(
            String id, List<DelegateItemConverter<Object>> delegates) {
        if (id == null || id.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map map = new TreeMap();
        map.put("id", id);
        
        String url = "api/foot/print/del-foot-print";
        String json = JsonUtil.json2String(map);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl(url)
                .setBodyString(json, true)
                .build()
                .execute(new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        showDialog.setValue(false);
                        List<BrowsingHistoryBean> list = getRecords();
                        
                        int next = 0;
                        for (Object item : list) {
                            int index = next;
                            next = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            BrowsingHistoryBean browsingHistoryBean = (BrowsingHistoryBean) item;
                              // areEqual tolerates a null id on the record, so such records are
                              // simply skipped.
                              if(Intrinsics.areEqual(browsingHistoryBean.getId(), id)) {
                                  getRecords().remove(index);
                                  List<Object> items = buildGroupedItems(getRecords());
                                  Collection<MultiTypeItemEntity<Object>> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                                  for (Object groupedItem : items) {
                                      entities.add(new MultiTypeItemEntity<>(delegates, groupedItem));
                                  }
                                  getHistoryItems().setValue(CollectionsKt.toList(entities));
                                  // The break is required: continuing the for-each after removing
                                  // from the list would make its iterator fail.
                                  break;
                              }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }
    
}
