/*
 * Share-card layout for a project record, using layout_share_project inflated by
 * VectorPictureLayout. setViewModel binds the ProjectViewModel and encodes a QR code for the
 * invest detail page of the current record id. The detail is read once from the view model at that
 * call.
 */
package com.velriro.ccsk.widget.picture;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import android.util.AttributeSet;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.databinding.LayoutShareProjectBinding;
import com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel;
import com.velriro.ccsk.utils.EncodingHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dzq.baselib.utils.DensityUtil;

import app.project.model.ProjectDetail;

public final class ProjectPictureLayout extends VectorPictureLayout<LayoutShareProjectBinding> {
    public ProjectPictureLayout(@NotNull Context context) {
        this(context, null);
    }

    public ProjectPictureLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_project;
    }

    public final void setViewModel(@NotNull ProjectViewModel viewModel) {
        this.getDataBinding().setViewModel(viewModel);
        // The value can still be null if the detail has not loaded; the record id then becomes
        // null in the address.
        ProjectDetail detail = viewModel.getDetailLiveData().getValue();
        Bitmap qrBitmap = null;
        try {
            // The code is 56 dp in pixels with the round launcher icon as the logo.
            qrBitmap = EncodingHandler.createQRCodeAndLogo(buildShareUrl("SCHEME_PROJ", detail == null ? null : detail.getRecordId()), DensityUtil.dip2px(BaseApplication.getInstance(), 56.0F), R.mipmap.ic_launcher_round);
        } catch (WriterException e) {
            // The share picture then goes without its code.
            e.printStackTrace();
        }
        // If encoding threw, qrBitmap is still null here and the image view is cleared.
        this.getDataBinding().ivQrCode.setImageBitmap(qrBitmap);
    }

}
