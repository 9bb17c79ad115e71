/*
 * Holds three separately typed public values, start, select and end, on a BaseBean.
 */
package com.velriro.ccsk.utils.datadapter;

import com.velriro.ccsk.base.BaseBean;

public class CalendarTimesBean <START,SELECT,END> extends BaseBean {
    public START start;
    public SELECT select;
    public END end;
}
