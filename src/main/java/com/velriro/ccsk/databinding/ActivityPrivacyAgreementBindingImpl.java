/*
 * Binds a layout whose root holds one included title bar and two rows. Each row gets a
 * ClickDispatcher that hands clicks to the activity's onClickView, reading the activity only when
 * the click arrives. Nothing is watched, so setActivity and invalidateAll only set bits.
 * executeBindings attaches the listeners on a full invalidation and then binds the title bar.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

public class ActivityPrivacyAgreementBindingImpl extends ActivityPrivacyAgreementBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included title_top_back layout sits inside the root view at slot 0, and its binding
        // lands in slot 3 of the four-slot array. No other view ids are mapped, so sViewsWithIds
        // stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {3},
            new int[] {com.velriro.ccsk.R.layout.title_top_back});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.velriro.ccsk.databinding.TitleTopBackBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout llContent;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    public ActivityPrivacyAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 0 means nothing is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.llPrivacyTop.setTag(null);
        this.llPrivacyBottom.setTag(null);
        // titleBar and llContent are this class's own fields, assigned after super() returns.
        // llContent is the root view at slot 0.
        this.titleBar = (com.velriro.ccsk.databinding.TitleTopBackBinding) bindings[3];
        setContainedBinding(this.titleBar);
        this.llContent = (android.widget.LinearLayout) bindings[0];
        this.llContent.setTag(null);
        setRootTag(root);
        // listeners
        clickListener2 = new ClickDispatcher(this, 2);
        clickListener1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value of mDirtyFlags and is the bit that
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.me.settings.PrivacyAgreementActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.me.settings.PrivacyAgreementActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1. The click callbacks read mActivity
            // directly, so the new value applies from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent setActivity stays marked for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, while the title bar below is bound
        // on every pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llPrivacyTop.setOnClickListener(clickListener1);
            this.llPrivacyBottom.setOnClickListener(clickListener2);
        }
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is llPrivacyTop and case 2 is llPrivacyBottom. Both pass the clicked view to
        // onClickView only while mActivity is non-null.
        switch(sourceId) {
            case 1: {
                // activity
                com.velriro.ccsk.ui.me.settings.PrivacyAgreementActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.me.settings.PrivacyAgreementActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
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
