/*
 * A RelativeLayout that asks its ancestors not to intercept touches until the finger lifts, so its
 * children keep the whole drag, and that swallows any touch no child took.
 */
package com.velriro.ccsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapContainer extends RelativeLayout {

    public MapContainer(
            Context context,
            AttributeSet attributeSet,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming here stops unclaimed touches from bubbling up to the parents.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(false);
        } else {
            requestDisallowInterceptTouchEvent(true);
        }
        // Returning false lets every event pass on to the children.
        return false;
    }

    public MapContainer(Context context) {
        this(context, null, 2, null);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
