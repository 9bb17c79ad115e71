/*
 * Binds the city-selection screen's layout, with an included title bar, and forwards taps on three
 * text views to the bound SelectCityActivity. The constructor resolves twelve view slots through
 * mapBindings, creates one ClickDispatcher per tappable view with ids 1 to 3, and calls
 * invalidateAll so the first binding pass wires those listeners. Setters and title-bar change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the instance lock and acts on them. Taps read mActivity at click time, so
 * changing the activity needs no listener rewiring.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.SelectCityActivity;
import com.velriro.ccsk.widget.citylist.view.LetterListView;

import callback.ClickDispatcher;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits guarded by synchronized(this): 0x1 is set by title-bar changes, 0x2 by
     * setActivity, and 0x4 only by invalidateAll. The constructor calls invalidateAll at once, so
     * the initial -1 is replaced before any pass reads it.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener clickListener1;

    @Nullable
    public final View.OnClickListener clickListener2;

    @Nullable
    public final View.OnClickListener clickListener3;

    static {
        // Slot 0, the root, includes the title_top_back layout into slot 4; the other slots come
        // from view tags or from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"title_top_back"},
                new int[] {4},
                new int[] {R.layout.title_top_back});
        // Views found by id rather than by binding tag, placed in slots 5 to 11 so the constructor
        // can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_location, 5);
        sViewsWithIds.put(R.id.letter_container, 6);
        sViewsWithIds.put(R.id.tv_hot_city, 7);
        sViewsWithIds.put(R.id.rl_hot_city, 8);
        sViewsWithIds.put(R.id.recyclerViewHotCity, 9);
        sViewsWithIds.put(R.id.labelsHotCity, 10);
        sViewsWithIds.put(R.id.city_container, 11);
    }

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title bar binding, which onFieldChange receives as
        // local field 0; each cast must match the slot number fixed in the static block.
        super(bindingComponent, root, 1
                , (ListView) bindings[11]
                , (LabelsView) bindings[10]
                , (LetterListView) bindings[6]
                , (RecyclerView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (TitleTopBackBinding) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                );
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleBar);
        this.tvCity.setTag(null);
        this.tvCitySubtitle.setTag(null);
        this.tvRelocation.setTag(null);
        setRootTag(root);
        // The number given to each dispatcher is the sourceId that _internalCallbackOnClick
        // receives: 1 for tvCity, 2 for tvCitySubtitle and 3 for tvRelocation, as wired in
        // executeBindings.
        clickListener3 = new ClickDispatcher(this, 3);
        clickListener1 = new ClickDispatcher(this, 1);
        clickListener2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, drops other pending bits. executeBindings tests only
                // 0x4, and the title bar is invalidated separately just below.
                mDirtyFlags = 4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; the title bar is asked only when none are
            // pending.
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
        // Only variable id 1, the activity, is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setActivity((SelectCityActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SelectCityActivity Activity) {
        // No view property depends on the activity, so bit 0x2 only triggers a pass; the click
        // callback sees the new value on the next tap.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included title bar uses the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other field id is reported as no change.
     */
    public final boolean onChangeTitleTopBack(TitleTopBackBinding TitleTopBack, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; no other local field exists because the constructor
        // declares a count of one.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTopBack((TitleTopBackBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are final and never change, so they are attached only on the
        // full-invalidation pass; bits 0x1 and 0x2 alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCity.setOnClickListener(clickListener1);
            this.tvCitySubtitle.setOnClickListener(clickListener2);
            this.tvRelocation.setOnClickListener(clickListener3);
        }
        // The title bar runs its own pending bindings after this binding's views are updated.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // Example: a tap on tvCitySubtitle arrives with sourceId 2 and calls onClickView
                // with that view; with no activity set, the tap is ignored.
                SelectCityActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
