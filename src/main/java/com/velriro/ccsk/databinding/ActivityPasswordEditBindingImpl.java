/*
 * Binds the password-change screen's three EditText fields two ways to LiveData strings on
 * PasswordEditViewModel, and sends four clicks to PasswordEditActivity.onClickView. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the affected LiveData in observer slots 0 to 2, and
 * writes the text. Typing flows back through the inverse listeners into the same LiveData, whose
 * change sets a dirty bit again. The included title bar binding is invalidated, given the
 * lifecycle owner, checked for pending work and executed along with this one.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.PasswordEditActivity;
import com.velriro.ccsk.ui.me.viewmodel.PasswordEditViewModel;

import callback.ClickDispatcher;

/**
 * Implements ClickCallback so it can be handed to the four ClickDispatcher instances built in the
 * constructor, whose ids 1 to 4 match the cases in onClickCallback.
 */
public class ActivityPasswordEditBindingImpl extends ActivityPasswordEditBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is looked up by id alone, so every slot comes from a binding tag or the
     * include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Registered as a contained binding in the constructor, so its invalidation, pending work and
     * execution follow this binding.
     */
    @Nullable
    public final TitleTopBackBinding titleTopBack;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * One listener per id: 1 goes on imgOldPassword, 2 on imgPassword, 3 on imgPasswordVerify and
     * 4 on submitView, all attached only during a full rebind.
     */
    @Nullable
    public final View.OnClickListener dispatcher2;
    @Nullable
    public final View.OnClickListener dispatcher3;
    @Nullable
    public final View.OnClickListener dispatcher1;
    @Nullable
    public final View.OnClickListener dispatcher4;
    /**
     * Installed as the text watcher on edtOldPassword. If no view model is set, or it returns a
     * null LiveData, the typed text is not stored anywhere.
     */
    public InverseBindingListener oldPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtOldPassword);
            PasswordEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> oldPassword = viewModel.getOldPassword();
                if (oldPassword != null) {
                    // This reaches the observer in slot 1 and sets bit 0x2. The next pass writes
                    // the same text back, and the adapter's setText leaves unchanged text alone,
                    // so the round trip does not loop.
                    oldPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the old-password listener, but for edtPassword and getNewPassword, which is observed
     * in slot 2 (bit 0x4).
     */
    public InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
            PasswordEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPassword = viewModel.getNewPassword();
                if (newPassword != null) {
                    newPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for edtPasswordVerify and getConfirmPassword, which is observed in slot 0 (bit
     * 0x1).
     */
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPasswordVerify);
            PasswordEditViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> confirmPassword = viewModel.getConfirmPassword();
                if (confirmPassword != null) {
                    confirmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 0x1 confirm password, 0x2 old password, 0x4 new password,
    // 0x8 activity, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root view (slot 0) holds the title_top_back include, whose binding lands in slot 8
        // and is cast to TitleTopBackBinding in the three-argument constructor.
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{8}, new int[]{R.layout.title_top_back});
        sViewsWithIds = null;
    }

    public ActivityPasswordEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityPasswordEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching localFieldId 0 to 2 in onFieldChange.
        // Slots 1 to 7 go to the base class as three EditTexts, three ImageViews and one TextView.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
        );
        this.edtOldPassword.setTag(null);
        this.edtPassword.setTag(null);
        this.edtPasswordVerify.setTag(null);
        this.imgOldPassword.setTag(null);
        this.imgPassword.setTag(null);
        this.imgPasswordVerify.setTag(null);
        this.titleTopBack = (TitleTopBackBinding) bindings[8];
        setContainedBinding(this.titleTopBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // listeners
        dispatcher2 = new ClickDispatcher(this, 2);
        dispatcher3 = new ClickDispatcher(this, 3);
        dispatcher1 = new ClickDispatcher(this, 1);
        dispatcher4 = new ClickDispatcher(this, 4);
        // Replaces the initial -1 with the full-rebind bit alone and schedules the first pass,
        // which fetches every LiveData and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void onClickCallback(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                PasswordEditActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                PasswordEditActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                PasswordEditActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                PasswordEditActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 instead of OR-ing, so earlier bits are dropped. They are not needed,
            // because 0x20 is part of every mask in executeBindings.
            mDirtyFlags = 32L;
        }
        titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PasswordEditActivity) variable);
        } else if (7 == variableId) {
            setViewModel((PasswordEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PasswordEditActivity Activity) {
        // Bit 0x8 is in none of the masks in executeBindings, so this rebind writes no views. A
        // new activity takes effect because the click cases read mActivity when each click
        // arrives.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PasswordEditViewModel ViewModel) {
        // Bit 0x10 lies inside masks 0x31, 0x32 and 0x34, so the next pass fetches all three
        // LiveData from the new view model, moves the slot observers and rewrites every field. A
        // null view model clears all three fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfirmPassword((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeOldPassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeNewPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeOldPassword(MutableLiveData<String> oldPassword, int fieldId) {
        // Only field id 0, a change of the whole value, marks bit 0x2. Any other id returns false
        // and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeNewPassword(MutableLiveData<String> newPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeConfirmPassword(MutableLiveData<String> confirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String confirmPasswordValue = null;
        String oldPasswordValue = null;
        String newPasswordValue = null;
        MutableLiveData<String> confirmPassword = null;
        MutableLiveData<String> oldPassword = null;
        MutableLiveData<String> newPassword = null;
        PasswordEditViewModel viewModel = mViewModel;

        // 0x37 covers the three value bits, the view model bit and the full-rebind bit. Example:
        // after the old password LiveData fires, dirtyFlags is 0x2, so only the 0x32 branches run
        // and only edtOldPassword is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    confirmPassword = viewModel.getConfirmPassword();
                }
                // Registers even when confirmPassword is null, which detaches the observer from a
                // LiveData of an earlier view model.
                updateLiveDataRegistration(0, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordValue = confirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    oldPassword = viewModel.getOldPassword();
                }
                updateLiveDataRegistration(1, oldPassword);
                if (oldPassword != null) {
                    oldPasswordValue = oldPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    newPassword = viewModel.getNewPassword();
                }
                updateLiveDataRegistration(2, newPassword);
                if (newPassword != null) {
                    newPasswordValue = newPassword.getValue();
                }
            }
        }
        // Uses the same mask as the fetch above, so oldPasswordValue has always been read before
        // it is written here.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.edtOldPassword, oldPasswordValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind. Watchers, click listeners and the title are set once,
            // not on each value change or view model swap.
            TextViewBindingAdapter.setTextWatcher(this.edtOldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.edtPasswordVerify, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordListener);
            this.imgOldPassword.setOnClickListener(dispatcher1);
            this.imgPassword.setOnClickListener(dispatcher2);
            this.imgPasswordVerify.setOnClickListener(dispatcher3);
            // The title is a constant string. The include applies it when executeBindingsOn runs
            // at the end of this pass.
            this.titleTopBack.setTitle("\u4fee\u6539\u5bc6\u7801");
            this.submitView.setOnClickListener(dispatcher4);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, newPasswordValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.edtPasswordVerify, confirmPasswordValue);
        }
        // Runs the title bar binding last, after setTitle above, so the include shows its title in
        // the same pass.
        executeBindingsOn(titleTopBack);
    }
}
