/*
 * Binds the close-account layout, including a nested title_top_back binding, to its activity.
 * mDirtyFlags uses 0x1 for the title binding, 0x2 for the activity and 0x4 for a full
 * invalidation. executeBindings swaps the flags out under the lock and, when 0x2 or 0x4 is set,
 * points the action text's click listener at the current activity. It then runs the title
 * binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * the title binding so the two stay in step.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

public class ActivityCloseAccountBindingImpl extends ActivityCloseAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the included title layout is placed under the root in slot 0 and lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"title_top_back"}
            , new int[] {2}
            , new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_result, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.tv_alert_words, 5);
    }
    /**
     * Created on the first bind with a non-null activity and reused for every later activity.
     */
    public CloseAccountClickListener mClickListener;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCloseAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityCloseAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; onFieldChange treats its id 0 as the title binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.velriro.ccsk.databinding.TitleTopBackBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child before invalidateAll, which calls into it.
        setContainedBinding(this.titleBar);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; the title binding is invalidated separately
                // on the next line.
                mDirtyFlags = 0x4l;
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
        // Pending work in the title binding counts as pending here too, so a caller waiting on
        // this binding also waits for the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.me.CloseAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.me.CloseAccountActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Example: from 0x4 after construction this gives 0x6, which passes executeBindings'
            // 0x6 mask.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.velriro.ccsk.databinding.TitleTopBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change; other ids return false. Bit 0x1 lies
     * outside executeBindings' 0x6 mask, so it attaches no listener, while executeBindingsOn runs
     * on every pass anyway.
     */
    public final boolean onChangeTitle(com.velriro.ccsk.databinding.TitleTopBackBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloseAccountClickListener activityOnClickViewListener = null;
        com.velriro.ccsk.ui.me.CloseAccountActivity Activity = activity;

        // Mask 0x6 covers a new activity and a full invalidation. Example: flags 0x2 with a
        // non-null activity reuse or create mClickListener and bind it, while flags 0x1 alone skip
        // both blocks.
        if ((dirtyFlags & 0x6l) != 0 && Activity != null) {
            // one listener instance is reused and pointed at the current activity
            CloseAccountClickListener clickListener = mClickListener;
            if (clickListener == null) {
                clickListener = new CloseAccountClickListener();
                mClickListener = clickListener;
            }
            activityOnClickViewListener = clickListener.bindActivity(Activity);
        }
        // Runs even when the activity is null, so clearing the activity detaches the listener by
        // passing null; mClickListener still holds the old activity but is no longer attached.
        if ((dirtyFlags & 0x6l) != 0) {
            this.actionText.setOnClickListener(activityOnClickViewListener);
        }
        // Runs last so the title bar binds after this layout's own views.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class CloseAccountClickListener implements android.view.View.OnClickListener{
        public com.velriro.ccsk.ui.me.CloseAccountActivity value;
        /**
         * Returns null for a null activity so the result can go straight to setOnClickListener and
         * remove the listener.
         */
        public CloseAccountClickListener bindActivity(com.velriro.ccsk.ui.me.CloseAccountActivity value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only after bindActivity
            // received a non-null activity and returned this.
            this.value.onClickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1l): Title
        flag 1 (0x2l): activity
        flag 2 (0x4l): null
    flag mapping end*/
}
