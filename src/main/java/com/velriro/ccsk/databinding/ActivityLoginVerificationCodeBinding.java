/*
 * Holds the verification-code screen's views, a VerificationCodeEditText and two TextViews, plus a
 * bindable VerificationCodeActivity field, and leaves setActivity and setClick to the generated
 * subclass.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginVerificationCodeBinding extends ViewDataBinding {
    @NonNull
    public final com.jkb.vcedittext.VerificationCodeEditText edtVerifyCode;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSendCode;
    @Bindable
    public com.velriro.ccsk.ui.login.VerificationCodeActivity activity;
    /**
     * tvTitle is accepted here but not stored as a field, so it is reachable only through the view
     * tree.
     */
    public ActivityLoginVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jkb.vcedittext.VerificationCodeEditText edtVerifyCode
        , TextView tvPhone
        , TextView tvSendCode
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtVerifyCode = edtVerifyCode;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }
    public abstract void setActivity(@Nullable com.velriro.ccsk.ui.login.VerificationCodeActivity Activity);

    /**
     * The subclass implements this by calling setActivity, so both setters fill the same activity
     * field.
     */
    public abstract void setClick(@Nullable com.velriro.ccsk.ui.login.VerificationCodeActivity click);
}
