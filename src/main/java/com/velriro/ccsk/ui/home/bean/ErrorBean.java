package com.velriro.ccsk.ui.home.bean;

import app.base.BaseBean;

/**
 * Pairs an int type with a message; nothing here limits the type values.
 */
public class ErrorBean extends BaseBean {

    public int type;
    public String msg;
}
