/*
 * Declares the views of the create partner form, namely name and phone inputs, a labels view and
 * two city text views. It also holds the bindable activity that the subclass's click handlers
 * call. The constructor only stores the mapped views; the activity arrives later through
 * setCreatePartnerActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.ui.home.CreatePartnerActivity;

public abstract class ActivityPartnerCreateBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvSelectCity;
    /**
     * Null until the setter runs, and read afresh on every tap.
     */
    @Bindable
    public CreatePartnerActivity mActivity;

    public ActivityPartnerCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtName
        , EditText edtPhone
        , LabelsView labelsView
        , TextView tvCityName
        , TextView tvSelectCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.labelsView = labelsView;
        this.tvCityName = tvCityName;
        this.tvSelectCity = tvSelectCity;
    }

    /**
     * Implemented by the subclass, which stores the activity and schedules a rebind.
     */
    public abstract void setCreatePartnerActivity(@Nullable CreatePartnerActivity activity);
}
