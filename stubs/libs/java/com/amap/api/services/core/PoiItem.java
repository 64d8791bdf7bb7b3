// Stand-in for AMap's PoiItem: one place with its name, address and coordinate.
package com.amap.api.services.core;

/**
 * Only title, region names, snippet and point here; AMap's PoiItem also carries a place id and
 * more.
 */
public class PoiItem {
    private final String title, provinceName, cityName, adName, snippet;
    private final LatLonPoint latLonPoint;

    PoiItem(String title, String provinceName, String cityName, String adName, String snippet, LatLonPoint latLonPoint) {
        this.title = title;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public String toString() {
        return title;
    }
}
