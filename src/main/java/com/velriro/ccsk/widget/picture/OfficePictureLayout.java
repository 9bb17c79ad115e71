/*
 * Share-card layout for an office record, built on VectorPictureLayout with layout_share_office.
 * setViewModel binds the OfficeViewModel and turns the detail's record id into a QR code for the
 * office share page. The detail value is read only at that moment.
 */
package com.velriro.ccsk.widget.picture;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import android.util.AttributeSet;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.databinding.LayoutShareOfficeBinding;
import com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel;
import com.velriro.ccsk.utils.EncodingHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dzq.baselib.utils.DensityUtil;

import office.detail.OfficeDetailBean;

public final class OfficePictureLayout extends VectorPictureLayout<LayoutShareOfficeBinding> {

    public OfficePictureLayout(@NotNull Context context) {
        this(context, null);
    }

    public OfficePictureLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_office;
    }

    public final void setViewModel(@NotNull OfficeViewModel viewModel) {
        this.getDataBinding().setViewModel(viewModel);

        // The LiveData value can be null before the detail has loaded; the id passed on is then
        // null.
        OfficeDetailBean detail = viewModel.getDetail().getValue();
        Bitmap qrBitmap = null;
        try {
            // The code is 56 dp wide in pixels, with the round launcher icon as its logo.
            qrBitmap = EncodingHandler.createQRCodeAndLogo(buildShareUrl("SCHEME_OFFICE",
                    detail == null ? null : detail.getRecordId()),
                    DensityUtil.dip2px(BaseApplication.getInstance(), 56.0F), R.mipmap.ic_launcher_round);
        } catch (WriterException e) {
            // The share picture then goes without its code.
            e.printStackTrace();
        }
        // If encoding failed, qrBitmap is still null, and setting it clears the image view.
        this.getDataBinding().ivQrCode.setImageBitmap(qrBitmap);
    }
}
