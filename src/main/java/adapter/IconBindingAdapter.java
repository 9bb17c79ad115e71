/*
 * Binds the title, text and remote icon of a DetailIconLayout. iconTitle sets the title, and
 * iconContent and iconText both set the content text. iconUrl loads the image with Glide into a
 * CustomTarget that writes the drawable onto the layout. It records that target per layout, so the
 * next bind for the same layout first clears the earlier load.
 */
package adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velriro.ccsk.widget.detail.DetailIconLayout;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/** Binds the title, value and icon of a DetailIconLayout. */
public final class IconBindingAdapter {
    /**
     * Last load target of each layout. With weak keys, an entry goes away once its layout is
     * unreachable. With weak values, a target that has already been collected reads as null and is
     * not cleared.
     */
    private static final Map<DetailIconLayout, WeakReference<CustomTarget<Drawable>>> TARGETS = new WeakHashMap<>();

    private IconBindingAdapter() {
    }

    @BindingAdapter("iconTitle")
    public static void setTitle(DetailIconLayout layout, String text) {
        layout.setTitle(text);
    }

    @BindingAdapter("iconContent")
    public static void setContent(DetailIconLayout layout, String text) {
        layout.setContent(text);
    }

    @BindingAdapter("iconText")
    public static void setIcon(DetailIconLayout layout, String text) {
        layout.setContent(text);
    }

    /** Loads the icon from a URL; an empty URL clears it. */
    @BindingAdapter("iconUrl")
    public static void setIconUrl(final DetailIconLayout layout, String url) {
        // The earlier target is cleared before anything else, so an older, slower load cannot put
        // its icon over the newer one.
        WeakReference<CustomTarget<Drawable>> previousRef = TARGETS.remove(layout);
        CustomTarget<Drawable> previous = previousRef == null ? null : previousRef.get();
        if (previous != null) {
            Glide.with(layout).clear(previous);
        }
        // A null or empty URL removes the icon and starts no load; the map entry is already gone.
        if (url == null || url.isEmpty()) {
            layout.setIcon(null);
            return;
        }
        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                layout.setIcon(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Called when Glide clears this target, including through the clear at the top, so
                // the layout stops showing a drawable it no longer owns.
                layout.setIcon(placeholder);
            }
        };
        TARGETS.put(layout, new WeakReference<>(target));
        Glide.with(layout).load(url).into(target);
    }
}
