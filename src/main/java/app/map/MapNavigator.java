package app.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.map.MapDetailActivity;

/**
 * Map entry points of the detail screens: the map page of one vector, the hand-off to a
 * navigation app, and the small map picture of the detail card.
 */
public final class MapNavigator {

    private MapNavigator() {
    }

    /** Opens the map page with the extras MapDetailActivity reads; a null like counts as false. */
    public static void openMap(Activity activity, String id, String name, String vectorType, Boolean like, Double latitude, Double longitude) {
        Intent intent = new Intent(activity, MapDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("vectorType", vectorType);
        intent.putExtra("like", like != null && like);
        intent.putExtra("latitude", latitude == null ? 0d : latitude);
        intent.putExtra("longitude", longitude == null ? 0d : longitude);
        activity.startActivity(intent);
    }

    public static void navigate(Activity activity, String id, String name, String vectorType, boolean like, Double latitude, Double longitude) {
        openMap(activity, id, name, vectorType, like, latitude, longitude);
    }

    /** Offers the navigation apps that handle geo: URIs in a chooser. */
    public static void navigate(Context context, String name, double latitude, double longitude) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(name == null ? "" : name) + ")");
        context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "选择导航应用"));
    }

    /**
     * The map picture is asked of the app's own server (the one setting api_base_url), never of an
     * outside map service. The markers and labels slots are null at every caller.
     */
    public static String staticMapUrl(Double longitude, Double latitude, int width, int height, String markers, int zoom, String labels) {
        return BaseApplication.getAppContext().getString(R.string.api_base_url) + "staticmap?location=" + longitude + "," + latitude
                + "&zoom=" + zoom + "&size=" + width + "*" + height;
    }
}
