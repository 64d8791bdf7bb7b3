// Stand-in for AMap's PoiSearch: keyword search over the bundled place list.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public static class Query {
        final String query, city;
        int pageSize = 20, pageNum = 1;

        /**
         * The category is ignored here, unlike AMap's search.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    private final Query query;
    private final List<PoiItem> places;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
        this.places = Places.all();
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        String keyword = query.query == null ? "" : query.query;
        if (keyword.isEmpty()) {
            // As the online search does, an empty keyword is an invalid request (1901), answered with no result.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(null, 1901));
            return;
        }
        for (PoiItem p : places) {
            String all = p.getProvinceName() + p.getCityName() + p.getAdName() + p.getSnippet() + p.getTitle();
            boolean inCity = query.city == null || query.city.isEmpty() || p.getCityName().contains(query.city);
            // A plain substring match stands in for AMap's online search. It matches on the joined
            // region and address text, or on a title contained in the keyword.
            if (inCity && (all.contains(keyword) || keyword.contains(p.getTitle()))) found.add(p);
        }
        int from = Math.min(found.size(), Math.max(0, query.pageNum - 1) * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(page), 1000));
    }
}
