package com.velriro.ccsk.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

public class Tools {

    /**
     * Adds a saved picture file to the system gallery under fileName.
     */
    public static void ContentResolverPhoto(Context context, String fileName, String path) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
