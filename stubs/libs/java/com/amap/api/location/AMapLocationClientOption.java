// Stand-in for AMap's AMapLocationClientOption: how the location client locates.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Hight_Accuracy}

    boolean onceLocation, needAddress = true, mockEnable;
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { return this; }

    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) { return this; }

    public AMapLocationClientOption setInterval(long ms) { interval = ms; return this; }

    public AMapLocationClientOption setNeedAddress(boolean need) { needAddress = need; return this; }

    public AMapLocationClientOption setMockEnable(boolean enable) { mockEnable = enable; return this; }

    public AMapLocationClientOption setHttpTimeOut(long ms) { return this; }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) { return this; }
}
