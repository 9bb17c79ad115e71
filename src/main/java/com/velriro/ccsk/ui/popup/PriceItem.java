/*
 * A data holder for a named price range, with both bounds stored as strings.
 */
package com.velriro.ccsk.ui.popup;

import com.velriro.ccsk.base.BaseBean;

public class PriceItem extends BaseBean {
    public String name;
    public String minPrice;
    public String maxPrice;
}
