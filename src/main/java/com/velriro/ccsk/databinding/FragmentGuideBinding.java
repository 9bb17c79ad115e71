/*
 * Gives typed access to a guide layout whose root is a FrameLayout holding a ConvenientBanner.
 * inflate builds the view tree and passes it to bind, which looks up the banner by id and throws
 * if it is absent, so a returned binding always holds both views.
 */
package com.velriro.ccsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velriro.ccsk.R;

/**
 * View binding for fragment_guide: the root and the guide's banner.
 */
public final class FragmentGuideBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConvenientBanner convenientBanner;

    public FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull ConvenientBanner convenientBanner) {
        this.rootView = rootView;
        this.convenientBanner = convenientBanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params; when
        // attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGuideBinding bind(@NonNull View rootView) {
        int id = R.id.convenientBanner;
        ConvenientBanner convenientBanner = ViewBindings.findChildViewById(rootView, id);
        if (convenientBanner == null) {
            // getResourceName turns the int id into its package:type/name form, so the message
            // names the missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a check: a layout whose root is not a FrameLayout fails here
        // with ClassCastException.
        return new FragmentGuideBinding((FrameLayout) rootView, convenientBanner);
    }
}
