/*
 * Connects the about screen's inflated views to an AboutActivity. The constructor pulls views out
 * of the slot array built by mapBindings, wraps click ids 1 and 2 in ClickDispatcher listeners and
 * schedules a first bind. Bits in dirtyFlags, changed under a lock on this, record what needs
 * rebinding. executeBindings takes and clears those bits, attaches the listeners on a full pass,
 * then flushes the included title bar binding. Clicks return through onClick and go to whichever
 * activity is set at that moment.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.settings.AboutActivity;

import callback.ClickDispatcher;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots; the root (slot 0) includes the title_top_back layout, whose binding
        // is placed in slot 3.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"title_top_back"}
                , new int[]{3}
                , new int[]{R.layout.title_top_back});
        // Views located by id rather than by binding tag, with their slots: tv_website 4,
        // ll_app_version 5, tv_version 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_website, 4);
        sViewsWithIds.put(R.id.ll_app_version, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
    }

    /**
     * Bit 0x1 marks a newly set activity and 0x2 a full invalidation; starting at -1 sets every
     * bit until the constructor's invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final TitleTopBackBinding titleTopBack;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListenerTwo;
    @Nullable
    public final View.OnClickListener clickListenerOne;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the base in parameter order: 5 app version row, 2 phone row, 1 website
        // row, 6 version text, 4 website text.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // The view references are now held, so the tags that mapBindings used to find these views
        // are cleared.
        this.llPhone.setTag(null);
        this.llWebsite.setTag(null);
        this.titleTopBack = (TitleTopBackBinding) bindings[3];
        // Registers the included title binding as contained by this one, so it takes part in this
        // binding's rebind cycle.
        setContainedBinding(this.titleTopBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerTwo = new ClickDispatcher(this, 2);
        this.clickListenerOne = new ClickDispatcher(this, 1);
        // Marks everything dirty so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; any earlier bits are replaced by the full-invalidation
            // bit.
            this.dirtyFlags = 0x2L;
        }
        this.titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if this binding still has flag bits set, or if the included title
            // binding reports its own.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id returns false so the caller knows this
        // binding did not take it.
        if (1 == variableId) {
            setActivity((AboutActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AboutActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // executeBindings never tests 0x1. The listeners read this.activity at click time, so
            // a new activity takes effect without rebinding them.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable is registered and there is nothing to react to.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included title binding so its observations follow the same
        // lifecycle.
        this.titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while the bind runs stay for the next
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, flags 0x3 set both
        // listeners, while flags 0x1 alone do nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            // event binding listener
            this.llPhone.setOnClickListener(this.clickListenerTwo);
            this.llWebsite.setOnClickListener(this.clickListenerOne);
        }
        // executeBindings Included layout
        executeBindingsOn(titleTopBack);
    }

    @Override
    public final void onClick(int id, View view) {
        boolean isNotNull = false;
        switch (id) {
            case 1: {
                AboutActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
            case 2: {
                AboutActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
        }
    }
}
