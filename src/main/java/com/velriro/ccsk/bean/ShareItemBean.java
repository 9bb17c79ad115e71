/*
 * Plain bean pairing a share entry's Integer icon value with its title, both set by the
 * constructor.
 */
package com.velriro.ccsk.bean;

import com.velriro.ccsk.base.BaseBean;

public class ShareItemBean extends BaseBean {

    public Integer shareIcon;
    public String shareTitle;

    public ShareItemBean(Integer shareIcon, String shareTitle) {
        this.shareIcon = shareIcon;
        this.shareTitle = shareTitle;
    }
}
