/*
 * Declares the base binding for the help-to-choose layout, holding the bindable
 * HelpToChooseActivity and the two text inputs. The constructor accepts cardView and ivBack but
 * keeps only contentEdt and mobileEdt, and the subclass supplies setActivity.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.home.HelpToChooseActivity;

public abstract class ActivityHelpToChooseBinding extends ViewDataBinding {
    @Bindable
    public HelpToChooseActivity mActivity;
    @NonNull
     public final EditText contentEdt;
    @NonNull
     public final EditText mobileEdt;
    public ActivityHelpToChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CardView cardView, EditText contentEdt, ImageView ivBack, EditText mobileEdt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.contentEdt = contentEdt;
            this.mobileEdt = mobileEdt;
    }
    public abstract void setActivity(@Nullable HelpToChooseActivity activity);
}
