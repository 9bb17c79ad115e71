/*
 * Banner page holder for a listing's photos. initView finds iv_pic, then updateUI loads the
 * photo's OSS address into it with Glide, showing default_big_iv until the image arrives.
 */
package com.velriro.ccsk.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;

import app.bean2.VectorPhotoBean;

public class VectorPhotoImageHolder extends Holder<VectorPhotoBean> {
    public ImageView imageView;

    public VectorPhotoImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_pic);
    }

    @Override
    public void updateUI(VectorPhotoBean data) {
        // Loading through the application context means the request follows the app's lifecycle
        // rather than a screen's.
        Glide.with(BaseApplication.getInstance())
                .load(data.getPhotoOssUrl())
                .placeholder(R.drawable.default_big_iv)
                .into(imageView);
    }
}
