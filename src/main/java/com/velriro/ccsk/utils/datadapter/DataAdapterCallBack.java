/*
 * handle maps a list plus a MyData to a new MyData of two lists; myData receives one.
 */
package com.velriro.ccsk.utils.datadapter;

import java.util.List;

public interface DataAdapterCallBack<T, T1, T2> {
    MyData<T1, List<T2>> handle(List<T> data, MyData e1);
    void myData(MyData myData);

}
