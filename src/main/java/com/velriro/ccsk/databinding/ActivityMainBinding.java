/*
 * Exposes the main screen's root ConstraintLayout and its BottomNavigationView as fields, with no
 * bindable variable for subclasses to set.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView navView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , BottomNavigationView navView
    ) {
        // The parameter order, constraintLayout then navView, is what the subclass's slot 0 and
        // slot 1 casts must match.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.navView = navView;
    }
}
