/*
 * Builds the uri a captured photo will be written to. Before Android 10 it is a file uri in a
 * subfolder of the app's external cache; otherwise it comes from MediaUtils.createImageUri. Null
 * is returned when the folder cannot be made or no uri is given, so callers must check it before
 * starting the camera.
 */
package app.photo.pick;

import android.content.Context;
import android.net.Uri;

import com.velriro.ccsk.utils.FileUtil;
import com.velriro.ccsk.utils.media.MediaUtils;
import com.velriro.ccsk.utils.system.SystemUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUriFactory {
    /**
     * 创建图片地址uri,用于保存拍照后的照片
     */
    public static Uri createCameraImageUri(Context context) {
        if(SystemUtils.beforeAndroidTen()) {
            File cacheDir = FileUtil.getExternalCacheDirPath("camera", context);
            File imageFolder = new File(cacheDir.getAbsolutePath(), "ZJSApp");
            //如果图片文件夹路径不存在
            if (!imageFolder.exists()) {
                boolean created = imageFolder.mkdirs();
                if (!created) {
                    return null;
                }
            }
            // The name is distinct only to the second, in the form IMG_ then yyyyMMdd_HHmmss then
            // .jpg.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            String imageFileName = "IMG_" + timeStamp + ".jpg";//图片名字
            // Only the uri is built here; the file itself is not created.
            File image = new File(imageFolder.getPath() + File.separator + imageFileName);
            return Uri.fromFile(image);// 获取文件的Uri
        }else{
            Uri imageUri = MediaUtils.createImageUri(context);
            if (imageUri == null) {
                LogUtils.e("图片错误");
                return null;
            }
            return imageUri;
        }

    }
}
