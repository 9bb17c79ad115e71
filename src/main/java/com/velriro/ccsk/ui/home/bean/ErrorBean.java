/*
 * Carries an integer error type and a message as public fields.
 */
package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.base.BaseBean;

public class ErrorBean extends BaseBean {

    public int type;
    public String msg;
}
