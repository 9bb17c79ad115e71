/*
 * Binds a project share card to a ProjectViewModel, with the same dirty-flag scheme as the plant
 * card. setViewModel and the LiveData callbacks set bits, and executeBindings takes and clears
 * them to refresh only the affected views. User info is observed in local field 0 and project
 * detail in local field 1; both are registered again whenever their block runs. User values fill
 * the avatar, the two name texts and the visibility of the user row. Project values fill the
 * amount, area and title, and the picture view holds no binding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel;

import app.binding.ImageBindingAdapter;
import app.binding.SpanTextBindingAdapter;
import app.bean2.VectorUserBean;
import app.project.model.ProjectDetail;

import java.math.BigDecimal;

public class LayoutShareProjectBindingImpl extends LayoutShareProjectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four id-only views take slots 8 to 11; the root and the seven bound views use slots 0 to
        // 7.
        sViewsWithIds.put(R.id.img_logo, 8);
        sViewsWithIds.put(R.id.card_content, 9);
        sViewsWithIds.put(R.id.img_picture, 10);
        sViewsWithIds.put(R.id.img_qrcode, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutShareProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots in total: the root at 0, bound views at 1 to 7 and id-only views at 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutShareProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed LiveData slots. Each array index must match the slot
        // layout above, or the wrong view is cast or assigned.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (dzq.baseui.SpanText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that mapBindings used to find bound views are cleared once each view is held in a
        // field.
        this.imgAvatar.setTag(null);
        this.layoutUser.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvArea.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvFullName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Called last, so every field is set before the first full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which passes both masks, 0xd and 0xe, so
                // both halves of the card are rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; executeBindings zeroes the field when it
            // takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, which setViewModel also notifies, is handled; any other id returns false. A
        // value for id 7 that is not a ProjectViewModel throws ClassCastException.
        if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so a new view model rebinds every bound view and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is user info and slot 1 is project detail, the same ids passed to
        // updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onShareInfoChanged((MutableLiveData<VectorUserBean>) object, fieldId);
            case 1 :
                return onProjectDetailChanged((MutableLiveData<ProjectDetail>) object, fieldId);
        }
        return false;
    }
    public final boolean onShareInfoChanged(MutableLiveData<VectorUserBean> ShareInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 records a change; true means the flag was set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onProjectDetailChanged(MutableLiveData<ProjectDetail> ProjectDetail, int fieldId) {
        switch (fieldId) {
            // Marks the project detail as changed with 0x2, which falls only under mask 0xe.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a change arriving during
        // binding leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectViewModel viewModel = mViewModel;
        // Defaults of null, false and zero clear the views when the view model, LiveData or value
        // is missing.
        LiveData shareInfoUserInfoLiveData = null;
        VectorUserBean shareInfoUserInfoData = null;
        String shareInfoUserInfoDataCompanyName = null;
        String shareInfoUserInfoDataAvatarUrl = null;
        String shareInfoUserInfoDataFullName = null;
        boolean shareInfoUserInfoEmptyJavaLangObjectNull = false;
        int shareInfoUserInfoEmptyInteger = 0;
        LiveData projectDetailDetailData = null;
        ProjectDetail projectDetailData = null;
        String projectDetailDataTitle = null;
        BigDecimal projectDetailDataProjectAmount = null;
        String projectDetailProjectAmountUnit = null;
        AddressBean projectDetailCompanyAddressBO = null;
        String shareInfoAddressBOAreaName = null;

        // Example: dirty 0x2 from a project change gives 0x2 & 0xd = 0, so this block and the user
        // view updates are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    shareInfoUserInfoLiveData = viewModel.getUserInfoLiveData();
                }
                // Called even with null, so slot 0 follows whichever user LiveData the current
                // view model provides.
                updateLiveDataRegistration(0, shareInfoUserInfoLiveData);

                if (shareInfoUserInfoLiveData != null) {
                    shareInfoUserInfoData = (VectorUserBean) shareInfoUserInfoLiveData.getValue();
                }

                if (shareInfoUserInfoData != null) {
                    shareInfoUserInfoDataCompanyName = shareInfoUserInfoData.getCompanyName();
                    shareInfoUserInfoDataAvatarUrl = shareInfoUserInfoData.getAvatarUrl();
                    shareInfoUserInfoDataFullName = shareInfoUserInfoData.getFullName();
                }

            shareInfoUserInfoEmptyJavaLangObjectNull = (shareInfoUserInfoData) == (null);
            if(shareInfoUserInfoEmptyJavaLangObjectNull) {
                    // These bits are set only in the local copy and are not copied back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // the user row is hidden while no user info is loaded
                shareInfoUserInfoEmptyInteger = ((shareInfoUserInfoEmptyJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }

        // Mask 0xe covers a project detail change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    projectDetailDetailData = viewModel.getDetailLiveData();
                }
                updateLiveDataRegistration(1, projectDetailDetailData);

                if (projectDetailDetailData != null) {
                    projectDetailData = (ProjectDetail) projectDetailDetailData.getValue();
                }

                if (projectDetailData != null) {
                    projectDetailDataTitle = projectDetailData.getTitle();
                    projectDetailDataProjectAmount = projectDetailData.getProjectAmount();
                    projectDetailProjectAmountUnit = projectDetailData.getProjectAmountUnit();
                    projectDetailCompanyAddressBO = projectDetailData.getCompanyAddressBO();
                }

                // A missing company address leaves the area name null, so tvArea is cleared.
                if(projectDetailCompanyAddressBO != null) {
                    shareInfoAddressBOAreaName = projectDetailCompanyAddressBO.getAreaName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the values computed under the same 0xd mask on this pass.
            ImageBindingAdapter.loadCircleAvatar(this.imgAvatar, shareInfoUserInfoDataAvatarUrl);
            this.layoutUser.setVisibility(shareInfoUserInfoEmptyInteger);
            TextViewBindingAdapter.setText(this.tvCompanyName, shareInfoUserInfoDataCompanyName);
            TextViewBindingAdapter.setText(this.tvFullName, shareInfoUserInfoDataFullName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The amount and its unit are formatted together into tvAmount; both are null when no
            // detail is loaded.
            SpanTextBindingAdapter.setSpanAmountUnit(this.tvAmount, projectDetailDataProjectAmount,projectDetailProjectAmountUnit);
            TextViewBindingAdapter.setText(this.tvArea, shareInfoAddressBOAreaName);
            TextViewBindingAdapter.setText(this.tvTitle, projectDetailDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user info LiveData
        flag 1 (0x2L): project detail LiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): user info present
        flag 5 (0x20L): user info missing
    flag mapping end*/
}
