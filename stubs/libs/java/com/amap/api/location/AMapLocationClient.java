// Stand-in for AMap's AMapLocationClient: reports the device's last known location from LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::locate;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void stopLocation() {
        main.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!option.onceLocation) main.postDelayed(tick, option.interval);
        AMapLocation result = lastKnown();
        if (listener != null) listener.onLocationChanged(result);
    }

    private AMapLocation lastKnown() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                boolean mock = location != null && location.isFromMockProvider();
                if (location != null && (option.mockEnable || !mock) && (best == null || location.getTime() > best.getTime())) best = location;
            }
        } catch (SecurityException e) {
            return new AMapLocation(12, "缺少定位权限");
        }
        if (best == null) return new AMapLocation(13, "定位失败，没有可用的位置");
        String address = "";
        if (option.needAddress) {
            try {
                address = Places.formatAddress(best.getLatitude(), best.getLongitude(), 200);
            } catch (AMapException ignored) {
            }
        }
        return new AMapLocation(best, address);
    }
}
