/*
 * Marker class extending BaseBean, with no fields or methods of its own.
 */
package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.base.BaseBean;

public class ShowGuideEvent extends BaseBean {
}
