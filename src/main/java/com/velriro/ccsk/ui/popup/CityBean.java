/*
 * Holds one city name with a flag recording whether it is selected.
 */
package com.velriro.ccsk.ui.popup;

import com.velriro.ccsk.base.BaseBean;

public class CityBean extends BaseBean {

    public String name;

    public boolean isSelected;


    public CityBean(String name) {
        this.name = name;
    }

}
