package com.velriro.ccsk.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list answer: {"datas": [...], "currentPage": 1, "totalPages": 3, "totalRows": 57}.
 * Pages are numbered from 1; the last page has currentPage == totalPages.
 */
public class BaseListBean<T> extends BaseBean {

    /**
     * Never null: an answer without datas reads as an empty page.
     */
    private List<T> datas = new ArrayList<>();
    private int currentPage;
    private int totalPages;
    private int totalRows;

    public List<T> getDatas() {
        return datas == null ? new ArrayList<>() : datas;
    }

    /**
     * True when this page holds no rows.
     */
    public boolean isEmpty() {
        return getDatas().isEmpty();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }
}
