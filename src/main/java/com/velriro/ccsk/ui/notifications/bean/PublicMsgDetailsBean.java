/*
 * Detail record for one message, filled from the view model and read field by field by the details
 * screen; an empty instance is also posted on the event bus purely as a refresh signal.
 */
package com.velriro.ccsk.ui.notifications.bean;

import com.velriro.ccsk.base.BaseBean;

public class PublicMsgDetailsBean extends BaseBean {

    public String id;
    public String guestBookType;
    public String customerUserId;
    public String customerName;
    public String customerMobile;
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    /**
     * Comma-separated codes such as "REQUIRE_LAND,REQUIRE_PARK", which the details screen splits
     * and maps to display labels.
     */
    public String requirementType;
    public String rentalIntent;
    public String userId;
    public String userMobile;
    public String userName;
    public String messageContent;
    /**
     * The details screen compares this with "RECEIVED" to choose which actions and phone format to
     * show.
     */
    public String state;
    public long receiveTime;
    public long readTime;
    public boolean readFlag;
    public long addTime;
}
