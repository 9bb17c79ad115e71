/*
 * Holds one office listing entry as returned by the paged office request; the list adapter reads
 * its public fields directly for photo, title, address, area, feature tags and price.
 */
package com.velriro.ccsk.ui.office.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;

public class OfficeBean extends BaseBean {
    public String id;
    public String title;
    public String pageUrl;

    public BigDecimal price;//价格
    public String priceUnit;//价格单位

    public String vectorCode;
    public String rentalIntent;
    public String officeFeature;
    public String officeDecor;
    public String parkId;
    public String parkName;
    public BigDecimal landSpace;
    public String avatarPhoto;
    public boolean isFavorValid;
    public AddressBean addressBO;
}
