/*
 * Share-card layout for a plant record, using layout_share_plant inflated by VectorPictureLayout.
 * setViewModel binds the PlantViewModel and encodes the plant share page for the current detail's
 * id into a QR code. The id is taken once from the LiveData value at call time.
 */
package com.velriro.ccsk.widget.picture;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import android.util.AttributeSet;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.databinding.LayoutSharePlantBinding;
import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;
import com.velriro.ccsk.utils.EncodingHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dzq.baselib.utils.DensityUtil;

import app.bean2.PlantDetailBean;

public final class PlantPictureLayout extends VectorPictureLayout<LayoutSharePlantBinding> {
    public PlantPictureLayout(@NotNull Context context) {
        this(context, null);
    }

    public PlantPictureLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_plant;
    }

    public final void setViewModel(@NotNull PlantViewModel viewModel) {
        this.getDataBinding().setViewModel(viewModel);
        // A null value, before the detail has loaded, leads to a null id in the share address.
        PlantDetailBean detail = viewModel.getVectorDetailLiveData().getValue();
        Bitmap qrBitmap = null;
        try {
            // The size is 56 dp converted to pixels, with the round launcher icon as the logo.
            qrBitmap = (EncodingHandler.createQRCodeAndLogo(buildShareUrl("SCHEME_PLANT",
                    detail == null ? null : detail.getId()), DensityUtil.dip2px(BaseApplication.getInstance(), 56.0F), R.mipmap.ic_launcher_round));
        } catch (WriterException e) {
            // The share picture then goes without its code.
            e.printStackTrace();
        }
        // A failed encoding leaves qrBitmap null, which clears the QR image.
        this.getDataBinding().ivQrCode.setImageBitmap(qrBitmap);
    }

}
