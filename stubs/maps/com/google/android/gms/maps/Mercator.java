// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Web Mercator: the world is 256 dp wide at zoom 0 and doubles with each zoom level. */
final class Mercator {
    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    private Mercator() { }

    /** x of the longitude, 0..1 across the world. */
    static double x(double lng) { return (lng + 180.0) / 360.0; }

    /** y of the latitude, 0 (north) .. 1 (south). */
    static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double lng(double x) { return x * 360.0 - 180.0; }

    static double lat(double y) { return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))); }

    /** The world's width in pixels at the zoom. */
    static double world(float zoom, float density) { return 256.0 * density * Math.pow(2, zoom); }

    static float clamp(float zoom) { return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)); }

    static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double x1 = x(bounds.southwest.longitude), x2 = x(bounds.northeast.longitude);
        if (x2 < x1) x2 += 1.0;
        double y1 = y(bounds.northeast.latitude), y2 = y(bounds.southwest.latitude);
        double w = Math.max(x2 - x1, 1e-9), h = Math.max(y2 - y1, 1e-9);
        double zx = Math.log((width - 2.0 * padding) / (256.0 * density * w)) / Math.log(2);
        double zy = Math.log((height - 2.0 * padding) / (256.0 * density * h)) / Math.log(2);
        LatLng center = new LatLng(lat((y1 + y2) / 2), lng(((x1 + x2) / 2) % 1.0));
        return new CameraPosition(center, clamp((float) Math.min(zx, zy)), 0f, 0f);
    }
}
