/*
 * Holds one address as seven nullable strings and gives it value equality, so two beans with the
 * same codes, names and street address compare equal and hash alike, whatever BaseBean adds.
 */
package com.velriro.ccsk.ui.me.bean;

import com.velriro.ccsk.base.BaseBean;

import java.util.Objects;

/**
 * An address as the server sends it (addressBO, address): province, city and district codes
 * with their names, and the street address. Any field may be null.
 */
public class AddressBean extends BaseBean {
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String address;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * The street address, without province, city and district.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Each of the seven fields is compared with Objects.equals, so two nulls count as equal. The
     * getClass check means a subclass instance never equals a plain AddressBean, even with the
     * same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddressBean that = (AddressBean) o;
        return Objects.equals(provinceCode, that.provinceCode) && Objects.equals(provinceName, that.provinceName)
                && Objects.equals(cityCode, that.cityCode) && Objects.equals(cityName, that.cityName)
                && Objects.equals(areaCode, that.areaCode) && Objects.equals(areaName, that.areaName)
                && Objects.equals(address, that.address);
    }

    /**
     * Hashes exactly the fields equals compares, so equal beans hash alike; a field added to one
     * of the two methods must be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(provinceCode, provinceName, cityCode, cityName, areaCode, areaName, address);
    }
}
