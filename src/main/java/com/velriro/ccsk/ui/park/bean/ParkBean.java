/*
 * Carries one park's data as public fields that adapters read directly. ParkListAdapter uses the
 * cover image, name, address area, and the type and level codes it turns into tag labels.
 */
package com.velriro.ccsk.ui.park.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import com.velriro.ccsk.base.BaseBean;

public class ParkBean extends BaseBean {

    /**
     * 地址信息
     */
    public AddressBean addressBO;
    /**
     * 封面图片
     */
    public String avatarPhoto;
    public String id;
    /**
     * 主导产业
     */
    public String leadIndustry;
    public String pageUrl;
    /**
     * 产业园等级
     */
    public String parkLevel;
    /**
     * 产业园名称
     */
    public String parkName;
    /**
     * 产业园类型
     */
    public String parkType;
    public String profile;
    public String vectorCode;

}
