/*
 * Untyped counterpart: handle maps a list plus a MyResult to a MyResult, and callBack receives
 * one.
 */
package com.velriro.ccsk.utils.datadapter;

import java.util.List;

public interface DataAdapterObjectCallBack<T> {
    MyResult handle(List<T> data, MyResult e1);
    void callBack(MyResult result);
}
