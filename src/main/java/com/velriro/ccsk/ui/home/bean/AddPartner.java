/*
 * Data holder for a partner record: id, name, brief, logo, type, address, contact mobile and staff
 * size, all public fields read and written directly.
 */
package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import com.velriro.ccsk.base.BaseBean;

public class AddPartner extends BaseBean {

    public String id;
    public String partnerName;
    public String brief;
    public String partnerLogo;
    public String partnerType;
    public AddressBean partnerAddress;
    public String contactMobile;
    public String staffSize;
}
