// Stand-in for AMap's MarkerOptions: position, icon and anchor of a new marker.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * The icon and anchor are dropped here; AMap draws the marker with them.
     */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
