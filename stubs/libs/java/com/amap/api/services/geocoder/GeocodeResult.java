// Stand-in for AMap's GeocodeResult: a forward-geocoding answer (never produced here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
