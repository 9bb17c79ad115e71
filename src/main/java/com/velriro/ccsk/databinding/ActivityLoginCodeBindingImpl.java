/*
 * Binds a login layout to a CodeLoginActivity. The constructor maps the inflated view tree into
 * slots, attaches an included title bar binding and creates four click dispatchers. setActivity,
 * setClick and setVariable id 1 store the activity and schedule a rebind. executeBindings attaches
 * the dispatchers only while flag 0x2 is pending, and invalidateAll is what sets that flag. A
 * click reaches _internalCallbackOnClick, which reads the current activity and forwards the View
 * to its onClickView, so replacing the activity never requires reattaching listeners; mDirtyFlags
 * is the shared state, guarded by synchronized(this).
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

public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 4 are views that carry binding tags, 5 holds the included
        // title_top_back binding, and 6 to 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under slot 0 and its binding goes into slot 5; the three arrays line up
        // by position as layout name, target slot and layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {5},
            new int[] {R.layout.title_top_back});
        // Views with plain ids and no binding tag; mapBindings puts each one into the slot given
        // here, for example edt_account into slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_account, 6);
        sViewsWithIds.put(R.id.edt_verify_code, 7);
        sViewsWithIds.put(R.id.checkBox, 8);
        sViewsWithIds.put(R.id.tv_agree, 9);
    }
    // views
    @Nullable
    public final TitleTopBackBinding mboundView0;
    /**
     * Slot 0 of the mapped views; its binding tag is cleared in the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The four listeners are created once in the constructor and never replaced; each carries the
     * id that _internalCallbackOnClick receives as sourceId.
     */
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback2;

    /**
     * Walks root once with mapBindings to fill the 10-slot array, then hands that array to the
     * other constructor.
     */
    public ActivityLoginCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot layout set up in the static block, so a layout with
        // different view types at these slots fails here with ClassCastException. The 0 is the
        // count of observable local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only markers for mapBindings, so they are cleared once the views
        // are in their slots.
        this.ivLoginPassword.setTag(null);
        this.mboundView0 = (com.velriro.ccsk.databinding.TitleTopBackBinding) bindings[5];
        // Marks the title bar binding as contained in this one, so its rebinds are driven through
        // this binding rather than scheduled on their own.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvChangeLogin.setTag(null);
        this.loginButton.setTag(null);
        this.sendCodeButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        callback1 = new ClickDispatcher(this, 1);
        callback3 = new ClickDispatcher(this, 3);
        callback4 = new ClickDispatcher(this, 4);
        callback2 = new ClickDispatcher(this, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests only
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included title bar is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or the included one has unapplied changes; the lock
            // covers only the read of this binding's own flags.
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
        // Only variable id 1 is known here; any other id returns false and leaves state untouched.
        // A non-null value of the wrong type throws ClassCastException at the cast, and null
        // clears the activity.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.login.CodeLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.login.CodeLoginActivity Activity) {
        // Stored without a null check; a null activity turns every click into a no-op in
        // _internalCallbackOnClick.
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x1 triggers a rebind, but executeBindings clears it without acting on it,
            // because the listeners read this field at click time.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so observers of this binding hear of the
        // change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.login.CodeLoginActivity click) {
        // setClick and setActivity write the same field, so whichever is called last wins.
        setActivity(click);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // binding sets fresh flags for the next pass instead of losing them. For example, right
        // after construction the copy is 0x2 and the listeners attach; after setActivity alone it
        // is 0x1 and only the included binding is executed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Dispatcher ids do not follow view order: ivLoginPassword 4, tvChangeLogin 1,
            // loginButton 3, sendCodeButton 2. All ids call the same method, so only the View
            // argument tells the sources apart.
            this.ivLoginPassword.setOnClickListener(callback4);
            this.tvChangeLogin.setOnClickListener(callback1);
            this.loginButton.setOnClickListener(callback3);
            this.sendCodeButton.setOnClickListener(callback2);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads the current activity and, if one is set, passes
        // it the clicked View. Reading the field here rather than at bind time is what lets
        // setActivity take effect without reattaching listeners. An unknown id falls through with
        // no effect.
        switch(sourceId) {
            case 1: {
                // activity.onClickView
                com.velriro.ccsk.ui.login.CodeLoginActivity Activity = this.activity;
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
                com.velriro.ccsk.ui.login.CodeLoginActivity Activity = this.activity;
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
                com.velriro.ccsk.ui.login.CodeLoginActivity Activity = this.activity;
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
                com.velriro.ccsk.ui.login.CodeLoginActivity Activity = this.activity;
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
