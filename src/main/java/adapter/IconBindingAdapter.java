package adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velriro.ccsk.widget.detail.DetailIconLayout;

/** Binds the title, value and icon of a DetailIconLayout. */
public final class IconBindingAdapter {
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
        if (url == null || url.isEmpty()) {
            layout.setIcon(null);
            return;
        }
        Glide.with(layout).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                layout.setIcon(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                layout.setIcon(placeholder);
            }
        });
    }
}
