/*
 * Declares the base binding for the newer help-to-choose layout, holding the bindable
 * HelpToChooseActivityNew and seven views. The constructor stores some views under new names:
 * ivBackground becomes backgroundImage, labelsView1 and labelsView2 become labelsFirst and
 * labelsSecond, and tvCity becomes cityText. cardView, ivBack and llBottom are accepted but not
 * kept. The parameter order is the one the subclass passes, so the two must stay in step.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.ui.home.HelpToChooseActivityNew;

public abstract class ActivityHelpToChooseNewBinding extends ViewDataBinding {
    @Bindable
    public HelpToChooseActivityNew mActivity;
    @NonNull
     public final EditText contentEdt;
    @NonNull
     public final ImageView backgroundImage;
    @NonNull
     public final LabelsView labelsFirst;
    @NonNull
     public final LabelsView labelsSecond;
    @NonNull
     public final EditText mobileEdt;
    @NonNull
     public final EditText nameEdt;
    @NonNull
     public final TextView cityText;
    public ActivityHelpToChooseNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
         CardView cardView, EditText contentEdt, ImageView ivBack, ImageView ivBackground,
         LabelsView labelsView1, LabelsView labelsView2, LinearLayout llBottom, EditText mobileEdt,
         EditText nameEdt, TextView tvCity) {
        super(_bindingComponent, _root, _localFieldCount);
            this.contentEdt = contentEdt;
            this.backgroundImage = ivBackground;
            this.labelsFirst = labelsView1;
            this.labelsSecond = labelsView2;
            this.mobileEdt = mobileEdt;
            this.nameEdt = nameEdt;
            this.cityText = tvCity;
    }
    public abstract void setActivity(@Nullable HelpToChooseActivityNew activity);
}
