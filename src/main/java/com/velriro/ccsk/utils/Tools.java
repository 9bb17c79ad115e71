package com.velriro.ccsk.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

public class Tools {

    /**
     * Adds a saved picture file to the system gallery under fileName. The file is decoded here and
     * handed over as a bitmap, the same as the path form of insertImage does, whose decoder cannot
     * read files on the Robolectric host.
     */
    public static void ContentResolverPhoto(Context context, String fileName, String path) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), BitmapFactory.decodeFile(path), fileName, null);
    }
}
