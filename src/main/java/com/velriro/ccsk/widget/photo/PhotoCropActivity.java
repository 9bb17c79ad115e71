/*
 * Steps through the images one at a time and shows each in a new CropItemFragment. Pressing crop
 * asks the fragment for its bitmap, which comes back through onImageReady. That callback starts a
 * cache-file save on a pool thread and moves to the next page. Each finished save adds to
 * croppedList and sends message 0. Once croppedList holds totalCount entries, the handler returns
 * the list as the "data" extra with RESULT_OK. After the last image, a loading dialog stays up
 * until that happens.
 */
package com.velriro.ccsk.widget.photo;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.FileUtil;
import com.velriro.ccsk.utils.ImageUtils;
import com.velriro.ccsk.utils.PoolManager;
import com.velriro.ccsk.utils.WeakHandler;
import com.velriro.ccsk.utils.system.SystemUtils;

import dzq.baselib.view.LoadingDialog;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.photo.pick.CropSource;
import app.photo.pick.ImageDisplay;
import app.photo.pick.ImageLoadCallback;

/**
 * 图片剪裁
 */
public class PhotoCropActivity extends AppCompatActivity implements View.OnClickListener,
    ImageLoadCallback {

  public TextView     tvCropNum;                           //当前图片位置
  public TextView     tvCrop;
  /**
   * Time of the last accepted crop click, used to ignore clicks less than 800 ms apart.
   */
  public long         lastClickTime = 0;
  public List<ImageInfo> imageList     = null;//原图列表

  /**
   * Created in initViews, so the result extra is a list even when nothing was saved.
   */
  public List<ImageInfo> croppedList = null;   //剪裁完成的图列表

  /**
   * Advanced only by onImageReady, and never past totalCount - 1.
   */
  public int          currentIndex  = 0;                   //当前图片位置
  public int          totalCount    = 0;                   //所有图片总数

  public Fragment currentFragment;                //显示的剪裁或缩放Fragment

  public CropBean cropBean; //传进来的参数对象

  public LoadingDialog loadingDialog; //等待图片剪裁的加载条

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_crop);

    // Filtering runs only on first creation. A restored instance reuses the saved bean, whose list
    // was already filtered in place, and currentIndex starts again at 0.
    if (savedInstanceState == null) {
      Intent intent = getIntent();
      if (intent != null) {
        cropBean = (CropBean) intent.getSerializableExtra("bean");
        if (cropBean != null) {
          imageList = cropBean.getmData();
          if (imageList != null) {
            filterValidImages(imageList);//过滤删除的图片
            // Counts only the images that survived filtering.
            totalCount = imageList.size();
          }
        }
      }
    } else {
      cropBean = (CropBean) savedInstanceState.getSerializable("bean");
      if (cropBean != null) {
        imageList = cropBean.getmData();
        if (imageList != null) {
          totalCount = imageList.size();
        }
      }
    }

    // initViews must come first because showPage writes to tvCropNum.
    initViews();
    loadCurrent();

  }

  /**
   * 要剪裁的所有图片都处理完成之后就进入图片列表
   */
  public WeakHandler handler = new WeakHandler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      if (msg.what == 0) {
        // With three images, the third completed save makes the size 3 and ends the activity.
        // Earlier messages see a smaller size and do nothing.
        if (croppedList.size() == totalCount) { //将当前即可显示的大图进行通知给列表刷新图片list
          loadingDialog.dismiss();
          Intent intent = new Intent();
          intent.putExtra("data", (Serializable) croppedList);
          setResult(RESULT_OK, intent);
          finish();
        }
      }
      return false;
    }
  });

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (cropBean != null) {
      if (outState != null) {
        // Saves the bean, together with its already filtered list, so a recreated activity shows
        // the same images.
        outState.putSerializable("bean", cropBean);
      }
    }
  }

  public final void initViews() {
    ImageButton leftBtnLyt = findViewById(R.id.common_left_one);
    TextView titleView     = findViewById(R.id.common_title);

    titleView.setText(R.string.crop);
    leftBtnLyt.setOnClickListener(this);

    croppedList = new ArrayList<>();//就算没有剪裁也要传ArrayList回去

    tvCropNum = findViewById(R.id.tv_crop_num);
    tvCrop = findViewById(R.id.tv_crop);
    tvCrop.setOnClickListener(this);
  }

  /**
   * From Android 10 on, an image is kept if a content resolver query returns at least one row. Before
   * that, each path must be a file URI whose file is longer than 0 bytes.
   */
  public final void filterValidImages(List<ImageInfo> list) {
    // Removing through the iterator keeps the loop valid while deleting. Because the list belongs
    // to cropBean, later pages and the saved state see only the images that were kept.
    if (list == null) return;
    Iterator<ImageInfo> iterator = list.iterator();
    while (iterator.hasNext()) {
      ImageInfo info = iterator.next();
      String path = info.path;
      if (!SystemUtils.beforeAndroidTen()) {
        String projection[] = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver()
            .query(Uri.parse(path), projection, null, null, null);
        if (cursor == null) {
          iterator.remove();
        } else {
          if (!cursor.moveToFirst()) {
            iterator.remove();
          }
          cursor.close();
        }
      } else if (new File(URI.create(path)).length() <= 0) {
        iterator.remove();
      }
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.common_left_one: {
        finish();
        break;
      }
      case R.id.tv_crop: {
        // Zero means there was no list or every image was filtered out.
        if (totalCount <= 0) {
          ToastUtils.showShort(R.string.img_damaged);
          break;
        }
        long curr = System.currentTimeMillis();
        // For example, a click at 1000 ms followed by one at 1500 ms is 500 apart and is refused.
        // A click at 1900 ms is 900 apart and is accepted.
        if (curr - lastClickTime > 800) {
          lastClickTime = curr;
          if (currentFragment instanceof CropSource) //处理剪裁显示照片或者缩放显示照片
            ((CropSource) currentFragment).crop();
        } else
          ToastUtils.showShort(R.string.too_quickly);

        break;
      }
    }
  }


  /**
   * 待剪裁完成之后会回调此函数,由剪裁activity在这里接受最终的bitmap
   */
  @Override public void onImageReady(Bitmap bitmap, String uri) {
    // A null bitmap skips the save but still moves on. With three images, the index goes 0 to 1 to
    // 2, and the call at index 2 shows the dialog instead.
    if (bitmap != null)
      saveCroppedBitmap(bitmap, handler);
    if (currentIndex < totalCount - 1) {
      currentIndex++;
      showPage(currentIndex);
    } else {
      loadingDialog = new LoadingDialog(this);
      loadingDialog.setLoadingMsg(getString(R.string.in_the_screenshot_save));
      loadingDialog.show();
    }
  }

  public final void loadCurrent() {
    if (totalCount > 0)
      showPage(currentIndex);
  }

  /**
   * 将剪裁完成的图片通过线程池保存在手机缓存
   */
  public void saveCroppedBitmap(final Bitmap bitmap, final WeakHandler handler) {
    // Runs off the main thread. The handler brings the completion back to the main thread, where
    // the finish check runs.
    PoolManager.create().addTask((new Runnable() {
      @Override public void run() {
        if (bitmap != null) {
          File fdir = FileUtil.CreatFile(
              getApplication().getCacheDir().getPath() + "/CropImg");
          File file = FileUtil.savePhotoToInternalDir(fdir.getAbsolutePath(),
              ImageUtils.getFileUUIDName() + "_crop.jpg", bitmap, true);
          croppedList.add(new ImageInfo(file.getAbsolutePath()));
          handler.sendEmptyMessage(0);//告知剪裁完成一张图
        }
      }
    }));
  }

  /**
   * 切换图片
   */
  public final void switchFragment(final Fragment fragment, final String path) {
    if (fragment != null) {
      getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in,
          R.anim.push_left_out, R.anim.push_right_in, R.anim.push_right_out)
          .replace(R.id.container, fragment).commit();
      // 等待Fragment视图创建后再加载图片
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          // CropItemFragment implements ImageDisplay, so this sets the crop mode and then displays
          // the path.
          if (fragment instanceof ImageDisplay) {
            ((ImageDisplay) fragment).load(path);
          }
        }
      }, 100);
    }
  }

  public void showPage(int position) {
    // Each page gets a new fragment with the whole bean, so every image uses the same ratio and
    // crop mode.
    currentFragment = CropItemFragment.newInstance(cropBean);

    String url = cropBean.getmData().get(position).path;

    switchFragment(currentFragment, url);

    updateIndexText(position);
  }

  /**
   * 修改当前的图片位置
   */
  public void updateIndexText(int currentIndex) {
    // For example, index 0 of 3 shows "1/3".
    tvCropNum.setText(
        String.format("%1$d/%2$d", currentIndex + 1, totalCount));
  }

}
