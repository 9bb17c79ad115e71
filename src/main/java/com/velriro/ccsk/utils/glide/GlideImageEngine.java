/*
 * Adapts Glide to the image browser's ImageEngine: each url loads as a fitted bitmap with fixed
 * placeholder and error drawables, and the separate placeholder view is hidden once loading ends,
 * whether it succeeded or failed.
 */
package com.velriro.ccsk.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.velriro.ccsk.R;

import com.maning.imagebrowserlibrary.ImageEngine;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.engine.GlideException;

public class GlideImageEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, String url, ImageView imageView, View placeholder, View errorView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .fitCenter()
                .placeholder(R.drawable.default_big_iv)
                .error(R.mipmap.ic_launcher)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Hiding the view here and in onResourceReady, then returning false, lets
                        // Glide still draw the error drawable or the bitmap itself.
                        placeholder.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        placeholder.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }
}
