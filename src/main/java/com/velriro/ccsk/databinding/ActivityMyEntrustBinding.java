/*
 * Abstract base binding for the entrust list layout. It keeps the RecyclerView that the generated
 * subclass pulls from its binding array, declares setActivity for that subclass to implement, and
 * passes the local field count straight to ViewDataBinding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.ui.me.MyEntrustActivity;

public abstract class ActivityMyEntrustBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityMyEntrustBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable MyEntrustActivity Activity);

}
