/*
 * Declares the typed views of the city search screen: the search box and the result list. The
 * constructor also receives a search icon, back icon, delete icon and title bar but keeps only
 * those two, and no activity variable or setActivity is declared.
 */
package com.velriro.ccsk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchCityBinding extends ViewDataBinding {

	@NonNull
    public final EditText searchEdit;
	@NonNull
    public final RecyclerView resultList;

    public ActivitySearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, EditText edt, ImageView ivBack, ImageView ivDelete, RecyclerView recyclerView
        , RelativeLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = edt;
        this.resultList = recyclerView;
    }

}
