/*
 * Holds one article category, its id and display name, as returned by the category request.
 */
package com.velriro.ccsk.ui.dashboard.bean;

import com.velriro.ccsk.base.BaseBean;

/**
 * description: 文章分类属性
 */
public class CateBean  extends BaseBean {
   public String id;
    public String cateName;
    public CateBean(String cateName, String id) {
        this.cateName = cateName;
        this.id = id;
    }
}
