/*
 * Strategy that turns an image url, target size and quality into the url to load.
 */
package com.velriro.ccsk.utils.glide;

public interface UrlStyle {
    String getUrl(String url, int width, int height, boolean isAdd, String quality);
}
