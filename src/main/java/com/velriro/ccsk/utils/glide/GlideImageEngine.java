package com.velriro.ccsk.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.velriro.ccsk.R;

import o4.a_2;

import p0.e_2;

import q0.i_2;

import z.q_2;

public class GlideImageEngine implements a_2 {
    @Override
    public void loadImage(Context context, String url, ImageView imageView, View placeholder, View errorView) {
        Glide.w(context)
                .j()
                .H0(url)
                .l()
                .b0(R.drawable.default_big_iv)
                .j(R.mipmap.ic_launcher)
                .E0(new e_2<Bitmap>() {
                    // Both listener methods hide the placeholder the same way, so it is hidden
                    // whichever one fires. Each returns false.
                    @Override
                    public boolean a(@Nullable q_2 e, Object model, i_2<Bitmap> target, boolean isFirstResource) {
                        placeholder.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean b(Bitmap resource, Object model, i_2<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        placeholder.setVisibility(View.GONE);
                        return false;
                    }
                })
                .C0(imageView);
    }
}
