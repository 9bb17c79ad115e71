/*
 * Data holder for one district entry, extending BaseBean. Private fields are read and written only
 * through plain getters and setters, with no checks or conversion. A public selection flag can be
 * set directly or through setSelected.
 */
package com.velriro.ccsk.widget.citylist.bean;

import com.velriro.ccsk.base.BaseBean;

public class City extends BaseBean {

    private String id;


    private String districtName;

    private String districtCode;

    private String mobilePrefix;

    /**
     * Primitive int, so a level that was never set reads as 0 rather than null.
     */
    private int districtLevel;

    private String spellName;

    private String parentId;

    /**
     * Boxed Double, so latitude and longitude stay null until they are set. Unboxing either one
     * into a double before then throws NullPointerException.
     */
    private Double latitude;

    private Double longitude;

    private boolean hotArea;

    /**
     * Public and also reached through isSelected() and setSelected(). All three paths use this
     * same field, so a direct write is seen by the getter.
     */
    public boolean isSelected;

    public String getDistrictCode() {
        return districtCode;
    }

    public int getDistrictLevel() {
        return districtLevel;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getMobilePrefix() {
        return mobilePrefix;
    }

    public String getParentId() {
        return parentId;
    }

    public String getSpellName() {
        return spellName;
    }

    public boolean isHotArea() {
        return hotArea;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictLevel(int districtLevel) {
        this.districtLevel = districtLevel;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setHotArea(boolean hotArea) {
        this.hotArea = hotArea;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMobilePrefix(String mobilePrefix) {
        this.mobilePrefix = mobilePrefix;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSpellName(String spellName) {
        this.spellName = spellName;
    }

    public City() {
    }

    /**
     * Fills only the name and the code. Id, parentId and the coordinates stay null, districtLevel
     * stays 0 and hotArea stays false.
     */
    public City(String name, String code) {
        this.districtName = name;
        this.districtCode = code;
    }
}
