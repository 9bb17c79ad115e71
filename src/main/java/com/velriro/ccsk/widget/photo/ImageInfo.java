package com.velriro.ccsk.widget.photo;

import android.net.Uri;

import java.io.File;

import com.velriro.ccsk.base.BaseBean;

public class ImageInfo extends BaseBean {

  public String path;        //图片路径
  public long photoId;       //图片的ID
  public String absolutePath;//原始图片路径
  public String cropPath;    //截图后图片路径
  public int width;          //图片宽度
  public int height;         //图片高度
  private static final long serialVersionUID = -901471444131821222L;
  private static final String prefix = "file://";
  private static final String prefix10 = "content://";

  public ImageInfo(String path) {
    this.path = pathAddPreFix(path);
  }

  public String getPath() {
    return path;
  }

  public String getAbsolutePath() {
    return absolutePath;
  }

  public void setAbsolutePath(String absolutePath) {
    this.absolutePath = absolutePath;
  }

  /**
   * src must not be null. pathAddPreFix replaces null with an empty string before calling this.
   */
  public static boolean isLocalFile(String src) {
    return src.startsWith(prefix) || src.startsWith(prefix10);
  }

  /**
   * content://协议本地文件
   */
  public static boolean isLocalContentFile(String src) {
    return src.startsWith(prefix10);
  }

  public static String pathAddPreFix(String path) {
    String fullPath = path;
    if (fullPath == null) {
      fullPath = "";
    }
    if (!isLocalFile(fullPath)) {
      fullPath = Uri.fromFile(new File(fullPath)).toString();
    }
    return fullPath;

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ImageInfo info = (ImageInfo) o;

    if (photoId != info.photoId) return false;
    if (width != info.width) return false;
    if (height != info.height) return false;
    // Two null paths count as equal. Otherwise the paths are compared with String.equals.
    return !(path != null ? !path.equals(info.path) : info.path != null);

  }

  @Override
  public int hashCode() {
    int result = path != null ? path.hashCode() : 0;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves.
    result = 31 * result + (int) (photoId ^ (photoId >>> 32));
    result = 31 * result + width;
    result = 31 * result + height;
    return result;
  }

}
