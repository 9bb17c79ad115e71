/*
 * Carries the images to crop, the crop ratio and a crop mode from the caller into the crop screen.
 * The bean is sent as an Intent extra and stored in Bundles, and it is read back by both the
 * activity and each page fragment.
 */
package com.velriro.ccsk.widget.photo;

import java.util.List;

import com.velriro.ccsk.base.BaseBean;

public class CropBean extends BaseBean {
    private List<ImageInfo> mData = null;
    private int rationX  = 0;
    private int rationY  = 0;
    /**
     * Stays 0 with the three-argument constructor. CropItemFragment maps 2 to a circle and 3 to a
     * circle-square, and sets no mode for any other value.
     */
    private int croMode;
    public CropBean(List<ImageInfo> mData, int rationX, int rationY) {
        this.mData = mData;
        this.rationX = rationX;
        this.rationY = rationY;
    }

    public CropBean(List<ImageInfo> mData, int rationX, int rationY, int croMode) {
        this.mData = mData;
        this.rationX = rationX;
        this.rationY = rationY;
        this.croMode = croMode;
    }

    public int getCroMode() {
        return croMode;
    }

    public void setCroMode(int croMode) {
        this.croMode = croMode;
    }

    /**
     * Returns the live list, not a copy. PhotoCropActivity filters this list in place, so the bean
     * itself loses the images that were removed.
     */
    public List<ImageInfo> getmData() {
        return mData;
    }

    public int getRationX() {
        return rationX;
    }

    public int getRationY() {
        return rationY;
    }

    public void setmData(List<ImageInfo> mData) {
        this.mData = mData;
    }

    public void setRationX(int rationX) {
        this.rationX = rationX;
    }

    public void setRationY(int rationY) {
        this.rationY = rationY;
    }
}
