// Stand-in for AMap's GeocodeSearch: reverse geocoding over the bundled place list.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        Places.all();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // Answers from the bundled list on the main thread rather than through AMap's online
        // service.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                String address = Places.formatAddress(query.point.getLatitude(), query.point.getLongitude(), query.radius);
                listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(address)), 1000);
            } catch (AMapException e) {
                listener.onRegeocodeSearched(null, 1900);
            }
        });
    }
}
