/*
 * Binds a password-login layout to a PasswordLoginActivity through five click dispatchers and an
 * included title_top_back bar. Construction maps nine slots, clears the binding tags and calls
 * invalidateAll. That sets flag 0x2, so the first executeBindings attaches the dispatchers to five
 * views. A click lands in _internalCallbackOnClick, which looks up the activity at that moment and
 * passes it the clicked View through onClickView; setActivity, setClick and setVariable id 1 all
 * store the activity in one field and request a rebind, with mDirtyFlags guarded by
 * synchronized(this).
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

public class ActivityLoginPasswordBindingImpl extends ActivityLoginPasswordBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 5 are the tagged clickable views, 6 holds the included
        // title_top_back binding, and 7 and 8 are the views with ids edt_account and edt_psw.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {6},
            new int[] {R.layout.title_top_back});
        // These two views have ids but no binding tag, so mapBindings finds them through this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_account, 7);
        sViewsWithIds.put(R.id.edt_psw, 8);
    }
    // views
    @Nullable
    public final TitleTopBackBinding mboundView0;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Five dispatchers are built once in the constructor and the listener fields never change, so
     * listeners are attached only when flag 0x2 is set.
     */
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback5;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback1;

    public ActivityLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 9-slot array before passing it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 5 must be ImageViews, 1, 3 and 4 TextViews, and 7 and 8 EditTexts, or the
        // casts throw. A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHidePsw.setTag(null);
        this.ivLoginCode.setTag(null);
        this.mboundView0 = (com.velriro.ccsk.databinding.TitleTopBackBinding) bindings[6];
        // Contains the title bar binding, so its rebinds are requested through this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvForgetPsw.setTag(null);
        this.tvGoCodeLogin.setTag(null);
        this.tvLogin.setTag(null);
        // Lets the binding be looked up from its root view.
        setRootTag(root);
        // listeners
        callback4 = new ClickDispatcher(this, 4);
        callback5 = new ClickDispatcher(this, 5);
        callback2 = new ClickDispatcher(this, 2);
        callback3 = new ClickDispatcher(this, 3);
        callback1 = new ClickDispatcher(this, 1);
        // Swaps the all-ones initial flags for 0x2 and schedules the first bind, which attaches
        // the dispatchers created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included bar as well keeps both rebinding in one pass.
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
        // Only id 1 is handled; a value of the wrong type throws at the cast, and any other id
        // returns false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.login.PasswordLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.login.PasswordLoginActivity Activity) {
        // There is no null check, so with null stored each click case skips onClickView.
        this.activity = Activity;
        synchronized(this) {
            // Marks 0x1, which executeBindings clears without reattaching any listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.login.PasswordLoginActivity click) {
        // Alias for setActivity; both write the same field.
        setActivity(click);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar follows the same lifecycle owner.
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
            // The flags are read and zeroed together under the lock, and work flagged during this
            // pass is left for the next one. For example, a fresh binding reads 0x2 and attaches
            // all five listeners, while a later setActivity alone reads 0x1 and skips them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping: ivHidePsw 2, ivLoginCode 5, tvForgetPsw 1, tvGoCodeLogin 4, tvLogin 3.
            this.ivHidePsw.setOnClickListener(callback2);
            this.ivLoginCode.setOnClickListener(callback5);
            this.tvForgetPsw.setOnClickListener(callback1);
            this.tvGoCodeLogin.setOnClickListener(callback4);
            this.tvLogin.setOnClickListener(callback3);
        }
        // Runs the title bar's pending bindings last.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The five cases are identical: each fetches the activity now and, if it is set, hands it
        // the clicked View. sourceId is not passed on, so onClickView has only the View to tell
        // which of the five was pressed; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // activity.onClickView
                com.velriro.ccsk.ui.login.PasswordLoginActivity Activity = this.activity;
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
                com.velriro.ccsk.ui.login.PasswordLoginActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {


                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity.onClickView
                com.velriro.ccsk.ui.login.PasswordLoginActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {


                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity.onClickView
                com.velriro.ccsk.ui.login.PasswordLoginActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {


                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity.onClickView
                com.velriro.ccsk.ui.login.PasswordLoginActivity Activity = this.activity;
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
