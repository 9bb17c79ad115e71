package land;

import com.velriro.ccsk.base.BaseBean;
import com.velriro.ccsk.ui.me.bean.AddressBean;

import java.math.BigDecimal;
import java.util.List;

import app.bean2.VectorPhotoBean;

/**
 * Land detail (get-vector-detail-view, SCHEME_LAND); fields are the JSON keys. The screens read
 * several fields under more than one getter name, listed next to each field.
 */
public class LandBean2 extends BaseBean {

    private String id;
    private String title;
    private String parkId;
    private String parkName;
    private Double latitude;
    private Double longitude;
    private AddressBean addressBO;
    private List<VectorPhotoBean> vectorPhotoList;
    private BigDecimal landSpace;
    private Integer lifeAge;
    private BigDecimal price;
    private String priceUnit;
    private String rentalIntent;
    private String landFeature;
    private String applicableIndustry;
    private String landDeed;
    private String profile;

    public String getId() {
        return id;
    }

    /** Also getName and getLandName. */
    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public String getLandName() {
        return title;
    }

    public String getParkId() {
        return parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /** Also getAddressBean and getAddress. */
    public AddressBean getAddressBO() {
        return addressBO;
    }

    public AddressBean getAddressBean() {
        return addressBO;
    }

    public AddressBean getAddress() {
        return addressBO;
    }

    /** The street text of the address; null without one. */
    public String getAddressText() {
        return addressBO == null ? null : addressBO.getAddress();
    }

    /** Also getPhotoList. */
    public List<VectorPhotoBean> getPhotos() {
        return vectorPhotoList;
    }

    public List<VectorPhotoBean> getPhotoList() {
        return vectorPhotoList;
    }

    /** Area in mu; also getArea and getCategory (the "mySpace" of the hot-list request). */
    public BigDecimal getLandSpace() {
        return landSpace;
    }

    public BigDecimal getArea() {
        return landSpace;
    }

    public BigDecimal getCategory() {
        return landSpace;
    }

    /** Remaining land-use years. */
    public Integer getLifeAge() {
        return lifeAge;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    /** FOR_RENTAL or FOR_SELL; also getRentalType. */
    public String getPriceSuffix() {
        return rentalIntent;
    }

    public String getRentalType() {
        return rentalIntent;
    }

    /** Comma-separated feature keys. */
    public String getTags() {
        return landFeature;
    }

    public String getIndustryCode() {
        return applicableIndustry;
    }

    public String getLandDeedCode() {
        return landDeed;
    }

    public String getOverview() {
        return profile;
    }
}
