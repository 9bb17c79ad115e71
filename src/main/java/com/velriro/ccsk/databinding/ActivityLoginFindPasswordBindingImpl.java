/*
 * Binds a find-password layout to a FindPasswordActivity, with two click dispatchers and an
 * included title bar. The constructor maps five slots, clears the binding tags and calls
 * invalidateAll. executeBindings then attaches the dispatchers to tvNext and tvService while flag
 * 0x2 is pending. Clicks go through _internalCallbackOnClick, which forwards the View to the
 * activity's onClickView if an activity is set; setActivity, setClick and setVariable id 1 all
 * write the same activity field and only schedule a rebind.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

public class ActivityLoginFindPasswordBindingImpl extends ActivityLoginFindPasswordBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is tvNext and 2 is tvService (tagged views), 3 holds the
        // included title_top_back binding, and 4 is edtAccount, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {3},
            new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_account, 4);
    }
    // views
    @Nullable
    public final TitleTopBackBinding mboundView0;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    public ActivityLoginFindPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array from root before the other constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityLoginFindPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor: edtAccount is slot 4, tvNext slot
        // 1 and tvService slot 2. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.velriro.ccsk.databinding.TitleTopBackBinding) bindings[3];
        // The title bar binding is driven through this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all forward to it.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNext.setTag(null);
        this.tvService.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickDispatcher(this, 1);
        callback2 = new ClickDispatcher(this, 2);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first bind, which
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the flag executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false; a non-null value that is not a FindPasswordActivity
        // fails at the cast.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.login.FindPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.login.FindPasswordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x1 triggers a rebind, but executeBindings attaches nothing for it, since
            // clicks read activity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.login.FindPasswordActivity click) {
        setActivity(click);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a flag set by another thread
            // while bindings run is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // tvNext dispatches id 1 and tvService dispatches id 2.
            this.tvNext.setOnClickListener(callback1);
            this.tvService.setOnClickListener(callback2);
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids behave alike, so only the View passed on lets onClickView tell tvNext from
        // tvService. A null activity makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // activity.onClickView
                com.velriro.ccsk.ui.login.FindPasswordActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {


                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity.onClickView
                com.velriro.ccsk.ui.login.FindPasswordActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {


                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
