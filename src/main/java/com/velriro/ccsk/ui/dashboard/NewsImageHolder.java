/*
 * Banner holder for the ConvenientBanner library that shows one MainAdBean's advert photo.
 * initView looks up the ImageView once, and updateUI then loads each item's photo into it with 6dp
 * rounded corners.
 */
package com.velriro.ccsk.ui.dashboard;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.home.bean.MainAdBean;

import com.blankj.utilcode.util.SizeUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class NewsImageHolder extends Holder<MainAdBean> {
    public ImageView imageView;


    protected NewsImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        imageView = itemView.findViewById(R.id.iv_pic);
    }

    @Override
    public void updateUI(MainAdBean data) {
        // Loads through the application instance, so the request is not bound to a screen's
        // lifecycle. No placeholder or error image is set.
        Glide.with(BaseApplication.getInstance())
                .load(data.getAdvertPhoto())
                .apply(new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(6))))
                .into(imageView);
    }

}
