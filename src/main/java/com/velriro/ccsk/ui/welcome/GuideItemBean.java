/*
 * Describes one guide page: an index that chooses its texts, and a drawable id.
 */
package com.velriro.ccsk.ui.welcome;

import com.velriro.ccsk.base.BaseBean;

public class GuideItemBean extends BaseBean {

    public int index;
    public int imageId;

    public GuideItemBean(int index, int imageId) {
        this.index = index;
        this.imageId = imageId;
    }
}
