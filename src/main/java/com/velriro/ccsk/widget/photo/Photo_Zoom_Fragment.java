/*
 * Shows one picture full-screen in a zoomable PhotoView and is the callback through which
 * PhotoPickDetailActivity hands it an image address. The content view is inflated and set up only
 * once and kept in rootView, so later onCreateView calls return the same view. setImageUrl loads
 * through GlideImageHelp only when the address changes.
 */
package com.velriro.ccsk.widget.photo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.glide.GlideImageHelp;
import com.github.chrisbanes.photoview.PhotoView;

import com.blankj.utilcode.util.ScreenUtils;

public  class Photo_Zoom_Fragment extends Fragment implements PhotoPickDetailActivity.PhotoDetailCallback {

    public PhotoView photoView;

    public View rootView;

    public String imageUrl = null;

    /**
     * load data
     */
    public void loadData() {

    }

    @Override
    public void setImageUrl(String imageUrl) {
        // The comparison ignores case, so an address that differs only in letter case does not
        // reload the picture.
        if (this.imageUrl == null || !this.imageUrl.equalsIgnoreCase(imageUrl)) {
            this.imageUrl = imageUrl;
            displayImage(imageUrl, photoView);
        }
    }

    /**
     * prepare views
     */
    public void prepareViews() {

    }

    public void bindEvents() {

    }

    public void initPhotoView() {
        photoView = rootView.findViewById(R.id.iv_photo);
        // Sized to the full screen and centred; FIT_CENTER then scales the whole picture to fit
        // inside that area.
        FrameLayout.LayoutParams photoParams = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Gravity.CENTER);
        photoView.setLayoutParams(photoParams);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * 显示网络图片
     */
    public final void displayImage(String uriString, PhotoView imageView) {
        GlideImageHelp.getInstance().display(getContext(), uriString, imageView);
    }

    /**
     * create content view
     */
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.picture_preview, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup hooks run in this order only on the first call, while rootView is still null.
        if (rootView == null) {
            rootView = createContentView(inflater, container);

            // init views
            prepareViews();
            initPhotoView();
            bindEvents();
            loadData();
        }
        // A reused rootView may still be attached to an earlier container; it is removed first
        // because a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

}
