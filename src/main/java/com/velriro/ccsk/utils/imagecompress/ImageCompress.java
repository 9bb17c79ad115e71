/*
 * Wraps the Compressor library behind a builder: Builder collects a context, an image path, a size
 * threshold and a listener, and launch() builds an ImageCompress that copies those values and at
 * once calls compress(). compress() sets up one Compressor run that leaves out empty and GIF paths
 * and drops alpha. It gives the output a new .jpg name and relays start, success and error
 * callbacks to the ImageCompressListener.
 */
package com.velriro.ccsk.utils.imagecompress;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.velriro.ccsk.utils.ImageUtils;

import java.io.File;

import compressor.CompressCallback;
import compressor.CompressPredicate;
import compressor.Compressor;
import compressor.FileRenamer;

public class ImageCompress {

    private String imgPath;
    private Context context;
    private ImageCompressListener mCompressListener;
    private int mLeastCompressSize;


    public static Builder with(Context context) {
        return new Builder(context);
    }

    private ImageCompress(Builder builder) {
        mCompressListener = builder.mCompressListener;
        mLeastCompressSize = builder.mLeastCompressSize;
        context = builder.context;
        imgPath = builder.imgPath;
    }

    /**
     * 压缩
     */
    public void compress() {
        Compressor.with(context)
                .load(imgPath)
                .ignoreBy(mLeastCompressSize)
                .setKeepAlpha(false)
                .filter(new CompressPredicate() {
                    @Override
                    public boolean test(String path) {
                        // False for null or empty paths and for names ending in .gif in any letter
                        // case, e.g. "x/Anim.GIF" lowercases to "x/anim.gif" and fails the test.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setFileName(new FileRenamer() {
                    @Override
                    public String rename(String s) {
                        // The incoming name s is ignored; the output is always named from
                        // ImageUtils.getFileUUIDName() plus "_temp.jpg", whatever the source
                        // extension.
                        return ImageUtils.getFileUUIDName() + "_temp.jpg";
                    }
                })

                .setCompressListener(new CompressCallback() {

                    @Override
                    public void onError(Throwable e) {
                        // Each callback calls mCompressListener directly, so
                        // setImageCompressListener must be called before launch.
                        mCompressListener.onError(e);
                    }

                    @Override
                    public void onStart() {
                        mCompressListener.onStart();
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        mCompressListener.onSuccess(compressFile);
                    }
                })
                .launch();
    }

    private static String getPath() {
        // Appends the relative segment directly to the storage directory's path and creates the
        // directory chain with mkdirs before returning the string.
        String path = Environment.getExternalStorageDirectory() + "dzq/compress/image/";
        File file = new File(path);
        file.mkdirs();
        return path;
    }

    public static class Builder {
        /**
         * Threshold used when ignoreBy is never called; it goes unchanged to Compressor.ignoreBy.
         */
        private int mLeastCompressSize = 600;
        private String imgPath;
        private Context context;
        private ImageCompressListener mCompressListener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder load(String imgPath) {
            this.imgPath = imgPath;
            return this;
        }

        public Builder ignoreBy(int size) {
            mLeastCompressSize = size;
            return this;
        }

        public Builder setImageCompressListener(ImageCompressListener compressListener) {
            mCompressListener = compressListener;
            return this;
        }

        /**
         * Private, so launch() is the only route; each call builds a fresh ImageCompress from the
         * builder's current values.
         */
        private ImageCompress build() {
            return new ImageCompress(this);
        }

        public void launch() {
            build().compress();
        }
    }
}
