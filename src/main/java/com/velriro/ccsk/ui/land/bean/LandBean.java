/*
 * Holds one land listing as it arrives in a page of the land list, in public fields.
 * LandListAdapter draws a row from its photo, title, address area, land space, feature codes and
 * price fields.
 */
package com.velriro.ccsk.ui.land.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;

public class LandBean extends BaseBean {

    public String id;
    public String title;
    public String avatarPhoto;
    public String vectorCode;
    public String parkId;
    public String parkName;
    public String dataFrom;
    public String dataFromDesp;
    public String dataCertify;
    public String landDeed;
    public int lifeAge;
    public String landNature;
    public String pageUrl;
    public long publishTime;
    /**
     * BigDecimal keeps the area exact; SpaceUtils formats it for display.
     */
    public BigDecimal landSpace;
    public String rentalIntent;
    public String applicableIndustry;
    /**
     * Looked up in the dT_LandFeature enum list to produce tag labels.
     */
    public String landFeature;
    public AddressBean addressBO;
    public BigDecimal price;
    public String priceUnit;
    public boolean isFavorValid;
}
