// Stand-in for the AMap search SDK (a remote service): a small local replacement over stubs/data/amap-poi.json.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/** Up to 10 POIs whose name, address or type holds the keyword, those of the query's city first. */
public class Inputtips {
    private static final int MAX_TIPS = 10;
    private final Context context;
    private final InputtipsQuery query;
    private final Handler main = new Handler(Looper.getMainLooper());
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which searches off the calling thread, this stub runs both searches on the
     * calling thread, including the first read of the POI file. Only the callback is posted to the
     * main thread.
     */
    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            String city = query.getCity() == null ? "" : query.getCity().trim();
            List<PoiItem> inCity = city.isEmpty() ? new ArrayList<PoiItem>() : LocalPoiData.find(context, query.getKeyword(), null, city, null, 0);
            List<PoiItem> ordered = new ArrayList<>(inCity);
            for (PoiItem item : LocalPoiData.find(context, query.getKeyword(), null, null, null, 0))
                if (!containsId(inCity, item)) ordered.add(item);
            for (PoiItem item : ordered.subList(0, Math.min(MAX_TIPS, ordered.size())))
                tips.add(new Tip(item.getPoiId(), item.getTitle(), item.getSnippet(), item.getAdCode(), item.getCityName(), item.getLatLonPoint()));
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final int rCode = code;
        main.post(() -> {
            if (listener != null) listener.onGetInputtips(tips, rCode);
        });
    }

    private static boolean containsId(List<PoiItem> items, PoiItem item) {
        for (PoiItem i : items) if (i.getPoiId() != null && i.getPoiId().equals(item.getPoiId())) return true;
        return false;
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
