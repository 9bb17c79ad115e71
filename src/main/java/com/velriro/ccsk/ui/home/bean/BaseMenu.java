/*
 * Pairs a drawable resource id with a label for one menu cell, as TopMenuAdapter reads them.
 */
package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.base.BaseBean;

public class BaseMenu extends BaseBean {
    public int iconId;
    public String title;

    public BaseMenu(int iconId, String title) {
        this.iconId = iconId;
        this.title = title;
    }
}
