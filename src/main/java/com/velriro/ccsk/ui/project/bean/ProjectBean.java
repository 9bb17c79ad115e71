/*
 * Plain data holder for one investment project notice. Its fields are public and read directly,
 * for example by ProjectListAdapter.
 */
package com.velriro.ccsk.ui.project.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;

//创业投资项目
public class ProjectBean extends BaseBean {
    public String id;
    public String title;
    public String investWay;
    public String projectType;
    public AddressBean intentAddressBO;
    public BigDecimal projectAmount; //投资金额
    /**
     * The value By_Face makes the list show a negotiable label instead of the amount.
     */
    public String projectAmountUnit; //投资金额单位
    public String pageUrl;
    public String publishTime;
    public String noticeCode;

}
