/*
 * Holds two public lists with separate element types; both start out null.
 */
package com.velriro.ccsk.utils.datadapter;

import java.util.List;

public class MyData<T1, T2> {
    public List<T2> data2;
    public List<T1> data1;
}
