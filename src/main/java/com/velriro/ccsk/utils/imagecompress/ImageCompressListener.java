/*
 * Callbacks that ImageCompress relays from one Compressor run: start, compressed file, or error.
 */
package com.velriro.ccsk.utils.imagecompress;

import java.io.File;

public interface ImageCompressListener {

    void onStart();

    /** 压缩成功*/
    void onSuccess(File compressFile);

    void onError(Throwable e);
}
