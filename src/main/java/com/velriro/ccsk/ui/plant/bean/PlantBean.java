/*
 * Data holder for one plant listing, filled from the paged list response in PlantListViewModel.
 * PlantListAdapter reads only the title, photo, space, address, feature, rental intent and price
 * fields; the rest are carried along.
 */
package com.velriro.ccsk.ui.plant.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;

public class PlantBean extends BaseBean {
    public String id;
    public String vectorCode;
    public String title;
    public String avatarPhoto;
    public String pageUrl;
    public BigDecimal plantSpace;
    public String plantFireproof;
    public String plantCanteen;
    public String plantPower;
    public String plantFloor;
    public String plantStruct;
    /**
     * A code string that AllEnumCache.getEnumValues resolves against dT_PlantFeature into display
     * labels.
     */
    public String plantFeature;
    public String plantType;
    public String plantNewOld;
    public String parkId;
    public String parkName;
    public String rentalIntent;
    public BigDecimal price;
    public String priceUnit;
    public AddressBean addressBO;

    public boolean isFavorValid;//是否可以显示收藏功能
}
