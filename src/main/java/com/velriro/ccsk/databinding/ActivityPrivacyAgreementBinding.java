/*
 * Holds two LinearLayout rows of the layout and the bindable activity reference that the subclass
 * reads when a row is clicked. setActivity is left abstract so the subclass can store the activity
 * and schedule a rebind.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.settings.PrivacyAgreementActivity;

public abstract class ActivityPrivacyAgreementBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPrivacyTop;

    @NonNull
    public final LinearLayout llPrivacyBottom;

    @Bindable
    public PrivacyAgreementActivity mActivity;

    public ActivityPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPrivacyTop, LinearLayout llPrivacyBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrivacyTop = llPrivacyTop;
        this.llPrivacyBottom = llPrivacyBottom;
    }

    public abstract void setActivity(@Nullable PrivacyAgreementActivity activity);
}
