package app.map;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Callbacks for POI loading, generic results and type selection.
 */
public interface PoiListener {
    void onPoiLoaded(int i, List<PoiItem> list);

    void onResult(Object obj);

    void onTypeSelected(int i);
}
