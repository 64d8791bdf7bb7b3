// Stand-in for AMap's BitmapDescriptor: a marker icon, from a drawable or a hue.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
}
