/*
 * Declares the typed views of the older help-to-choose form: a content field, a mobile number
 * field and the activity variable. The constructor also receives a card view and a back icon but
 * keeps only the two edit texts, and setActivity is implemented by the subclass.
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

import com.velriro.ccsk.ui.home.HelpToChooseActivityOld;

public abstract class ActivityHelpToChooseOldBinding extends ViewDataBinding {

    @Bindable
    public HelpToChooseActivityOld activity;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final EditText mobileEdit;

    public ActivityHelpToChooseOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, EditText edt, ImageView ivBack, EditText mobileEdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = edt;
        this.mobileEdit = mobileEdt;
    }

    public abstract void setActivity(@Nullable HelpToChooseActivityOld activity);
}
