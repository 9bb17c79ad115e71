/*
 * Callback for POI lookups: loaded items per type, a generic result object, and a chosen type.
 */
package app.map;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public interface PoiListener {
    void onPoiLoaded(int type, List<PoiItem> items);

    void onResult(Object obj);

    void onTypeSelected(int type);
}
