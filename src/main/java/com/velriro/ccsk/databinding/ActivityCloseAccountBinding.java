/*
 * Declares the typed views of the close-account screen, its included title bar binding and the
 * activity variable. The constructor stores the result icon, title binding, alert, action and
 * result texts under names that differ from its parameters; for example tvComfirm becomes
 * actionText. setActivity is left to the subclass.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.me.CloseAccountActivity;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {

    /**
     * Null until setActivity; the action text's click listener forwards to it.
     */
    @Bindable
    public CloseAccountActivity activity;
    @NonNull
    public final ImageView resultIcon;
    @NonNull
	public final TitleTopBackBinding titleBar;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView resultText;

    public ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TitleTopBackBinding titleTopBackBinding, TextView tvAlert, TextView tvComfirm
        , TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultIcon = imageView;
        this.titleBar = titleTopBackBinding;
        this.alertText = tvAlert;
        this.actionText = tvComfirm;
        this.resultText = tvResult;
    }

    public abstract void setActivity(@Nullable CloseAccountActivity activity);
}
