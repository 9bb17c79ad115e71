/*
 * Produces map-marker bitmaps for points of interest from one layout, which is inflated once in
 * the constructor and restyled on each buildBitmap call. Every call writes into the same views, so
 * each bitmap must be taken before the next call changes the text, colours or logo.
 */
package app.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ResourceBitmaps;

import com.velriro.ccsk.R;

import kotlin.jvm.internal.Intrinsics;

public final class PoiMarkerView {
    public final LinearLayout contentLayout;

    public Context context;
    public final ImageView logoView;
    public final TextView titleView;
    public final View view;
    public final ImageView arrowView;

    public PoiMarkerView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Inflated with no parent, so the root's own layout_ attributes are not applied.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_poi_marker, null);
        this.view = root;
        // The content and title ids come from dzq.baselib.R, while the logo and arrow ids come
        // from the app's R, so layout_poi_marker must define ids from both.
        this.contentLayout = (LinearLayout) root.findViewById(dzq.baselib.R.id.ll_content);
        this.titleView = (TextView) root.findViewById(dzq.baselib.R.id.tv_title);
        this.logoView = (ImageView) root.findViewById(R.id.img_logo);
        this.arrowView = (ImageView) root.findViewById(R.id.img_arrow);
    }

    /**
     * Renders the marker to a bitmap. selected picks yellow styling over blue, and poiType picks
     * the logo for types 0 to 8.
     */
    public final Bitmap buildBitmap(int poiType, boolean selected, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The title and both colours are set on every call, unlike the logo.
        this.titleView.setText(text);
        if (selected) {
            this.contentLayout.setBackgroundResource(R.drawable.shape_poi_round_yellow);
            this.arrowView.setImageResource(R.drawable.ic_arrow_poi_yellow);
        } else {
            this.contentLayout.setBackgroundResource(R.drawable.shape_poi_round_blue);
            this.arrowView.setImageResource(R.drawable.ic_arrow_poi_blue);
        }
        // Any poiType outside 0 to 8 keeps the logo from the previous call, because the view is shared.
        if (poiType == 0) {
            this.logoView.setImageResource(R.drawable.ic_poi_expressway);
        } else if (poiType == 1) {
            this.logoView.setImageResource(R.drawable.ic_poi_port);
        } else if (poiType == 2) {
            this.logoView.setImageResource(R.drawable.ic_poi_airport);
        } else if (poiType == 3) {
            this.logoView.setImageResource(R.drawable.ic_poi_freight);
        } else if (poiType == 4) {
            this.logoView.setImageResource(R.drawable.ic_poi_community);
        } else if (poiType == 5) {
            this.logoView.setImageResource(R.drawable.ic_poi_business);
        } else if (poiType == 6) {
            this.logoView.setImageResource(R.drawable.ic_poi_medical);
        } else if (poiType == 7) {
            this.logoView.setImageResource(R.drawable.ic_poi_school);
        } else if (poiType == 8) {
            this.logoView.setImageResource(R.drawable.ic_poi_trip);
        }
        View view = this.view;
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Styling has to happen before this hand-off, since ResourceBitmaps.fromView receives the
        // same view that was just styled.
        return ResourceBitmaps.fromView(view);
    }
}
