/*
 * Plain data holder for one article, as deserialized from the article list request and bound by
 * the list adapters.
 */
package com.velriro.ccsk.ui.dashboard.bean;

import com.velriro.ccsk.base.BaseBean;

/**
 * description: 文章实体类
 */
public class ArticleBean extends BaseBean {
    public String id;
    public String title;
    public String contentDesp;
    public String coverPhoto;
    public boolean hotFlag;
    public long publishTime;
    public String publishYear;
    public String pageUrl;
    public String belongInstitute;
}
