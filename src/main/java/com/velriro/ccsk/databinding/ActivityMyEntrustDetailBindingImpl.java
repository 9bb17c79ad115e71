/*
 * Binds the entrust detail screen. A MyEntrustDetailBean held in a LiveData from the view model
 * fills text views and switches several layouts between visible and gone. Setting the view model
 * (bit 0x4), a new LiveData value (bit 0x1, via onFieldChange on slot 0) or invalidateAll (bit
 * 0x8) each request a rebind, and executeBindings re-reads the bean when any of those bits is set.
 * Setting the activity only marks bit 0x2, which triggers no view update, because the activity is
 * read when telView is clicked.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.MyEntrustDetailActivity;
import com.velriro.ccsk.ui.me.viewmodel.MyEntrustDetailViewModel;
import com.velriro.ccsk.utils.EnumUtil;
import com.velriro.ccsk.utils.common.TimeExtKt;

import app.bean3.MyEntrustDetailBean;

import callback.ClickDispatcher;

/**
 * Shows the bean from viewModel.getGuestBook() and forwards clicks on telView to
 * activity.onClickView.
 */
public class ActivityMyEntrustDetailBindingImpl extends ActivityMyEntrustDetailBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the bean LiveData changed, 0x2 the activity was set, 0x4 the view model was
     * set and 0x8 a full rebind is due. The starting value of -1 sets all of them.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final TitleTopBackBinding titleTopBack;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView receiveTimeView;
    @NonNull
    public final TextView submitTimeView;
    @NonNull
    public final TextView stateLayout;
    @NonNull
    public final TextView stateView;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView consultantView;
    @NonNull
    public final LinearLayout actionLayout;
    @Nullable
    public final View.OnClickListener clickListener;

    static {
        // Thirteen slots: 0 is the root, 1 to 11 are the text and layout views, and 12 is the
        // included title_top_back binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{12}, new int[]{R.layout.title_top_back});
        sViewsWithIds = null;
    }

    public ActivityMyEntrustDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityMyEntrustDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model's LiveData; telView comes from slot 9.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
        );
        this.telView.setTag(null);
        this.titleTopBack = (TitleTopBackBinding) bindings[12];
        setContainedBinding(this.titleTopBack);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        this.nameLayout = (LinearLayout) bindings[10];
        this.nameLayout.setTag(null);
        this.receiveTimeView = (TextView) bindings[11];
        this.receiveTimeView.setTag(null);
        this.submitTimeView = (TextView) bindings[2];
        this.submitTimeView.setTag(null);
        this.stateLayout = (TextView) bindings[3];
        this.stateLayout.setTag(null);
        this.stateView = (TextView) bindings[4];
        this.stateView.setTag(null);
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.consultantView = (TextView) bindings[7];
        this.consultantView.setTag(null);
        this.actionLayout = (LinearLayout) bindings[8];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Wraps this callback with source id 1. executeBindings attaches it to telView on a full
        // rebind.
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTopBack.setLifecycleOwner(lifecycleOwner);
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies within mask 0xd, so a full rebind recomputes all data views and also
            // reattaches the click listener.
            mDirtyFlags = 8;
        }
        titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is whatever LiveData executeBindings last registered from
                // viewModel.getGuestBook().
                return onDataChanged((MutableLiveData<MyEntrustDetailBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(MutableLiveData<MyEntrustDetailBean> Data, int fieldId) {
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
        if (1 == variableId) {
            setActivity((MyEntrustDetailActivity) variable);
        } else if (7 == variableId) {
            setViewModel((MyEntrustDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyEntrustDetailActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Only bit 0x2 changes here, and no data block checks it. A new activity therefore
            // reaches clicks through the field without refreshing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyEntrustDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd, so the next pass fetches getGuestBook() from the new view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyEntrustDetailViewModel viewModel = this.viewModel;
        int statusIconVisibility = 0;
        int stateLayoutVisibility = 0;
        int guestBookVisibility = 0;
        String receiveTimeText = null;
        String addTimeText = null;
        String messageContent = null;
        String userMobile = null;
        String userName = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8: a new bean, a new view model or a full rebind. A
        // bare activity change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<MyEntrustDetailBean> viewModelGuestBook = null;
            MyEntrustDetailBean guestBook = null;
            Boolean readFlag = null;
            Long receiveTime = null;
            Long addTime = null;
            String state = null;

            if (viewModel != null) {
                viewModelGuestBook = viewModel.getGuestBook();
            }
            // Registered on each recompute, so slot 0 follows the view model's current LiveData.
            // Passing null when there is no view model drops the previous observer.
            updateLiveDataRegistration(0, viewModelGuestBook);

            if (viewModelGuestBook != null) {
                guestBook = viewModelGuestBook.getValue();
            }

            // With no view model or no value, the bean fields stay null, and the name, content and
            // mobile texts are set to null.
            if (guestBook != null) {
                readFlag = guestBook.getReadFlag();
                userName = guestBook.getUserName();
                receiveTime = guestBook.getReceiveTime();
                state = guestBook.getState();
                messageContent = guestBook.getMessageContent();
                userMobile = guestBook.getUserMobile();
                addTime = guestBook.getAddTime();
            }

            // safeUnbox turns a null readFlag into false, so a missing bean hides the status icon.
            boolean isReadFlag = ViewDataBinding.safeUnbox(readFlag);
            receiveTimeText = TimeExtKt.format_yyMMdd_HHmm(receiveTime);
            boolean guestBookState = EnumUtil.INSTANCE.getGuestBookState(state);
            addTimeText = TimeExtKt.format_yyMMdd_HHmm(addTime);
            if ((dirtyFlags & 0xdL) != 0) {
                if (isReadFlag) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (guestBookState) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }

            // Example: a readFlag of true shows statusIcon. A true guest book state shows
            // nameLayout, stateView, footerLayout and actionLayout and hides stateLayout; false
            // does the reverse.
            statusIconVisibility = isReadFlag ? View.VISIBLE : View.GONE;
            stateLayoutVisibility = guestBookState ? View.GONE : View.VISIBLE;
            guestBookVisibility = guestBookState ? View.VISIBLE : View.GONE;
        }
        // Attached only on full rebinds; the listener itself stays the same object for the life of
        // the binding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.telView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.telView, userMobile);
            TextViewBindingAdapter.setText(this.contentView, messageContent);
            this.nameLayout.setVisibility(guestBookVisibility);
            TextViewBindingAdapter.setText(this.receiveTimeView, receiveTimeText);
            TextViewBindingAdapter.setText(this.submitTimeView, addTimeText);
            this.stateLayout.setVisibility(stateLayoutVisibility);
            this.stateView.setVisibility(guestBookVisibility);
            this.statusIcon.setVisibility(statusIconVisibility);
            this.footerLayout.setVisibility(guestBookVisibility);
            TextViewBindingAdapter.setText(this.consultantView, userName);
            this.actionLayout.setVisibility(guestBookVisibility);
        }
        // Runs the included title bar's own pending bindings after this layout's views are
        // updated.
        ViewDataBinding.executeBindingsOn(titleTopBack);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field at click time, so the latest setActivity wins and a click with no
        // activity set is ignored. sourceId is not checked because this class creates only one
        // dispatcher.
        MyEntrustDetailActivity activity = this.activity;
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(callbackArg_0);
        }
    }
}
