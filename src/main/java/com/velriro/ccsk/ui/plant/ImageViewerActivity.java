/*
 * Opens a full-screen image browser as soon as the activity's data is initialised, starting at the
 * first of three images. It draws nothing of its own, since initView and handleError are empty.
 */
package com.velriro.ccsk.ui.plant;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityImageViewerBinding;
import com.velriro.ccsk.ui.home.bean.MainAdBean;
import com.velriro.ccsk.ui.home.viewmodel.SelectCityViewModel;
import com.velriro.ccsk.utils.glide.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

import com.maning.imagebrowserlibrary.MNImageBrowser;

public class ImageViewerActivity extends BaseActivity<SelectCityViewModel, ActivityImageViewerBinding> {

    @Override
    public void initData() {
        List<MainAdBean> roomList = new ArrayList<>();
        // Builds three entries that share one photo address and then replaces the first entry's
        // address, so the browser pages through three images with two distinct addresses.
        for (int i = 0; i < 3; i++) {
            MainAdBean bean = new MainAdBean();
            bean.setAdvertPhoto("https://avatar.example/mmopen/132");
            if (i == 0) {
                bean.setAdvertPhoto("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=2279952540,2544282724&fm=26&gp=0.jpg");
            }
            roomList.add(bean);
        }

        // Flattens the entries into the plain list of address strings that the browser takes,
        // keeping their order.
        ArrayList<String> results = new ArrayList<>();
        for (int i = 0; i < roomList.size(); i++) {
            results.add(roomList.get(i).getAdvertPhoto());
        }

        GlideImageEngine imageEngine = new GlideImageEngine();
        // Position 0 opens the browser on the entry whose address was replaced.
        MNImageBrowser.with(this)
                .setCurrentPosition(0)
                .setImageEngine(imageEngine)
                .setImageList(results)
                .show();
    }

    @Override
    public SelectCityViewModel createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_viewer;
    }

    @Override
    public void initView() {

    }

    @Override
    public void handleError(Object o) {

    }

}
