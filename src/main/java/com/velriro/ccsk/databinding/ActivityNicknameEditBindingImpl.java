/*
 * Two-way binds the nickname EditText to a MutableLiveData of String and wraps an included title
 * bar. setNickname registers the LiveData as local field 0, so its changes set dirty bit 0x1
 * through onFieldChange, and executeBindings copies the value into the EditText. In the other
 * direction, the text watcher installed on the first pass calls nicknameChangeListener, which
 * writes the typed text back with setValue. The included titleBar is invalidated, rebound, given
 * the lifecycle owner and checked for pending work along with this binding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.binding.ClearTextBindingAdapter;

public class ActivityNicknameEditBindingImpl extends ActivityNicknameEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root at 0, EditText at 1, and the title_top_back_save include at slot 2,
        // attached under the root slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back_save"},
            new int[] {2},
            new int[] {com.velriro.ccsk.R.layout.title_top_back_save});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.velriro.ccsk.databinding.TitleTopBackSaveBinding titleBar;
    // listeners
    public InverseBindingListener nicknameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of nickname.getValue()
            //         is nicknameEdit.getText()
            String nicknameValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameEdit);
            // nickname != null
            boolean nicknameJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> nickname = mNickname;
            nicknameJavaLangObjectNull = (nickname) != (null);
            if (nicknameJavaLangObjectNull) {
                // setValue must run on the main thread, which holds here because text watchers
                // fire on the UI thread.
                nickname.setValue(((java.lang.String) nicknameValue));
            }
        }
    };

    public ActivityNicknameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNicknameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by setNickname for the nickname LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.nicknameEdit.setTag(null);
        this.titleBar = (com.velriro.ccsk.databinding.TitleTopBackSaveBinding) bindings[2];
        // Registers titleBar as a child of this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the one-time setup bit 0x2; the text pass still runs because it tests
                // the mask 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its labels are set on the first pass.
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
        if (4 == variableId) {
            setNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Nickname) {
        // Re-registering slot 0 stops observing any previous LiveData and observes the new one;
        // passing null only unregisters.
        updateLiveDataRegistration(0, Nickname);
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observation follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNickname(androidx.lifecycle.MutableLiveData<java.lang.String> Nickname, int fieldId) {
        // A fieldId of 0 marks the nickname value as changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        androidx.lifecycle.MutableLiveData<java.lang.String> nickname = mNickname;
        java.lang.String nicknameGetValue = null;

        // The mask 0x3 covers both a changed LiveData (0x1) and the first pass (0x2). For example,
        // the first pass has dirtyFlags 0x2, and 0x2 & 0x3 = 0x2, so the current value is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (nickname != null) {
                    // read nickname.getValue()
                    nicknameGetValue = nickname.getValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // One-time setup on the 0x2 pass: the clear-text drawable, the text watcher that feeds
            // nicknameChangeListener, and the two title labels.
            ClearTextBindingAdapter.bindClearTextDrawable(this.nicknameEdit, Boolean.TRUE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameChangeListener);
            this.titleBar.setLeftLabel("保存");
            this.titleBar.setRightLabel("昵称");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so the
            // text that setValue writes back does not loop into another edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameEdit, nicknameGetValue);
        }
        // Runs the child's pending bindings after this binding's own.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickname
        flag 1 (0x2L): null
    flag mapping end*/
}
