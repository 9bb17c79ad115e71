package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.base.BaseBean;

/** CityChanged */
public class CityChangeEvent extends BaseBean {
}
