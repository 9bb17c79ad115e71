/*
 * Plain data holder for one message entry, with public mutable fields and no accessors, so callers
 * read and write them directly; the three time values are kept as long numbers and readFlag marks
 * whether the entry was read.
 */
package com.velriro.ccsk.ui.notifications.bean;

import com.velriro.ccsk.base.BaseBean;

public class PublicMsgBean extends BaseBean {

    public String id;
    public String guestBookType;
    public String customerUserId;
    public String customerName;
    public String customerMobile;
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String requirementType;
    public String rentalIntent;
    public String userId;
    public String userName;
    public String messageContent;
    public String state;
    public long receiveTime;
    public long readTime;
    public boolean readFlag;
    public long addTime;
}
