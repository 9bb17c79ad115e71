/*
 * Drives the "me" page from two inputs: a MeFragment that receives clicks and a MeViewModel that
 * fills the counters. Each setter stores its value, sets a dirty bit and requests a pass, and
 * executeBindings takes a snapshot of the bits to choose what to redo. The bit 0x4 (everything)
 * attaches the thirteen ClickDispatcher listeners, and either 0x2 or 0x4 recomputes the counter
 * texts through countText. The fragment is read only when a click arrives, so setFragment alone
 * changes nothing on screen.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.MeFragment;
import com.velriro.ccsk.ui.me.viewmodel.MeViewModel;

import app.bean3.SummaryCountBean;
import callback.ClickDispatcher;

/**
 * Binds the "me" page: every entry calls fragment.handleMenuClick, and the three counters show
 * viewModel.summary. The fragment rebinds the view model whenever the summary changes, so the
 * LiveData is read rather than observed.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id-mapped views take slots 17 to 20; the sixteen views bound to clicks or text
        // fill slots 1 to 16, and the root takes slot 0.
        sViewsWithIds.put(R.id.layout_logged_out, 17);
        sViewsWithIds.put(R.id.layout_logged_in, 18);
        sViewsWithIds.put(R.id.tv_nick_name, 19);
        sViewsWithIds.put(R.id.tv_mobile, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivSetting;
    @NonNull
    public final android.widget.TextView tvLoginRegister;
    @NonNull
    public final android.widget.TextView tvEditAccount;
    @NonNull
    public final android.widget.LinearLayout mMyFollowLayout;
    @NonNull
    public final android.widget.LinearLayout mMyEntrustLayout;
    @NonNull
    public final android.widget.LinearLayout mBrowsingHistoryLayout;
    @NonNull
    public final android.widget.LinearLayout myMenu1;
    @NonNull
    public final android.widget.LinearLayout myMenu2;
    @NonNull
    public final android.widget.LinearLayout myMenu3;
    @NonNull
    public final android.widget.LinearLayout myMenu4;
    @NonNull
    public final android.widget.LinearLayout myMenu5;
    @NonNull
    public final android.widget.LinearLayout myMenu6;
    @NonNull
    public final android.widget.TextView tvFollowNum;
    @NonNull
    public final android.widget.TextView tvEntrustNum;
    @NonNull
    public final android.widget.TextView tvHistoryNum;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 covers the root, the 16 bound views and the 4 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds: ivHead comes from slot 3, and the logged-in and
        // logged-out layouts come from 18 and 17, the reverse of their parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivSetting = (android.widget.ImageView) bindings[1];
        this.ivSetting.setTag(null);
        this.tvLoginRegister = (android.widget.TextView) bindings[2];
        this.tvLoginRegister.setTag(null);
        this.tvEditAccount = (android.widget.TextView) bindings[4];
        this.tvEditAccount.setTag(null);
        this.mMyFollowLayout = (android.widget.LinearLayout) bindings[5];
        this.mMyFollowLayout.setTag(null);
        this.mMyEntrustLayout = (android.widget.LinearLayout) bindings[7];
        this.mMyEntrustLayout.setTag(null);
        this.mBrowsingHistoryLayout = (android.widget.LinearLayout) bindings[9];
        this.mBrowsingHistoryLayout.setTag(null);
        this.myMenu1 = (android.widget.LinearLayout) bindings[11];
        this.myMenu1.setTag(null);
        this.myMenu2 = (android.widget.LinearLayout) bindings[12];
        this.myMenu2.setTag(null);
        this.myMenu3 = (android.widget.LinearLayout) bindings[13];
        this.myMenu3.setTag(null);
        this.myMenu4 = (android.widget.LinearLayout) bindings[14];
        this.myMenu4.setTag(null);
        this.myMenu5 = (android.widget.LinearLayout) bindings[15];
        this.myMenu5.setTag(null);
        this.myMenu6 = (android.widget.LinearLayout) bindings[16];
        this.myMenu6.setTag(null);
        this.tvFollowNum = (android.widget.TextView) bindings[6];
        this.tvFollowNum.setTag(null);
        this.tvEntrustNum = (android.widget.TextView) bindings[8];
        this.tvEntrustNum.setTag(null);
        this.tvHistoryNum = (android.widget.TextView) bindings[10];
        this.tvHistoryNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // There are thirteen listeners for thirteen click targets, numbered in the order
        // executeBindings attaches them; the counter texts in slots 6, 8 and 10 get no listener.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback10 = new ClickDispatcher(this, 10);
        mCallback11 = new ClickDispatcher(this, 11);
        mCallback12 = new ClickDispatcher(this, 12);
        mCallback13 = new ClickDispatcher(this, 13);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x6 mask, so the first pass both attaches the
                // listeners and fills the counters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 7 match the notifyPropertyChanged calls in setFragment and setViewModel. A
        // value of the wrong type throws ClassCastException, and any other id returns false.
        if (2 == variableId) {
            setFragment((MeFragment) variable);
        }
        else if (7 == variableId) {
            setViewModel((MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x1; the bit only makes the binding pending, because the
            // fragment is fetched on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next pass reads summary again and rewrites the
            // three counters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules a pass instead of running one, so several setter calls before it
        // runs share a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so any bit a setter sets during the
            // pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is copied once, so the whole pass works from one view model even if
        // setViewModel runs meanwhile.
        MeViewModel viewModel = this.viewModel;
        java.lang.String favorText = null;
        java.lang.String guestBookText = null;
        java.lang.String footprintText = null;

        // Worked example: after setViewModel alone the snapshot is 0x2. Then 0x2 & 0x6 = 0x2, so
        // the texts are computed, but 0x2 & 0x4 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            SummaryCountBean summary = null;
            // The summary's current value can be null when nothing has been set yet, which the
            // null checks below handle.
            if (viewModel != null) {
                // read viewModel.summary.getValue()
                summary = viewModel.getSummary().getValue();
            }
            // A null view model, a null summary or a null single count each give "0"; a
            // getVectorFavorNum of 12 gives "12".
            favorText = countText(summary == null ? null : summary.getVectorFavorNum());
            guestBookText = countText(summary == null ? null : summary.getGuestBookNum());
            footprintText = countText(summary == null ? null : summary.getUserFootprintNum());
        }
        // Only the full-rebind bit attaches listeners; setFragment's 0x1 never reaches this
        // branch.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivSetting.setOnClickListener(mCallback1);
            this.tvLoginRegister.setOnClickListener(mCallback2);
            this.ivHead.setOnClickListener(mCallback3);
            this.tvEditAccount.setOnClickListener(mCallback4);
            this.mMyFollowLayout.setOnClickListener(mCallback5);
            this.mMyEntrustLayout.setOnClickListener(mCallback6);
            this.mBrowsingHistoryLayout.setOnClickListener(mCallback7);
            this.myMenu1.setOnClickListener(mCallback8);
            this.myMenu2.setOnClickListener(mCallback9);
            this.myMenu3.setOnClickListener(mCallback10);
            this.myMenu4.setOnClickListener(mCallback11);
            this.myMenu5.setOnClickListener(mCallback12);
            this.myMenu6.setOnClickListener(mCallback13);
        }
        // This uses the same mask as the computation above, so the texts written here are always
        // the countText results, never the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rewriting equal counts costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowNum, favorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntrustNum, guestBookText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryNum, footprintText);
        }
    }

    /** A missing count shows as 0. */
    private static java.lang.String countText(java.lang.Integer count) {
        // String.valueOf gives the Integer's decimal form, so 42 shows as "42".
        return count == null ? "0" : java.lang.String.valueOf(count);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment.handleMenuClick
        MeFragment fragment = this.fragment;
        // The field is read into a local once, so a setFragment(null) racing the click cannot null
        // it between the check and the call; with no fragment the click is ignored. sourceId is
        // not consulted, so only the clicked view tells the targets apart.
        if (fragment != null) {
            fragment.handleMenuClick(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
