/*
 * Binds a phone-number edit screen: an EditText two-way bound to a MutableLiveData<String>, inside
 * a root LinearLayout with an included title bar binding. setMobile registers the LiveData in
 * observable slot 0 and marks bit 0x1, invalidateAll marks bit 0x2 for the one-time setup, and
 * both request a rebind. executeBindings then reads and clears the bits under the object lock and
 * uses them to decide which views to touch. Typing flows back the other way through the inverse
 * listener, which writes the EditText text into the LiveData.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;

import app.binding.ClearTextBindingAdapter;

public class ActivityMobileEditBindingImpl extends ActivityMobileEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TitleTopBackSaveBinding titleTopBackSave;
    @NonNull
    public final LinearLayout mboundView0;
    // 编辑框双向绑定监听
    public InverseBindingListener editTextContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //获取输入框中的数据
            String textContent = TextViewBindingAdapter.getTextString(mobileEdit);
            // Reads the field at change time, so text typed before setMobile is called, or after
            // it is set to null, is dropped rather than stored.
            MutableLiveData<String> obj = mobileLiveData;
            if (obj != null) {
                obj.setValue(textContent); //设置值,使用双向绑定
            }
        }
    };
    /**
     * Dirty bits: 0x1 means the bound LiveData or its value changed, and 0x2 means full setup is
     * due. Starting at -1 sets every bit, so the first executeBindings does both.
     */
    public long mDirtyFlags = -1L;

    static {
        // One include: the root (slot 0) holds the title_top_back_save layout, and mapBindings
        // puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_top_back_save"}, new int[]{2}, new int[]{R.layout.title_top_back_save});
        sViewsWithIds = null;
    }

    public ActivityMobileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array: slot 0 is the root LinearLayout, slot 1 the
        // EditText and slot 2 the included title binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityMobileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single LiveData registered at id 0
        // in setMobile.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
        );
        this.mobileEdit.setTag(null);
        this.titleTopBackSave = (TitleTopBackSaveBinding) bindings[2];
        // Registering the include lets this binding drive it; invalidateAll, hasPendingBindings
        // and executeBindings below all forward to it.
        setContainedBinding(this.titleTopBackSave);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no LiveData set yet, the text is set to null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes any LiveData against the same lifecycle as
        // this one.
        titleTopBackSave.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopBackSave.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Because 2 & 3 is still non-zero, the text is refreshed
            // as well as the setup redone.
            mDirtyFlags = 2L;
        }
        titleTopBackSave.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the LiveData registered in setMobile; no other slot exists here, so
                // everything else returns false.
                return onTextDataChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTextDataChanged(MutableLiveData<String> TextData, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true tells the base class a rebind is
        // needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 3 returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setMobile((MutableLiveData<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMobile(@Nullable MutableLiveData<String> Mobile) {
        // Moves the observer from the old LiveData to this one, or drops it when null, before the
        // field is replaced.
        updateLiveDataRegistration(0, (MutableLiveData<String>) Mobile);
        this.mobileLiveData = Mobile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mobileMobile = null;
        LiveData<String> mobileLiveData = this.mobileLiveData;

        // Example: after setMobile only 0x1 is set. Since 0x1 & 3 is non-zero, the value is read
        // here, while the 0x2 block below is skipped.
        if ((dirtyFlags & 3) != 0) {
            if (mobileLiveData != null) {
                mobileMobile = mobileLiveData.getValue();
            }
        }
        // Runs only on the first pass or after invalidateAll. It adds the clear-text drawable,
        // installs the inverse listener as the text watcher and sets both title bar labels to
        // fixed text.
        if ((dirtyFlags & 2) != 0) {
            ClearTextBindingAdapter.bindClearTextDrawable(this.mobileEdit, Boolean.TRUE);
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, editTextContentandroidTextAttrChanged);
            this.titleTopBackSave.setLeftLabel("保存");
            this.titleTopBackSave.setRightLabel("手机号");
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, mobileMobile);
        }
        // Runs the included title binding's pending work after this layout's own.
        ViewDataBinding.executeBindingsOn(titleTopBackSave);
    }
}
