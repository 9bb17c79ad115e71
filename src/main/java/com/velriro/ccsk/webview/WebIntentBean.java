/*
 * Launch parameters for the web screen. `title` fixes the title bar, `web_url` is loaded when no
 * URL extra is given, and `case_name` names the JavaScript bridge. The object travels as the
 * serializable params-bean extra and is saved under that key again.
 */
package com.velriro.ccsk.webview;

import com.velriro.ccsk.base.BaseBean;

public class WebIntentBean extends BaseBean {
    private String title;
    private String web_url;
    private String case_name;
    private BaseBean baseBean;

    public BaseBean getBaseBean() {
        return baseBean;
    }

    public String getCase_name() {
        return case_name;
    }

    public String getTitle() {
        return title;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setBaseBean(BaseBean baseBean) {
        this.baseBean = baseBean;
    }

    public void setCase_name(String case_name) {
        this.case_name = case_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
