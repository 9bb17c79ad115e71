/*
 * Builds paging request parameters and answers first-page and last-page checks. Page numbers start
 * at 1.
 */
package com.velriro.ccsk.utils.common;

import com.velriro.ccsk.base.BaseListBean;

import java.util.TreeMap;

/**
 * 分页
 */
public class PageUtil {


    /**
     * 默认page
     */
    public static TreeMap getPageCommon(int pageIndex){
        TreeMap treeMap = new TreeMap();
        treeMap.put("pageNo", pageIndex);
        // Default page size for list requests. getPageSizeMax uses 1000 to fetch a large list in
        // one request.
        treeMap.put("pageSize", 20);
        return treeMap;
    }

    /**
     * 最大page
     */
    public static TreeMap getPageSizeMax(int pageIndex){
        TreeMap treeMap = new TreeMap();
        treeMap.put("pageNo", pageIndex);
        treeMap.put("pageSize", 1000);
        return treeMap;
    }


    /**
     * 是否最后一页
     */
    public static boolean isLastPage(BaseListBean baseListBean){
        int page = baseListBean.getCurrentPage();
        int allPage = baseListBean.getTotalPages();
        // Current page 3 of 3 gives 0, so it is the last page. A total of 0 pages also counts as
        // last.
        if ((allPage-page)<=0) return true;
        return false;
    }

    /**
     * 分页第一
     */
    public static boolean isFirst(int pageIndex){
        return pageIndex == 1;
    }
}
