/*
 * Binds the home search layout to a HomeSearchActivity and nests the search box binding inside it.
 * The constructor maps eight slots, makes the search box a child binding and wraps this object in
 * a ClickDispatcher for the ivClearRecent icon. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach the child. onFieldChange sets bit 1 when the
 * child reports field 0. Clicks arrive at onClick, which hands them to the activity if one is set.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.HomeSearchActivity;
import com.google.android.material.tabs.TabLayout;

import dzq.baseui.tagview.TagView;

import callback.ClickDispatcher;

/**
 * Binds the search screen. ivClearRecent clicks go to HomeSearchActivity.onClickView, and the included
 * search box is rebound with this binding.
 */
public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 is ivClearRecent, 2 is the included search box, and 3 to 7
        // come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"include_searchedit_cancel"},
                new int[] {2},
                new int[] {R.layout.include_searchedit_cancel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.ll_history, 4);
        sViewsWithIds.put(R.id.tag_view_recent, 5);
        sViewsWithIds.put(R.id.tv_hot_search, 6);
        sViewsWithIds.put(R.id.tag_view_hot, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    // Dirty bits: 1 = included search edit changed, 2 = activity set, 4 = full rebind
    public long dirtyFlags = -1L;

    public ActivityHomeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityHomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange treats as the search
        // box.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TabLayout) bindings[3]
            , (TagView) bindings[7]
            , (TagView) bindings[5]
            , (IncludeSearcheditCancelBinding) bindings[2]
            , (TextView) bindings[6]
            );
        // Clears the binding tag that mapBindings used to find the icon in slot 1.
        this.ivClearRecent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.searchEditBinding);
        setRootTag(root);
        clickListener = new ClickDispatcher(this, 1);
        // dirtyFlags becomes 4, the full-rebind bit here, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        // Invalidating the child as well makes the search box rebind fully along with this layout.
        searchEditBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (searchEditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((HomeSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable HomeSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity bit is 2 here, because bit 1 belongs to the search box.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchEditBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is known; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onSearchEditChange((IncludeSearcheditCancelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchEditChange(IncludeSearcheditCancelBinding SearchEdit, int fieldId) {
        // Field id 0 marks the whole child as changed: bit 1 is set, and returning true tells the
        // caller a rebind is needed. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction and setActivity the mask is 4 | 2 = 6, and 6 & 4 is nonzero,
        // so the listener is set; a mask of 1 or 2 alone skips it.
        if ((dirtyFlags & 4L) != 0) {
            this.ivClearRecent.setOnClickListener(clickListener);
        }
        // Runs on every pass, whatever bits were set, so the search box catches up with its own
        // pending changes.
        executeBindingsOn(searchEditBinding);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HomeSearchActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        // A null activity means the click is dropped; sourceId is not checked because only one
        // dispatcher is created.
        if (activityJavaLangObjectNull) {
            activity.onClickView(view);
        }
    }
}
