// Stand-in for AMap's Projection: a linear mapping between coordinates and view pixels around the camera target.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    private double degreesPerPixel() {
        return 360.0 / (256 * Math.pow(2, map.getCameraPosition().zoom));
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng t = map.getCameraPosition().target;
        double d = degreesPerPixel();
        double cos = Math.cos(Math.toRadians(t.latitude));
        return new Point((int) Math.round(map.width() / 2 + (latLng.longitude - t.longitude) / d),
                (int) Math.round(map.height() / 2 - (latLng.latitude - t.latitude) / (d * cos)));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng t = map.getCameraPosition().target;
        double d = degreesPerPixel();
        double cos = Math.cos(Math.toRadians(t.latitude));
        return new LatLng(t.latitude - (point.y - map.height() / 2) * d * cos,
                t.longitude + (point.x - map.width() / 2) * d);
    }
}
