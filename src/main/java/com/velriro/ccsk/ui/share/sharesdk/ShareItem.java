package com.velriro.ccsk.ui.share.sharesdk;

import android.graphics.Bitmap;

/**
 * What a detail screen shares: a web page (shareType 4) or a picture of the screen (2), sent to
 * the platform named by platformName. A thumbnail URL, when there is one, is sent as the image.
 */
public class ShareItem {
    private int shareType;
    private String url;
    private String title;
    private String text;
    private String thumbPic;
    private String platformName;
    private Bitmap bitmap;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getThumbPic() {
        return thumbPic;
    }

    public void setThumbPic(String thumbPic) {
        this.thumbPic = thumbPic;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
