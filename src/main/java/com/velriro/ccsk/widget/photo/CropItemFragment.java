/*
 * Shows one image in a CropImageView and, on request, passes the cropped bitmap to the hosting
 * activity. newInstance stores the bean in the fragment arguments, and onCreate reads it back.
 * onCreateView inflates the view and applies the custom ratio. The host later calls load to set
 * the crop shape and show the image, then calls crop to collect the result. Both calls need
 * cropImageView, which exists only once onCreateView has run.
 */
package com.velriro.ccsk.widget.photo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.glide.GlideImageHelp;
import com.isseiaoki.simplecropview.CropImageView;

import app.photo.pick.CropSource;
import app.photo.pick.ImageDisplay;
import app.photo.pick.ImageLoadCallback;
import com.velriro.ccsk.base.BaseBean;

/**
 * 剪裁缩放的图片
 */

public class CropItemFragment extends Fragment implements ImageDisplay, CropSource {

  /**
   * Null until onCreateView has inflated the layout.
   */
  public CropImageView cropImageView;

  public CropBean cropBean;
  public View rootView;

  /**
   * If data is null, the arguments stay empty, cropBean stays null and no ratio or crop mode is
   * applied.
   */
  public static Fragment newInstance(BaseBean data) {
    Fragment frame = new CropItemFragment();
    Bundle args = new Bundle();
    if (data != null)
      args.putSerializable("bean", data);
    frame.setArguments(args);
    return frame;
  }

  /**
   * Mode 2 gives CIRCLE and mode 3 gives CIRCLE_SQUARE. Any other mode leaves the view's current
   * mode unchanged.
   */
  @Override
  public void load(String path) {
    if (cropBean != null) {
      int mode = cropBean.getCroMode();
      if (mode == 2) {
        cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
      } else if (mode == 3) {
        cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
      }
    }
    GlideImageHelp.getInstance().display(getContext(), path, cropImageView);
  }


  /**
   * Always returns null. The bitmap is delivered through onImageReady with a null uri instead, and
   * nothing is delivered if the activity is not an ImageLoadCallback.
   */
  @Override
  public Object crop() {//剪裁和缩放照片
    Activity activity = getActivity();
    if (activity instanceof ImageLoadCallback) {
      ImageLoadCallback loadCallback = (ImageLoadCallback) activity;
      loadCallback.onImageReady(cropImageView.getCroppedBitmap(), null);
    }
    return null;
  }

  /**
   * Uses the bean's x and y as width and height parts of the ratio, for example 16 and 9 for a
   * 16:9 frame.
   */
  public final void applyCustomRatio() {
    if (cropBean != null)
      cropImageView.setCustomRatio(cropBean.getRationX(), cropBean.getRationY()); //设置剪裁的RATION
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    Bundle bundle = getArguments();
    if (bundle != null) {
      cropBean = (CropBean) bundle.getSerializable("bean");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
      Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_crop_item, container,
        false);
    cropImageView = rootView.findViewById(R.id.crop_image);
    // Runs here because cropImageView has only just been found.
    applyCustomRatio();
    return rootView;
  }
}
