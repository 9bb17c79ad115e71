/*
 * A map point with coordinates, a district count and a title. equals compares only id via
 * TextUtils.equals, so two beans whose ids are both null count as equal.
 */
package com.velriro.ccsk.ui.map.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velriro.ccsk.base.BaseBean;

public class PointBean extends BaseBean {
    public String id;
    public Double longitude;
    public Double latitude;
    public int districtCount;
    public String title;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }

        return TextUtils.equals(id, ((PointBean) obj).id);
    }
}
