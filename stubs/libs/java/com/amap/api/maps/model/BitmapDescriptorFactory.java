// Stand-in for AMap's BitmapDescriptorFactory: makes marker icons.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    /**
     * Both factories ignore their argument here; AMap builds the icon from the drawable or the
     * hue.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
