/*
 * Binds a public-message details screen. It shows the customer name and message content from the
 * view model's details LiveData, and shows or hides an owner-only layout based on the details
 * state. Three clickable views are routed to the activity. Setters and the LiveData observer only
 * OR bits into mDirtyFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and applies just the parts they select. Click listeners are built once in the constructor
 * and attached only on a full refresh, and each click reads mActivity at that moment.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.EnumUtil;

import dzq.baselib.view.ShapeTextView;

import callback.ClickDispatcher;

public class ActivityPublicMessageDetailsBindingImpl extends ActivityPublicMessageDetailsBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 13 slots: the root is at 0, bound views at 1 to 6, the title_top_back include at 7, and
        // views found only by id at 8 to 12. The include sits directly inside the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{7}, new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_city, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_intent, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
        sViewsWithIds.put(R.id.tv_alert, 12);
    }

    /**
     * Dirty bits are 0x1 for a details LiveData change, 0x2 for the activity, 0x4 for the view
     * model and 0x8 for a full refresh. The field starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener receiveClickListener;
    @Nullable
    public final TitleTopBackBinding mboundView01;
    @Nullable
    public final android.view.View.OnClickListener dialClickListener;
    @Nullable
    public final android.view.View.OnClickListener receivedByOtherClickListener;

    public ActivityPublicMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and fills a 13-element array using sIncludes and
        // sViewsWithIds; the second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityPublicMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the details LiveData observed in
        // executeBindings. The order of the slots passed here must match the parameter order of
        // the superclass constructor, or the wrong view gets cast.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (ShapeTextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView01 = (TitleTopBackBinding) bindings[7];
        // Ties the title bar binding to this one as its parent, so its invalidation and execution
        // follow this binding's.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that let mapBindings find these views, so later code sees no leftover
        // tag on them.
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.tvReceive.setTag(null);
        this.messageView.setTag(null);
        this.tvReceivedByOther.setTag(null);
        this.layoutOwnerOnly.setTag(null);
        this.tvDial.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        dialClickListener = new ClickDispatcher(this, 2);
        receiveClickListener = new ClickDispatcher(this, 3);
        receivedByOtherClickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are read under the lock, then the include is asked outside it; pending
            // work in either one reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: earlier bits can be dropped because 0x8 alone
            // already passes both masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onDetailsChanged((androidx.lifecycle.MutableLiveData<com.velriro.ccsk.ui.notifications.bean.PublicMsgDetailsBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onDetailsChanged(androidx.lifecycle.MutableLiveData<com.velriro.ccsk.ui.notifications.bean.PublicMsgDetailsBean> DetailsObj, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1 and returns true, which makes the
        // framework schedule a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setActivity and id 7 goes to setViewModel; any other id returns
        // false to report it as not handled here.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageDetailsActivity) variable);
        } else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.notifications.viewmodel.PublicMsgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x2 lies outside the 0xd mask in executeBindings, so a new activity changes no view;
            // the activity is only read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.notifications.viewmodel.PublicMsgViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 makes the next pass fetch the details LiveData from this view model and move the
            // observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so bits set by a change
            // arriving mid-pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailsCustomerName = null;
        androidx.lifecycle.MutableLiveData<com.velriro.ccsk.ui.notifications.bean.PublicMsgDetailsBean> viewModelDetails = null;
        int viewModelDetailsUserInputState = 0;
        com.velriro.ccsk.ui.notifications.viewmodel.PublicMsgViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailsMessageContent = null;
        com.velriro.ccsk.ui.notifications.bean.PublicMsgDetailsBean viewModelDetailsGetValue = null;
        boolean viewModelDetailsUserInputState1 = false;
        java.lang.String viewModelDetailsState = null;

        // 0xd covers details-changed, view-model-changed and full refresh. Example: after only
        // setViewModel, dirtyFlags is 0x4. Then 0x4 & 0xd is 0x4, so text and visibility are
        // recomputed, while 0x4 & 0x8 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.getPublicMsgDetails()
                viewModelDetails = viewModel.getPublicMsgDetails();
            }
            // This runs even when viewModelDetails is null, so a null view model, or one holding a
            // different LiveData, moves the slot-0 observer to the current object.
            updateLiveDataRegistration(0, viewModelDetails);

            if (viewModelDetails != null) {
                // read viewModel.getPublicMsgDetails().getValue()
                viewModelDetailsGetValue = viewModelDetails.getValue();
            }

            // With no view model, LiveData or value, the state, content and name all stay null and
            // are still pushed to the views below.
            if (viewModelDetailsGetValue != null) {
                // read the state, message content and customer name of the details
                viewModelDetailsState = viewModelDetailsGetValue.state;
                viewModelDetailsMessageContent = viewModelDetailsGetValue.messageContent;
                viewModelDetailsCustomerName = viewModelDetailsGetValue.customerName;
            }

            // read EnumUtil.INSTANCE.getGuestBookState(state)
            viewModelDetailsUserInputState1 = EnumUtil.INSTANCE.getGuestBookState(viewModelDetailsState);
            // This second mask test only records, in the local copy, which visibility branch was
            // taken (0x20 for true, 0x10 for false); mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelDetailsUserInputState1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // getGuestBookState(state) ? View.VISIBLE : View.GONE
            viewModelDetailsUserInputState = ((viewModelDetailsUserInputState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelDetailsCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelDetailsMessageContent);
            // The owner-only layout becomes GONE rather than INVISIBLE when the state check is
            // false, so it takes no space.
            this.layoutOwnerOnly.setVisibility(viewModelDetailsUserInputState);
        }
        // The listeners are final objects made once, so they are attached only on a full refresh;
        // clicks still reach whichever activity is current.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvReceive.setOnClickListener(receiveClickListener);
            this.tvReceivedByOther.setOnClickListener(receivedByOtherClickListener);
            this.tvDial.setOnClickListener(dialClickListener);
        }
        // The included title bar's pending bindings run after this layout's own, on every pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three bound click sources are dispatched
        if (sourceId == 1 || sourceId == 2 || sourceId == 3) {
            // localize variables for thread safety
            // activity
            com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageDetailsActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                // All three sources call the same handler with the clicked view, so the activity
                // tells them apart by that view. Clicks that arrive while no activity is set are
                // dropped.
                activity.onClickView(callbackArg_0);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getPublicMsgDetails()
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): guest book state false
        flag 5 (0x20L): guest book state true
    flag mapping end*/
}
