/*
 * Builds image urls with an OSS processing query: getUrl goes through isAddStyle, which either
 * returns the url untouched or appends a suffix that resizes to the given width and height,
 * auto-orients and sets quality. A private constructor and holder class keep one shared instance.
 */
package com.velriro.ccsk.utils.glide;

public class OSSUrlStyle implements UrlStyle {

    private OSSUrlStyle() {
    }

    public static OSSUrlStyle getInstance() {
        return OSSUrlStyleHolder.getInstance();
    }

    public static class OSSUrlStyleHolder {
        public final static OSSUrlStyle instance = new OSSUrlStyle();

        public static OSSUrlStyle getInstance() {
            return instance;
        }
    }

    @Override
    public String getUrl(String url, int width, int height, boolean isAdd, String quality) {
        return isAddStyle(url, width, height, isAdd, quality);
    }

    private String[] getPicWidthandHeight(int width, int height) {
        String widStr = "";
        String heiStr = "";
        // A non-positive size leaves its slot empty, so 0 by 300 gives an empty width piece and
        // h_300, and the suffix still keeps both commas.
        if (width > 0) {
            widStr = "w_" + width;
        }
        if (height > 0) {
            heiStr = "h_" + height;
        }
        return new String[]{widStr, heiStr};
    }

    //OSS 压缩处理图片
    public String getOSSPicStyle(int width, int height, String quality) {
        //带格式返回
        return getOSSPicStyle(width, height, 90, quality);
    }

    /**
     * Example: width 200, height 0, q 90 gives
     * "?x-oss-process=image/resize,w_200,,limit_0/auto-orient,1/quality,q_90".
     */
    public String getOSSPicStyle(int width, int height, int q, String quality) {
        //带格式返回
        String[] widthandHeight = getPicWidthandHeight(width, height);
        return "?x-oss-process=image" +
                "/resize," + widthandHeight[0] +
                "," + widthandHeight[1] +
                ",limit_0" +
                "/auto-orient,1" +
                "/quality,q_" + q;
    }

    public String getOSS_Pic_Add_Style(String url, int width, int height, String quality) {
        return url + getOSSPicStyle(width, height, quality);
    }

    public String isAddStyle(String url, int width, int height, boolean isAdd, String quality) {
        // With isAdd false the url comes back unchanged; with true, a.jpg at 0 by 300 becomes
        // a.jpg?x-oss-process=image/resize,,h_300,limit_0/auto-orient,1/quality,q_90.
        return isAdd ? getOSS_Pic_Add_Style(url, width, height, quality) : url;
    }
}
