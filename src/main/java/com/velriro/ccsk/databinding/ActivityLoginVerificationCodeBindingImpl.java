/*
 * Binds the verification-code layout to a VerificationCodeActivity using a six-slot view map and a
 * single ClickDispatcher on tvSendCode. setActivity, which setClick calls, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets the full bit 0x2 and also invalidates the included title
 * bar. executeBindings takes and clears the mask under the lock, attaches the listener only on a
 * full rebind, and always rebinds the title bar. A click then reaches the activity's onClickView
 * if one is set.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

public class ActivityLoginVerificationCodeBindingImpl extends ActivityLoginVerificationCodeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, tvSendCode 1, the included title_top_back 2, and the id-only views
        // tv_title, tv_phone and edt_verify_code in 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {2},
            new int[] {com.velriro.ccsk.R.layout.title_top_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_title, 3);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_phone, 4);
        sViewsWithIds.put(com.velriro.ccsk.R.id.edt_verify_code, 5);
    }
    // 0x1: activity changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final TitleTopBackBinding includedTitleBar;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;

    public ActivityLoginVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLoginVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent gets the edit text from slot 5, the phone and send-code TextViews from 4 and
        // 1, and the title from 3, which it does not keep.
        super(bindingComponent, root, 0
            , (com.jkb.vcedittext.VerificationCodeEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.includedTitleBar = (TitleTopBackBinding) bindings[2];
        // Makes the title bar a child binding so it is driven together with this one.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new ClickDispatcher(this, 1);
        // Called after includedTitleBar is assigned, since invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-rebind bit, folding away the initial -1L or a
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work keeps this binding pending too.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; others return false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.login.VerificationCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.login.VerificationCodeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.login.VerificationCodeActivity click) {
        setActivity(click);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind; setActivity alone leaves it in place,
        // and the click reads this.activity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSendCode.setOnClickListener(this.clickListener1);
        }
        // Runs on every pass, so title bar changes are applied even when only 0x1 was set.
        executeBindingsOn(includedTitleBar);
    }

    /**
     * sourceId is not read: a click from any dispatcher is forwarded to onClickView.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velriro.ccsk.ui.login.VerificationCodeActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNotNull = false;

        activityJavaLangObjectNotNull = (activity) != (null);
        if (activityJavaLangObjectNotNull) {
            // A click before any activity is set is dropped.
            activity.onClickView(callbackArg_0);
        }
    }
}
