/*
 * Notification item with private fields exposed only through getter and setter pairs, unlike the
 * two public-field beans beside it. Its times are held as strings rather than numbers, and no
 * class here parses or formats them.
 */
package com.velriro.ccsk.ui.notifications.bean;

import com.velriro.ccsk.base.BaseBean;

public class SysNotificationsBean extends BaseBean {

    private String id;
    private String title;
    private String articleId;
    /**
     * Kept as text exactly as set; nothing here converts it to a time value.
     */
    private String addTime;
    private String modTime;
    private boolean hadRead;
    private String coverPhoto;

    public String getAddTime() {
        return addTime;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getId() {
        return id;
    }

    public String getModTime() {
        return modTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean getter uses the is-prefix, so under JavaBean naming the property is seen as
     * "hadRead".
     */
    public boolean isHadRead() {
        return hadRead;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setHadRead(boolean hadRead) {
        this.hadRead = hadRead;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModTime(String modTime) {
        this.modTime = modTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
