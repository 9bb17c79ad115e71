package com.velriro.ccsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velriro.ccsk.R;

import java.util.Objects;

/**
 * The blueprint for the contents of activity_welcome.xml.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * The second view is the same FrameLayout as the root and is not kept.
     */
    public ActivityWelcomeBinding(@NonNull FrameLayout rootView,
    @NonNull FrameLayout mVideoContainer) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind to the blueprint view hierarchy.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflate, and optionally bind to the blueprint view hierarchy.
     *
     * @param parent If non-null, this will be used both to create the layout params for the
     * blueprint view, and attach it to the hierarchy of parent.
     */
    @NonNull
    public static ActivityWelcomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the parent still supplies layout params. Attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to an existing hierarchy of views.
     *
     * @param rootView View at the root of the hierarchy.
     */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The layout root must be the FrameLayout itself; any other view type throws
        // ClassCastException.
        FrameLayout mVideoContainer = (FrameLayout) rootView;
        return new ActivityWelcomeBinding(mVideoContainer, mVideoContainer);
    }
}
