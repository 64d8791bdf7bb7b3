// Stand-in for AMap's online place data: the places listed in amap-places.tsv on the class path.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the bundled list once and caches it. formatAddress uses a flat per-degree distance and
 * gives the nearest place's region, adding its snippet and title only within the radius.
 */
public final class Places {
    private static List<PoiItem> places;

    public static synchronized List<PoiItem> all() throws AMapException {
        if (places == null) {
            InputStream in = Places.class.getClassLoader().getResourceAsStream("amap-places.tsv");
            if (in == null) throw new AMapException("amap-places.tsv not found");
            List<PoiItem> list = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    String[] f = line.split("\t");
                    list.add(new PoiItem(f[0], f[1], f[2], f[3], f[4],
                            new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]))));
                }
            } catch (Exception e) {
                throw new AMapException("amap-places.tsv: " + e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    public static double distance(double lat, double lon, LatLonPoint p) {
        double dy = (p.getLatitude() - lat) * 110540;
        double dx = (p.getLongitude() - lon) * 111320 * Math.cos(Math.toRadians(lat));
        return Math.sqrt(dx * dx + dy * dy);
    }

    public static String formatAddress(double lat, double lon, double radius) throws AMapException {
        PoiItem best = null;
        for (PoiItem p : all()) {
            if (best == null || distance(lat, lon, p.getLatLonPoint()) < distance(lat, lon, best.getLatLonPoint())) best = p;
        }
        if (best == null) return "";
        String region = best.getProvinceName() + (best.getCityName().equals(best.getProvinceName()) ? "" : best.getCityName()) + best.getAdName();
        return distance(lat, lon, best.getLatLonPoint()) <= radius ? region + best.getSnippet() + best.getTitle() : region;
    }
}
