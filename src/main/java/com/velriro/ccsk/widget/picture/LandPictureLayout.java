/*
 * Share-card layout for a land record, inflating layout_share_land through VectorPictureLayout.
 * Once given a LandViewModel, it binds the model and draws a QR code pointing to the land share
 * page for that record. The detail is read once when setViewModel runs, so later changes to it do
 * not redraw the code.
 */
package com.velriro.ccsk.widget.picture;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import android.util.AttributeSet;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.databinding.LayoutShareLandBinding;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;
import com.velriro.ccsk.utils.EncodingHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dzq.baselib.utils.DensityUtil;

import land.LandBean2;

public final class LandPictureLayout extends VectorPictureLayout<LayoutShareLandBinding> {
    public LandPictureLayout(@NotNull Context context) {
        this(context, null);
    }

    public LandPictureLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_land;
    }

    /**
     * 设置ViewModel，并根据详情生成分享二维码。
     * @param viewModel ViewModel
     */
    public final void setViewModel(@NotNull LandViewModel viewModel) {
        getDataBinding().setViewModel(viewModel);

        LandBean2 detail = viewModel.getVectorDetail().getValue();
        Bitmap qrBitmap = null;
        try {
            // The code side is 56 dp converted to pixels, with the round launcher icon as its
            // logo; a null detail puts the text null in place of the id.
            qrBitmap = EncodingHandler.createQRCodeAndLogo(buildShareUrl("SCHEME_LAND", detail == null ? null : detail.getId()),
                    DensityUtil.dip2px(BaseApplication.getInstance(), 56.0F), R.mipmap.ic_launcher_round);
        } catch (WriterException e) {
            // The share picture then goes without its code.
            e.printStackTrace();
        }
        getDataBinding().ivQrCode.setImageBitmap(qrBitmap);
    }
}
