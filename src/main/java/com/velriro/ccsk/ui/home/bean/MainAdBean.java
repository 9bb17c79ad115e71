/*
 * Advertisement record kept in private fields, each with a plain getter and setter. Nothing
 * validates the values, so any field may hold whatever the source supplied, including null.
 * NetworkImageHolder reads only the photo address, to show the ad as a banner page.
 */
package com.velriro.ccsk.ui.home.bean;

import com.velriro.ccsk.base.BaseBean;

public class MainAdBean extends BaseBean {

    /**
     * id ：广告主键
     * advertTitle ：广告标题
     * advertBoardCode ：广告位编码
     * advertPhoto ：广告图片地址
     * linkUrl ：跳转链接地址
     * linkType ：跳转链接类型
     */

    private String id;
    private String advertTitle;
    private String advertBoardCode;
    private String advertPhoto;
    private String linkUrl;
    private String linkType;

    public String getId() {
        return id;
    }

    public String getAdvertTitle() {
        return advertTitle;
    }

    public String getAdvertBoardCode() {
        return advertBoardCode;
    }

    /**
     * NetworkImageHolder passes this value to Glide as the image to load.
     */
    public String getAdvertPhoto() {
        return advertPhoto;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    /**
     * Setters assign the value as given, with no checks.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setAdvertTitle(String advertTitle) {
        this.advertTitle = advertTitle;
    }

    public void setAdvertBoardCode(String advertBoardCode) {
        this.advertBoardCode = advertBoardCode;
    }

    public void setAdvertPhoto(String advertPhoto) {
        this.advertPhoto = advertPhoto;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }
}
