/*
 * Binds the set-password screen. edtPassword and edtVerifyCode are bound two ways to the password
 * and captcha LiveData on PasswordSetViewModel, labelView shows labelText one way, and three
 * clicks go to PasswordSetActivity.onClickView. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, re-reads the
 * affected LiveData in observer slots 0 to 2 and writes the views. The included title bar binding
 * is invalidated, given the lifecycle owner and executed along with this one.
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
import com.velriro.ccsk.ui.me.PasswordSetActivity;
import com.velriro.ccsk.ui.me.viewmodel.PasswordSetViewModel;

import callback.ClickDispatcher;

/**
 * Implements ClickCallback so the three ClickDispatcher instances built in the constructor can use
 * ids 1 to 3, matching the cases in onClickCallback.
 */
public class ActivityPasswordSetBindingImpl extends ActivityPasswordSetBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Registered as a contained binding, so its invalidation, pending work and execution follow
     * this binding.
     */
    @Nullable
    public final TitleTopBackBinding titleTopBack;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Shows labelText only. No text watcher is attached to it, so nothing flows from it back to
     * the view model.
     */
    @NonNull
    public final TextView labelView;
    /**
     * Id 1 goes on tvGetVerifyCode, 2 on imgPassword and 3 on submitView, all attached only during
     * a full rebind.
     */
    @Nullable
    public final View.OnClickListener dispatcher1;
    @Nullable
    public final View.OnClickListener dispatcher2;
    @Nullable
    public final View.OnClickListener dispatcher3;
    /**
     * Installed on edtPassword. With no view model, or a null password LiveData, the typed text is
     * not stored anywhere.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtPassword);
            PasswordSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> password = viewModel.getPassword();
                if (password != null) {
                    // Reaches onChangePassword through slot 1 and sets bit 0x2. The following
                    // setText on edtPassword finds the same text and leaves the field as it is.
                    password.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Installed on edtVerifyCode. Text is kept only when both the view model and its captcha
     * LiveData are non-null.
     */
    public InverseBindingListener captchaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtVerifyCode);
            PasswordSetViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> captcha = viewModel.getCaptcha();
                if (captcha != null) {
                    // Reaches onChangeCaptcha through slot 2 and sets bit 0x4, which drives
                    // edtVerifyCode.
                    captcha.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 0x1 label text, 0x2 password, 0x4 confirm password,
    // 0x8 activity, 0x10 view model, 0x20 full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title_top_back include sits in the root (slot 0), and its binding goes to slot 7 of
        // 9.
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{7}, new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        // tv_last_second has no binding tag and is found by its id into slot 8, which the base
        // class receives as a TextView.
        sViewsWithIds.put(R.id.tv_last_second, 8);
    }

    public ActivityPasswordSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityPasswordSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the observer slot count, matching localFieldId 0 to 2. Slots 2 to 6 and 8 go to
        // the base class, slot 1 to labelView and slot 7 to the include.
        super(bindingComponent, root, 3
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        this.edtPassword.setTag(null);
        this.edtVerifyCode.setTag(null);
        this.imgPassword.setTag(null);
        this.titleTopBack = (TitleTopBackBinding) bindings[7];
        setContainedBinding(this.titleTopBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // listeners
        dispatcher1 = new ClickDispatcher(this, 1);
        dispatcher2 = new ClickDispatcher(this, 2);
        dispatcher3 = new ClickDispatcher(this, 3);
        // Sets only the full-rebind bit and schedules the first pass, which fetches all three
        // LiveData and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void onClickCallback(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                PasswordSetActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                PasswordSetActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                PasswordSetActivity activity = mActivity;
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
            // Assigning 0x20 drops earlier bits safely, because 0x20 is in every mask that
            // executeBindings tests.
            mDirtyFlags = 32L;
        }
        titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work in the title bar binding, so waiting on this binding covers
        // the include.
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
            setActivity((PasswordSetActivity) variable);
        } else if (7 == variableId) {
            setViewModel((PasswordSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PasswordSetActivity Activity) {
        // Bit 0x8 is in no mask in executeBindings, so no views change. Clicks read mActivity when
        // they arrive.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PasswordSetViewModel ViewModel) {
        // Bit 0x10 is inside masks 0x31, 0x32 and 0x34, so the next pass refetches and re-observes
        // all three LiveData. A null view model sets all three views to empty text.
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
                return onChangeLabelText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangePassword((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCaptcha((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLabelText(MutableLiveData<String> labelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-value change (field id 0) sets bit 0x2. Other ids return false.
     */
    public final boolean onChangePassword(MutableLiveData<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the captcha LiveData, so bit 0x4 stands for the captcha value and makes the
     * next pass rewrite edtVerifyCode.
     */
    public final boolean onChangeCaptcha(MutableLiveData<String> captcha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
        // causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelTextValue = null;
        String passwordValue = null;
        String captchaValue = null;
        MutableLiveData<String> labelText = null;
        MutableLiveData<String> password = null;
        MutableLiveData<String> captcha = null;
        PasswordSetViewModel viewModel = mViewModel;

        // Example: after the captcha LiveData fires, dirtyFlags is 0x4, so only the 0x34 branches
        // run and only edtVerifyCode is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    labelText = viewModel.getLabelText();
                }
                // A null labelText still registers, which detaches slot 0 from any earlier view
                // model's LiveData.
                updateLiveDataRegistration(0, labelText);
                if (labelText != null) {
                    labelTextValue = labelText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    password = viewModel.getPassword();
                }
                updateLiveDataRegistration(1, password);
                if (password != null) {
                    passwordValue = password.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    captcha = viewModel.getCaptcha();
                }
                updateLiveDataRegistration(2, captcha);
                if (captcha != null) {
                    captchaValue = captcha.getValue();
                }
            }
        }
        // Same mask as the password fetch above, so passwordValue is always read before it is
        // written here.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.edtPassword, passwordValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Full rebind only: watchers, click listeners and the constant title string are set
            // once.
            TextViewBindingAdapter.setTextWatcher(this.edtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.edtVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, captchaListener);
            this.imgPassword.setOnClickListener(dispatcher2);
            this.titleTopBack.setTitle("\u8bbe\u7f6e\u5bc6\u7801");
            this.tvGetVerifyCode.setOnClickListener(dispatcher1);
            this.submitView.setOnClickListener(dispatcher3);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.edtVerifyCode, captchaValue);
        }
        // labelView follows mask 0x31, the same as the labelText fetch.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelTextValue);
        }
        // Runs the include last, so the title set above appears in this same pass.
        executeBindingsOn(titleTopBack);
    }
}
