/*
 * Binds the set-new-password layout to a SetNewPasswordActivity. The constructor maps the inflated
 * view tree into a seven-slot array, pulls out the views and an included title bar, and creates
 * three ClickDispatcher listeners with ids 1 to 3. setActivity and invalidateAll set bits in a
 * dirty mask and request a rebind. executeBindings later takes and clears that mask under the
 * object lock, and attaches the listeners when the full-rebind bit is set. Clicks come back
 * through onClick, which forwards them to the current activity's onClickView, and the title bar is
 * invalidated, checked and rebound along with this binding.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

public class ActivityLoginSetNewPasswordBindingImpl extends ActivityLoginSetNewPasswordBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: slot 0 is the root, and the title_top_back layout included into it
        // lands in slot 4, which the constructor reads as includedTitleBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {4},
            new int[] {com.velriro.ccsk.R.layout.title_top_back});
        // Views found by id alone: the two EditTexts go to slots 5 and 6, matching the casts
        // passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velriro.ccsk.R.id.edt_new_pwd, 5);
        sViewsWithIds.put(com.velriro.ccsk.R.id.edt_repeat_psw, 6);
    }
    // 0x1: activity changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final TitleTopBackBinding includedTitleBar;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    public ActivityLoginSetNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills an Object[7] laid out as sIncludes and sViewsWithIds
        // describe; the second constructor only casts those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityLoginSetNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slots 5 and 6 are the
        // EditTexts, 1 and 2 the ImageViews, 3 the TextView. A local field count of 0 means no
        // observables are tracked, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the views mapBindings located are cleared once their slots are known.
        this.ivHidePsw1.setTag(null);
        this.ivHidePsw2.setTag(null);
        this.includedTitleBar = (TitleTopBackBinding) bindings[4];
        // Registers the title bar as a child of this binding so its own binding work runs under
        // this one.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new ClickDispatcher(this, 1);
        clickListener2 = new ClickDispatcher(this, 2);
        clickListener3 = new ClickDispatcher(this, 3);
        // Runs last, after every final field, includedTitleBar among them, is assigned;
        // invalidateAll dereferences the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the starting -1L or a pending 0x1 collapses into the
                // single full-rebind bit that executeBindings treats as covering everything.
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
        // Bindings are pending while either this mask is non-zero or the included title bar still
        // has work.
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
        // Only variable id 1 is accepted, routed to setActivity; any other id returns false so the
        // caller knows it was not taken.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.login.SetNewPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.login.SetNewPasswordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.login.SetNewPasswordActivity click) {
        // setClick writes the same activity field through setActivity, so the two setters share
        // one target.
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
        // Only the full-rebind bit attaches listeners. Example: after the first pass,
        // setActivity(a) leaves the mask at 0x1, this block is skipped, and clicks still reach a
        // because onClick reads this.activity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivHidePsw1.setOnClickListener(this.clickListener1);
            this.ivHidePsw2.setOnClickListener(this.clickListener2);
            this.tvOk.setOnClickListener(this.clickListener3);
        }
        // The title bar is rebound on every pass, whatever the dirty bits.
        executeBindingsOn(includedTitleBar);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // All three ids run the same forward; a sourceId outside 1 to 3 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.login.SetNewPasswordActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNotNull = false;

                // With no activity set the click is dropped without error.
                activityJavaLangObjectNotNull = (activity) != (null);
                if (activityJavaLangObjectNotNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.login.SetNewPasswordActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNotNull = false;

                activityJavaLangObjectNotNull = (activity) != (null);
                if (activityJavaLangObjectNotNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.login.SetNewPasswordActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNotNull = false;

                activityJavaLangObjectNotNull = (activity) != (null);
                if (activityJavaLangObjectNotNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
