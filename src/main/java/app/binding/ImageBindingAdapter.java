/*
 * Binding adapters that load images into an ImageView by forwarding URLs to the GlideImageHelp
 * singleton. A map adapter instead builds a static map URL from coordinates. All three coordinate
 * attribute pairs end up in loadMapLocation.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.glide.GlideImageHelp;

import app.map.MapNavigator;

public final class ImageBindingAdapter {
    @BindingAdapter({"display", "placeholder"})
    public static final void displayImage(ImageView imageView, String url, Object placeholder) {
        GlideImageHelp.getInstance().display(imageView.getContext(), url, placeholder, imageView);
    }

    @BindingAdapter({"loadCircleAvatar"})
    public static final void loadCircleAvatar(ImageView imageView, String url) {
        // The same ic_head drawable is passed in both of the last two argument slots.
        GlideImageHelp.getInstance().loadCircleImage(imageView.getContext(), url, imageView, R.drawable.ic_head, R.drawable.ic_head);
    }

    @BindingAdapter({"aMap_longitude", "aMap_latitude"})
    public static final void loadMapLocation(ImageView imageView, Double longitude, Double latitude) {
        // Nothing loads unless both coordinates are set, so any earlier image stays when either
        // one is null.
        if (longitude != null && latitude != null) {
            // Passes the view's current width and height, which are 0 until the view has been laid
            // out, and 6.0f to the rounded loader.
            GlideImageHelp.getInstance().loadRoundCircleImageOnly(imageView, MapNavigator.staticMapUrl(longitude, latitude, imageView.getWidth(), imageView.getHeight(), null, 16, null), 6.0f);
        }
    }

    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        GlideImageHelp.getInstance().display(imageView.getContext(), url, placeholder, imageView);
    }

    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String url) {
        GlideImageHelp.getInstance().display(imageView.getContext(), url, imageView);
    }

    @BindingAdapter({"mapLongitude", "mapLatitude"})
    public static void loadMapLocation1(ImageView imageView, Double longitude, Double latitude) {
        // Alias attribute pair that behaves exactly like aMap_longitude and aMap_latitude.
        loadMapLocation(imageView, longitude, latitude);
    }

    @BindingAdapter({"locationLongitude", "locationLatitude"})
    public static void setMapLocation(ImageView imageView, Double longitude, Double latitude) {
        loadMapLocation(imageView, longitude, latitude);
    }
}
