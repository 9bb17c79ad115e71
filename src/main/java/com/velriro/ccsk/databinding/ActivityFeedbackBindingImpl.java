/*
 * Connects the feedback screen layout to a FeedbackActivity. mapBindings fills a six-slot view
 * array, and the constructor passes those views to the base binding and attaches the included
 * top-back title binding. Clicks on tvCommit go through a ClickDispatcher into onClick, which
 * forwards them to the activity's onClickView. dirtyFlags is a bit mask guarded by the binding's
 * own lock: setActivity and invalidateAll set bits and request a rebind, and executeBindings reads
 * and clears the mask in one step before attaching the listener and rebinding the include.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.FeedbackActivity;

import callback.ClickDispatcher;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 is the tagged tvCommit, 2 is the included title, and 3 to 5
        // come from sViewsWithIds. The include is registered under layout index 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"title_top_back"},
                new int[] {2},
                new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feedback, 3);
        sViewsWithIds.put(R.id.tv_counts, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final TitleTopBackBinding titleTopBack;
    // Dirty bits: 1 = activity set, 2 = full rebind
    public long dirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the binding tag that mapBindings used to find tvCommit; the root gets the same
        // treatment below.
        this.tvCommit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTopBack = (TitleTopBackBinding) bindings[2];
        // Makes titleTopBack a child of this binding, which is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on to it.
        setContainedBinding(this.titleTopBack);
        setRootTag(root);
        clickListener = new ClickDispatcher(this, 1);
        // Sets dirtyFlags to 2, so the first executeBindings attaches the click listener even if
        // no activity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, by casting to FeedbackActivity; any other id leaves state
        // untouched and returns false.
        if (1 == variableId) {
            setActivity((FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FeedbackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Adds bit 1 without clearing bit 2, so calling setActivity right after construction
            // turns 2 into 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.velriro.ccsk.ui.me.FeedbackActivity clickHandler) {
        setActivity(clickHandler);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: 3 & 2 is nonzero, so the listener is set. A later setActivity alone leaves a
        // mask of 1 and the listener is not set again, yet clicks still reach the new activity
        // because onClick reads mActivity at click time.
        if ((dirtyFlags & 2L) != 0) {
            this.tvCommit.setOnClickListener(clickListener);
        }
        executeBindingsOn(titleTopBack);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        FeedbackActivity activity = this.mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // A null activity makes the click a no-op; sourceId is not checked since only one
        // dispatcher is created.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(view);
        }
    }
}
