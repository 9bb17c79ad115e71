/*
 * Two-way binds five switches on the push-settings screen to a PushConfigBean held in the view
 * model's setup LiveData, and routes row taps to the bound PushSettingsActivity. Going forward,
 * executeBindings reads each allow flag from the bean and pushes it into a switch with
 * CheckedBindingAdapter.setChecked. Going back, each InverseBindingListener reads a switch's
 * checked state and writes it into the matching bean setter. The setup LiveData is observed as
 * local field 0, so a new bean value sets bit 0x1 and requests a rebind. Setters only set bits in
 * mDirtyFlags; executeBindings takes and clears them under the lock and picks its work with the
 * masks 0xa, 0xd and 0xc.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.settings.PushSettingsActivity;
import com.velriro.ccsk.ui.me.viewmodel.PushSettingViewModel;

import app.binding.CheckedBindingAdapter;

import callback.ClickDispatcher;

import app.bean3.PushConfigBean;

public class ActivitySettingsPushBindingImpl extends ActivitySettingsPushBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * A single handler is reused across passes: executeBindings creates it once and re-points it
     * whenever the activity bit is set, so row 6 keeps the same listener object.
     */
    public ActivityClickHandler mActivityClickHandler;

    // Each listener writes its switch's state back into the view model's settings bean
    public InverseBindingListener switch1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The walk through view model, LiveData and bean drops the new state if any of them is
            // null. Writing into the bean in place does not set the LiveData's value, so this
            // alone does not mark bit 0x1 or trigger a rebind.
            boolean switch1CheckedNew = CheckedBindingAdapter.getChecked(switch1);
            PushSettingViewModel viewModel = ActivitySettingsPushBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelSetupLiveData = viewModel.getSetupLiveData();
                if (viewModelSetupLiveData != null) {
                    PushConfigBean viewModelSetupLiveDataGetValue = (PushConfigBean) viewModelSetupLiveData.getValue();
                    if (viewModelSetupLiveDataGetValue != null) {
                        viewModelSetupLiveDataGetValue.setAllowNoticeTip(switch1CheckedNew);
                    }
                }
            }
        }
    };
    /**
     * Switches 2 to 5 follow the same null-guarded path, writing the voice, vibration,
     * system-notice and public-book settings in that order.
     */
    public InverseBindingListener switch2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switch2CheckedNew = CheckedBindingAdapter.getChecked(switch2);
            PushSettingViewModel viewModel = ActivitySettingsPushBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelSetupLiveData = viewModel.getSetupLiveData();
                if (viewModelSetupLiveData != null) {
                    PushConfigBean viewModelSetupLiveDataGetValue = (PushConfigBean) viewModelSetupLiveData.getValue();
                    if (viewModelSetupLiveDataGetValue != null) {
                        viewModelSetupLiveDataGetValue.setAllowVoiceTip(switch2CheckedNew);
                    }
                }
            }
        }
    };
    public InverseBindingListener switch3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switch3CheckedNew = CheckedBindingAdapter.getChecked(switch3);
            PushSettingViewModel viewModel = ActivitySettingsPushBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelSetupLiveData = viewModel.getSetupLiveData();
                if (viewModelSetupLiveData != null) {
                    PushConfigBean viewModelSetupLiveDataGetValue = (PushConfigBean) viewModelSetupLiveData.getValue();
                    if (viewModelSetupLiveDataGetValue != null) {
                        viewModelSetupLiveDataGetValue.setAllowVibrationTip(switch3CheckedNew);
                    }
                }
            }
        }
    };
    public InverseBindingListener switch4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switch4CheckedNew = CheckedBindingAdapter.getChecked(switch4);
            PushSettingViewModel viewModel = ActivitySettingsPushBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelSetupLiveData = viewModel.getSetupLiveData();
                if (viewModelSetupLiveData != null) {
                    PushConfigBean viewModelSetupLiveDataGetValue = (PushConfigBean) viewModelSetupLiveData.getValue();
                    if (viewModelSetupLiveDataGetValue != null) {
                        viewModelSetupLiveDataGetValue.setAllowSysNotice(switch4CheckedNew);
                    }
                }
            }
        }
    };
    public InverseBindingListener switch5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean switch5CheckedNew = CheckedBindingAdapter.getChecked(switch5);
            PushSettingViewModel viewModel = ActivitySettingsPushBindingImpl.this.viewModel;
            if (viewModel != null) {
                LiveData viewModelSetupLiveData = viewModel.getSetupLiveData();
                if (viewModelSetupLiveData != null) {
                    PushConfigBean viewModelSetupLiveDataGetValue = (PushConfigBean) viewModelSetupLiveData.getValue();
                    if (viewModelSetupLiveDataGetValue != null) {
                        viewModelSetupLiveDataGetValue.setAllowPublicBookNotice(switch5CheckedNew);
                    }
                }
            }
        }
    };

    /**
     * Bits under synchronized(this): 0x1 from onChangeViewModelData, 0x2 from setActivity, 0x4
     * from setViewModel and 0x8 from invalidateAll. The constructor calls invalidateAll, so the
     * initial -1 becomes 0x8 before any pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Read from slot 11 and registered as a contained binding, not as an observed local field.
     */
    @Nullable
    public final TitleTopBackBinding titleTopBackBinding;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The row layouts come from the odd slots, numbered from 2, so itemLayout2 is slot 1 and
     * itemLayout6 is slot 9.
     */
    @NonNull
    public final LinearLayout itemLayout2;
    @NonNull
    public final LinearLayout itemLayout3;
    @NonNull
    public final LinearLayout itemLayout4;
    @NonNull
    public final LinearLayout itemLayout5;
    @NonNull
    public final LinearLayout itemLayout6;

    /**
     * Declared out of order, but executeBindings attaches dispatcher id n to the row numbered n+1.
     */
    @Nullable
    public final View.OnClickListener clickListener3;

    @Nullable
    public final View.OnClickListener clickListener1;

    @Nullable
    public final View.OnClickListener clickListener4;

    @Nullable
    public final View.OnClickListener clickListener2;

    static {
        // Twelve slots. The root (0) is rootLayout, the rows are the odd indices 1 to 9, the
        // switches are the even indices 2 to 10, and title_top_back is at 11. Every view is
        // tagged, so no id table is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[] {"title_top_back"},
                new int[] {11},
                new int[] {R.layout.title_top_back});
        sViewsWithIds = null;
    }

    public ActivitySettingsPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field is the setup LiveData, registered in executeBindings through
        // updateLiveDataRegistration at index 0.
        super(bindingComponent, root, 1
                , (SwitchCompat) bindings[2]
                , (SwitchCompat) bindings[4]
                , (SwitchCompat) bindings[6]
                , (SwitchCompat) bindings[8]
                , (SwitchCompat) bindings[10]
                );
        this.titleTopBackBinding = (TitleTopBackBinding) bindings[11];
        setContainedBinding(this.titleTopBackBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout2 = (LinearLayout) bindings[1];
        this.itemLayout2.setTag(null);
        this.itemLayout3 = (LinearLayout) bindings[3];
        this.itemLayout3.setTag(null);
        this.itemLayout4 = (LinearLayout) bindings[5];
        this.itemLayout4.setTag(null);
        this.itemLayout5 = (LinearLayout) bindings[7];
        this.itemLayout5.setTag(null);
        this.itemLayout6 = (LinearLayout) bindings[9];
        this.itemLayout6.setTag(null);
        this.switch1.setTag(null);
        this.switch2.setTag(null);
        this.switch3.setTag(null);
        this.switch4.setTag(null);
        this.switch5.setTag(null);
        setRootTag(root);
        // Each dispatcher id is a sourceId that _internalCallbackOnClick accepts; ids outside 1 to
        // 4 would fall to its default case and be ignored.
        clickListener3 = new ClickDispatcher(this, 3);
        clickListener1 = new ClickDispatcher(this, 1);
        clickListener4 = new ClickDispatcher(this, 4);
        clickListener2 = new ClickDispatcher(this, 2);
        // Sets bit 0x8 so the first pass attaches the row listeners, reads the bean and hooks up
        // every switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes other bits, but 0x8 is inside each mask (0xa, 0xd and 0xc), so
                // the next pass still does all the work those bits would have triggered.
                mDirtyFlags = 8L;
        }
        titleTopBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and id 7 the view model, matching the ids the setters pass
        // to notifyPropertyChanged; other ids return false.
        if (1 == variableId) {
            setActivity((PushSettingsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((PushSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner that super records for this binding's own
        // LiveData observation.
        titleTopBackBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * fieldId 0 marks bit 0x1 so the next pass rereads the bean and refreshes all five switches;
     * other field ids report no change.
     */
    public final boolean onChangeViewModelData(MutableLiveData<PushConfigBean> ViewModelData, int fieldId) {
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
        // Local field 0 is the setup LiveData; the cast holds because that is the only object
        // registered at that index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((MutableLiveData<PushConfigBean>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable PushSettingViewModel ViewModel) {
        // Bit 0x4 falls inside masks 0xd and 0xc. The next pass moves the LiveData registration,
        // refreshes the switches and re-attaches the checked listeners, but leaves the row
        // listeners alone.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setActivity(@Nullable PushSettingsActivity Activity) {
        // Bit 0x2 falls only inside mask 0xa, so the next pass just re-points the row 6 handler.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter or LiveData change during the
            // pass sets bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        PushSettingsActivity activity = this.activity;
        PushSettingViewModel viewModel = this.viewModel;
        Boolean allowNoticeTip = null;
        Boolean allowVoiceTip = null;
        Boolean allowVibrationTip = null;
        Boolean allowSysNotice = null;
        Boolean allowPublicBookNotice = null;

        ActivityClickHandler activityClickHandler1 = null;
        // Example: after setActivity alone the bits are 0x2, and 0x2 & 0xa is nonzero, so the
        // cached handler is created or re-pointed. With a null activity the handler stays null,
        // and the row 6 block below then clears that row's listener.
        if ((dirtyFlags & 0xaL) != 0 && activity != null) {
            activityClickHandler1 = (((mActivityClickHandler == null) ? (mActivityClickHandler = new ActivityClickHandler()) : mActivityClickHandler).setValue(activity));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelSetupLiveData = null;
            if (viewModel != null) {
                viewModelSetupLiveData = viewModel.getSetupLiveData();
            }
            // Re-registering on every 0xd pass moves the observer to the current view model's
            // LiveData, or to none when that is null, so an old LiveData no longer marks this
            // binding dirty.
            updateLiveDataRegistration(0, viewModelSetupLiveData);

            PushConfigBean viewModelSetupLiveDataGetValue = null;
            if (viewModelSetupLiveData != null) {
                viewModelSetupLiveDataGetValue = (PushConfigBean) viewModelSetupLiveData.getValue();
            }

            // With no bean, all five values stay null and are still passed to setChecked below.
            if (viewModelSetupLiveDataGetValue != null) {
                allowPublicBookNotice = viewModelSetupLiveDataGetValue.getAllowPublicBookNotice();
                allowVibrationTip = viewModelSetupLiveDataGetValue.getAllowVibrationTip();
                allowVoiceTip = viewModelSetupLiveDataGetValue.getAllowVoiceTip();
                allowNoticeTip = viewModelSetupLiveDataGetValue.getAllowNoticeTip();
                allowSysNotice = viewModelSetupLiveDataGetValue.getAllowSysNotice();
            }
        }

        // Rows 2 to 5 use dispatcher ids 1 to 4. Row 6 uses the activity handler, and rootLayout
        // gets no listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout2.setOnClickListener(clickListener1);
            this.itemLayout3.setOnClickListener(clickListener2);
            this.itemLayout4.setOnClickListener(clickListener3);
            this.itemLayout5.setOnClickListener(clickListener4);
        }
        // Runs for activity changes as well as the first pass; the dispatcher rows need only 0x8
        // because their listeners never change.
        if ((dirtyFlags & 0xaL) != 0) {
            this.itemLayout6.setOnClickListener(activityClickHandler1);
        }
        // Example: a new bean value sets 0x1. 0x1 & 0xd is nonzero, so all five switches are
        // refreshed, while 0x1 & 0xc is zero, so the checked listeners stay in place.
        if ((dirtyFlags & 0xdL) != 0) {
            CheckedBindingAdapter.setChecked(this.switch1, allowNoticeTip);
            CheckedBindingAdapter.setChecked(this.switch2, allowVoiceTip);
            CheckedBindingAdapter.setChecked(this.switch3, allowVibrationTip);
            CheckedBindingAdapter.setChecked(this.switch4, allowSysNotice);
            CheckedBindingAdapter.setChecked(this.switch5, allowPublicBookNotice);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The current view model is passed along with each listener, which is why these are
            // re-attached whenever the view model changes.
            CheckedBindingAdapter.setCheckedListener(this.switch1, viewModel, switch1androidCheckedAttrChanged);
            CheckedBindingAdapter.setCheckedListener(this.switch2, viewModel, switch2androidCheckedAttrChanged);
            CheckedBindingAdapter.setCheckedListener(this.switch3, viewModel, switch3androidCheckedAttrChanged);
            CheckedBindingAdapter.setCheckedListener(this.switch4, viewModel, switch4androidCheckedAttrChanged);
            CheckedBindingAdapter.setCheckedListener(this.switch5, viewModel, switch5androidCheckedAttrChanged);
        }
        // The included title bar flushes its own pending bindings after this binding's views.
        executeBindingsOn(titleTopBackBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // Example: a tap on itemLayout4 arrives as sourceId 3 and calls
                // onClickView(itemLayout4); a null activity ignores the tap. Row 6 taps go through
                // ActivityClickHandler instead.
                PushSettingsActivity activity = this.activity;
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

    /**
     * Row 6 listener that forwards each tap to whichever activity it currently holds.
     */
    public static class ActivityClickHandler implements View.OnClickListener {
        public PushSettingsActivity value;
        public ActivityClickHandler setValue(PushSettingsActivity value) {
            this.value = value;
            // A null activity yields null, which setOnClickListener treats as removing the
            // listener; otherwise the same instance is returned.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.setupLiveData
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
