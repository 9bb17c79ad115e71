// Stand-in for the AMap search SDK (a remote service): a small local replacement over stubs/data/amap-poi.json.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPoiData;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Searches the local POI table (see LocalPoiData) and pages the hits: page numbers start at 1
 * (0 is taken as 1), pageSize per page. The result (or the error code) reaches the listener on the
 * main thread.
 */
public class PoiSearch {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void searchPOIAsyn() {
        final Query q = query.copy();
        PoiResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            LatLonPoint center = bound == null ? null : bound.getCenter();
            int radius = bound == null ? 0 : bound.getRange();
            // LocalPoiData is searched synchronously on the calling thread and only the callback
            // is posted to the main looper, whereas the AMap SDK sends the query to its remote
            // service without blocking the caller.
            List<PoiItem> all = LocalPoiData.find(context, q.getQueryString(), q.getCategory(), q.getCity(), center, radius);
            int size = Math.max(1, q.getPageSize()), from = (Math.max(1, q.getPageNum()) - 1) * size;
            ArrayList<PoiItem> page = new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
            List<SuggestionCity> suggestions = new ArrayList<>();
            if (all.isEmpty() && q.getCity() != null && !q.getCity().trim().isEmpty() && q.getQueryString() != null && !q.getQueryString().trim().isEmpty()) {
                Map<String, List<PoiItem>> byCity = new LinkedHashMap<>();
                for (PoiItem item : LocalPoiData.find(context, q.getQueryString(), q.getCategory(), null, center, radius)) {
                    if (!byCity.containsKey(item.getCityName())) byCity.put(item.getCityName(), new ArrayList<PoiItem>());
                    byCity.get(item.getCityName()).add(item);
                }
                for (List<PoiItem> items : byCity.values()) {
                    PoiItem first = items.get(0);
                    // Suggestions are built locally by rerunning the search without the city: one
                    // entry per city in first-hit order, with its hit count. The city adcode is
                    // the first hit's six-digit adcode with its last two digits set to 00 (123456
                    // gives 123400), and codes of other lengths pass unchanged. The SDK gets these
                    // suggestions from its service instead.
                    String cityAdCode = first.getAdCode() == null || first.getAdCode().length() != 6 ? first.getAdCode() : first.getAdCode().substring(0, 4) + "00";
                    suggestions.add(new SuggestionCity(first.getCityName(), first.getCityCode(), cityAdCode, items.size()));
                }
            }
            result = new PoiResult(q, bound, page, (all.size() + size - 1) / size, suggestions);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final PoiResult answer = result;
        final int rCode = code;
        main.post(() -> {
            if (listener != null) listener.onPoiSearched(answer, rCode);
        });
    }

    public static class Query {
        private final String query, category, city;
        private int pageSize = 20, pageNum = 1;

        /** query: keyword; ctgr: type codes or names ("|"-separated); city: name, city code or adcode. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.category = ctgr;
            this.city = city;
        }

        Query copy() {
            Query q = new Query(query, category, city);
            q.pageSize = pageSize;
            q.pageNum = pageNum;
            return q;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) return false;
            Query q = (Query) o;
            return Objects.equals(query, q.query) && Objects.equals(category, q.category) && Objects.equals(city, q.city)
                    && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() {
            return Objects.hash(query, category, city, pageSize, pageNum);
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle of radiusInMeters around center. */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
