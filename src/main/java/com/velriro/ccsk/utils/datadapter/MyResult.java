/*
 * Five untyped public slots for passing mixed results; each starts null and callers cast.
 */
package com.velriro.ccsk.utils.datadapter;

public class MyResult {
    public Object data1;
    public Object data2;
    public Object data3;
    public Object data4;
    public Object data5;
}
