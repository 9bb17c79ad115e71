/*
 * Listing record for home lists. VectorListAdapter picks one of the three feature strings by
 * scheme and formats price, priceUnit, space and rentalIntent. HotParkAdapter uses only the cover,
 * title and area name.
 */
package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;

/** 首页列表的标的物实体 */
public class VectorBean extends BaseBean {

    public String id; // 标的物id
    public String vectorCode; // 标的物编码
    public String title;
    public BigDecimal price;
    public String priceUnit;
    public BigDecimal space;
    public String pageUrl; // 列表页图片
    public String avatarPhoto; // 封面图
    public AddressBean addressBO;
    public String officeDecor; // 装修标签
    public String officeFeature; // 写字楼特色标签
    public String landFeature; // 土地特色标签
    public String plantFeature; // 厂房特色标签
    public String rentalIntent; // 意向
    public String vectorType; // 标的物类型 (mixed park lists)
    public String publishTime;
    public int lifeAge;
}
