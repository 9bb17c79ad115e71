package com.velriro.ccsk.ui.me.bean;

import com.velriro.ccsk.base.BaseBean;

/**
 * 注销账号
 */
public class CloseAccountEvent extends BaseBean {
}
