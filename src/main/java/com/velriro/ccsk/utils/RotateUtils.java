/*
 * Runs a 300 ms rotation of an arrow image about its centre: flag true turns it from 180° to 360°,
 * false turns it from 0° to 180°, and fillAfter keeps the final angle.
 */
package com.velriro.ccsk.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateUtils {

    public static void rotateArrow( ImageView arrow,boolean flag) {
        // The pivot is half the current size, so it is 0,0 if the view has not been laid out yet.
        float pivotX = arrow.getWidth() /2f;
        float pivotY = arrow.getHeight() /2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (flag) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(300);
        animation.setFillAfter(true);
        arrow.startAnimation(animation);
    }
}
