/*
 * Image helpers held by the single enum constant mUtils: they decode files with downsampling,
 * rotate and recolour bitmaps, build cache file paths from UUIDs and write bitmaps out as JPEG.
 * createBitmap decodes the image size first and then decodes the pixels at a reduced sample size;
 * the path-based rotaingImageView builds on it. getPhoneAlbum keeps decoded bitmaps in a per-path
 * map of soft references, so the garbage collector can reclaim them under memory pressure. Path
 * helpers sit under the app cache directory or the external cache "DCIM" directory, and those
 * directories come from FileUtil.CreatFile.
 */
package com.velriro.ccsk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velriro.ccsk.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.UUID;

public enum ImageUtils {

    mUtils;

	/**
	 * Maps a file path to a soft reference to its decoded bitmap; it is filled and read only by
	 * getPhoneAlbum.
	 */
	public HashMap<String, SoftReference<Bitmap>> mPhoneAlbumCache = new HashMap<String, SoftReference<Bitmap>>();

    /** 生成唯一文件名 */
    public static String getFileUUIDName(){
        // A random UUID string with no extension, used as a file name that does not clash with
        // other files.
        return UUID.randomUUID().toString();
    }

    /** 黑白图 */
    public void convertToBlackWhite(ImageView mImageView,float value) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 renders the view in greyscale and 1 leaves the colours unchanged; the
        // filter changes only how the view draws, not the bitmap.
        colorMatrix.setSaturation(value);
        mImageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * 图片等比例缩放
     *
     * @param src
     * @param width
     * @param height
     */
    public Bitmap createBitmap(String src, int width, int height) {
        // The first pass reads only the size; the second decodes pixels with inSampleSize =
        // (int)(scale + 1). For example, a 3000x4000 file with a 720x960 target takes the else
        // branch: scale = 4000/960 ≈ 4.17, so the sample size is 5. Any exception returns null.
        try {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;// 只读取图片尺寸
            BitmapFactory.decodeFile(src, newOpts);// 此时返回bm为空

            int bitmapWidth = newOpts.outWidth;
            int bitmapHeight = newOpts.outHeight;

            // 缩放比,新的图片的实际大小=缩放后的图片*scale
            double scale = 0.0;

            // 缩放尺寸不能大于原尺寸
            if (bitmapWidth >= width && bitmapHeight >= height) {
                // 缩放
                if (bitmapWidth > bitmapHeight) {                    // 缩放比,用高或者宽其中较大的一个数据进行计算
                    scale = (double) bitmapWidth / width;
                    bitmapHeight = (int) (bitmapHeight / scale);    // 按照固定大小进行缩放
                    bitmapWidth = width;
                } else {
                    scale = (double) bitmapHeight / height;
                    bitmapWidth = (int) (bitmapWidth / scale);
                    bitmapHeight = height;
                }
            } else {
                scale = 0;// 不缩放
            }

            BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
            decodeOpts.inSampleSize = (int) (scale + 1);
            decodeOpts.inJustDecodeBounds = false;
            decodeOpts.outHeight = bitmapHeight;
            decodeOpts.outWidth = bitmapWidth;

            return BitmapFactory.decodeFile(src, decodeOpts);
        }catch (Exception e){
            return null;
        }
    }

    public String getDCIMDefaultPath() {
        // When no external cache directory is available, the method returns an empty string rather
        // than a path.
        File destDir = FileUtil.getExternalCacheDirPath("DCIM", BaseApplication.getAppContext());   //获取相册缓存路径
        if(destDir != null){
            destDir = FileUtil.CreatFile(destDir.getAbsolutePath()+"/DzqDpPic");
        }
        return destDir != null ? destDir.getAbsolutePath() : "";
    }

    /**
     * The result is a file path under the external storage DCIM/<craft> directory, ending in a
     * UUID name.
     */
    @Deprecated
    public String getDCIMPhotoPath(String craft){
        File destDir = FileUtil.CreatFile(Environment.getExternalStorageDirectory()+"/DCIM/"+craft);   //获取相册SD卡路径
        return destDir.getAbsolutePath() +"/"+ getFileUUIDName();
    }

    /**
     * 使用UUID作为上传图片的名称
     * fileType:缓存子目录名
     */
    public String getPhotoPath(String fileType, Context context){
        // The result has no file extension; for example, it has the form
        // <cacheDir>/<fileType>/<uuid>.
        return getTempSDPhotoPath(fileType, context).getAbsolutePath() +"/"+ getFileUUIDName();
    }


    public File getTempSDPhotoPath(String fileType,Context context){                       //返回缓存目录下的临时路径
        // The returned File is the fileType subdirectory of the app's internal cache directory.
        return FileUtil.CreatFile(context.getCacheDir()+"/"+fileType);
    }

    public String getTempPhotoPath(String fileType, String fileName, Context context){     //返回缓存目录下的临时文件路径
        return getTempSDPhotoPath(fileType,context).getAbsolutePath()+"/"+fileName;
    }

    public String getTempPhotoPath(String fileType, Context context){
        // Always the same name "image" in that directory, so each call for one fileType points at
        // one file, and a later write overwrites it.
        return getTempSDPhotoPath(fileType,context).getAbsolutePath()+"/image";
    }

    /**
     * 获取ImageView中的图像
     * @param imageView
     * @return
     */
    public Bitmap getImageViewToBitmap(ImageView imageView){
        // Returns null when the view is null or has no drawing cache; the cache is turned on only
        // while the bitmap is taken.
        Bitmap bmp = null;
        if(imageView != null){
            imageView.setDrawingCacheEnabled(true);
            if(imageView.getDrawingCache() != null){
                bmp = Bitmap.createBitmap(imageView.getDrawingCache());
            }
            imageView.setDrawingCacheEnabled(false);
        }
        return bmp;
    }

    /**
     * Downsamples the file to about 720x960 through createBitmap, then rotates it by angle degrees
     * with filtering. It returns null for an empty path or a failed decode.
     */
    public Bitmap rotaingImageView(int angle , String src) {
        if(src!=null && !TextUtils.isEmpty(src)) {

          //旋转图片 动作
          Matrix matrix = new Matrix();
          matrix.postRotate(angle);

          // 根据图片的宽高和要显示的实际宽高进行等比例压缩
          int width = 720;
          int height = 960;
          Bitmap bitmap = createBitmap(src, width, height);
          if (bitmap == null) return null;

          //source要旋转的原位图
          return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }else  return null;
    }

    /**
     * Rotates the whole bitmap by angle degrees about its origin; Bitmap.createBitmap sizes the
     * result to the rotated bounds.
     */
    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        //source要旋转的原位图
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

	/**
	 *
	 * @param bitmap
	 * @param fileName
	 * @return
	 *
	 *         保存图片到指定路径
	 */
	public String saveToLocal(Context context, Bitmap bitmap, String fileName) {
		// Writes only when external storage is mounted and returns null otherwise. If the file
		// already exists it returns the name without writing. The data is a JPEG at quality 100,
		// and the Context parameter is not read.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(fileName);
			if (!file.exists()) {
				FileOutputStream fos = null;
				try {
					file.createNewFile();
					fos = new FileOutputStream(fileName);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					return fileName;
				} catch (IOException e) {
					return null;
				} finally {
					try {
						if (fos != null) {
							fos.flush();
							fos.close();
						}
					} catch (IOException e) {
						// A return inside finally replaces the earlier return fileName, so a
						// failed flush or close yields null even after the compress call.
						return null;
					}
				}
			} else {
				return fileName;
			}
		}

		return null;
	}

    /**
     * Behaves the same as the Context overload above.
     */
    public String saveToLocal(Bitmap bitmap, String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(fileName);
            if (!file.exists()) {
                FileOutputStream fos = null;
                try {
                    file.createNewFile();
                    fos = new FileOutputStream(fileName);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    return fileName;
                } catch (IOException e) {
                    return null;
                } finally {
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                        }
                    } catch (IOException e) {
                        return null;
                    }
                }
            } else {
                return fileName;
            }
        }

        return null;
    }

	public ImageUtils getInstance() {
		// Always the single enum constant, whichever instance it is called on.
		return ImageUtils.mUtils;
	}

	/**
	 * 利用内存缓存  手机相册
	 *
	 * @param imageUrl
	 * @return
	 */
	public Bitmap getPhoneAlbum(String imageUrl) {
		// A hit needs the key to be present and its soft reference not yet cleared. Otherwise the
		// file is decoded again and the entry is replaced. A failed decode stores a reference to
		// null, which triggers another decode on the next call.
		if (mPhoneAlbumCache.containsKey(imageUrl)) {
			SoftReference<Bitmap> reference = mPhoneAlbumCache.get(imageUrl);
			Bitmap bitmap = reference.get();
			if (bitmap != null)
				return bitmap;
		}
		Bitmap decoded = BitmapFactory.decodeFile(imageUrl);
		mPhoneAlbumCache.put(imageUrl, new SoftReference<Bitmap>(decoded));
		return decoded;
	}


}
