/*
 * Fills a park share picture from a ParkViewModel: the view model goes into the data binding for
 * the layout fields, and a QR code with the launcher icon at its center is generated from a share
 * link built from the park id. setViewModel must be called after the binding exists, and the
 * bitmap is set on each call.
 */
package com.velriro.ccsk.widget.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.WriterException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import util.ObjectUtils;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.databinding.LayoutShareParkBinding;
import app.bean.ParkDetailBean;
import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;
import com.velriro.ccsk.utils.EncodingHandler;

import dzq.baselib.utils.DensityUtil;

public final class ParkPictureLayout extends VectorPictureLayout<LayoutShareParkBinding> {
    public final void setViewModel(ParkViewModel viewModel) {
        ObjectUtils.checkNotNullParameter(viewModel, "viewModel");
        this.getDataBinding().setViewModel(viewModel);
        // The park detail may not be loaded yet; the id is then passed as null to the link
        // builder.
        ParkDetailBean value = viewModel.getParkDetail().getValue();
        Bitmap bitmap = null;
        try {
            // The QR code is 56dp wide, converted to pixels with the application context.
            bitmap = EncodingHandler.createQRCodeAndLogo(this.buildShareUrl("SCHEME_PARK", value == null ? null : value.id), DensityUtil.dip2px(BaseApplication.getAppContext(), 56.0F), R.mipmap.ic_launcher_round);
        } catch (WriterException e) {
            // The share picture then goes without its code.
            e.printStackTrace();
        }
        // On a WriterException bitmap stays null, so any earlier code image is cleared.
        this.getDataBinding().ivQrCode.setImageBitmap(bitmap);
    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_share_park;
    }

    @Override
    public void onBindingReady() {
    }


    public ParkPictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParkPictureLayout(Context context, AttributeSet attrs, int defaults, DefaultConstructorMarker marker) {
        this(context, (defaults & 2) != 0 ? null : attrs);
    }

    public ParkPictureLayout(Context context) {
        // Bit 2 in defaults makes the delegating constructor drop attrs, so the view is built with
        // no XML attributes.
        this(context, null, 2, null);
    }
}
