/*
 * View binding for the welcome screen. inflate creates the layout and bind looks up seven required
 * children by id, failing fast with the resource name of the first one that is absent. The
 * resulting object exposes only the root, the ad image and the default layout.
 */
package com.velriro.ccsk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velriro.ccsk.R;

public final class FragmentWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final LinearLayout layoutDefault;

    /**
     * Receives all seven looked-up children but keeps only ivAd and layoutDefault; the rest are
     * checked for presence in bind and then dropped.
     */
    public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
            @NonNull ImageView ivLogo, @NonNull ImageView ivWelcome,
            @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutDefault,
            @NonNull TextView tvAppName, @NonNull TextView tvAppWebsite) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.layoutDefault = layoutDefault;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so layout params still come from parent, then adds the view
        // itself; a true attachToParent with a null parent throws here.
        View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step records the id before its lookup, so when a lookup returns null and breaks
        // out, id still names the missing view.
        missingId: {
            id = R.id.iv_ad;
            // Lookups run in a fixed order, so only the first missing view is reported even if
            // several are absent.
            ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_welcome;
            ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
            if (ivWelcome == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutDefault;
            LinearLayout layoutDefault = ViewBindings.findChildViewById(rootView, id);
            if (layoutDefault == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_app_website;
            TextView tvAppWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvAppWebsite == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new FragmentWelcomeBinding((ConstraintLayout) rootView, ivAd, ivLogo, ivWelcome,
                    layoutBottom, layoutDefault, tvAppName, tvAppWebsite);
        }
        // Turns the ID into its resource name, such as "com.velriro.ccsk:id/iv_logo", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // If iv_ad exists but iv_logo does not, the block breaks at the second check and this
        // message names iv_logo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
