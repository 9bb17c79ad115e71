/*
 * Empty marker type with no fields; its class alone carries the meaning.
 */
package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.base.BaseBean;

public class ScrollEvent extends BaseBean {
}
