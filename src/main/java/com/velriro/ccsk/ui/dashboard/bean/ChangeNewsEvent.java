/*
 * Carries the province and city codes used to change which region's news is shown.
 */
package com.velriro.ccsk.ui.dashboard.bean;

import com.velriro.ccsk.base.BaseBean;

/**
 * description:修改资讯 城市code
 */
public class ChangeNewsEvent extends BaseBean {
    public String provinceCode;
    public String cityCode;
    public ChangeNewsEvent(String provinceCode, String cityCode) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }
}
