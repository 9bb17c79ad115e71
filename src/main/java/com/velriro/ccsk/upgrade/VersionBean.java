package com.velriro.ccsk.upgrade;

import com.velriro.ccsk.base.BaseBean;

/**
 * The latest app version the server offers. versionSeqNo is compared with the installed
 * versionCode; downloadUrl must point at an .apk.
 */
public class VersionBean extends BaseBean {
    private int versionSeqNo;
    private String versionName;
    private String content;
    private String downloadUrl;
    private boolean hadForceUpdate;

    public int getVersionSeqNo() {
        return versionSeqNo;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * What is new in this version, shown in the update dialog.
     */
    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isHadForceUpdate() {
        return hadForceUpdate;
    }
}
