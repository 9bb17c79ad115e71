package com.velriro.ccsk.ui.home.bean;

import app.base.BaseBean;

/** CityChanged */
public class CityChangeEvent extends BaseBean {
}
