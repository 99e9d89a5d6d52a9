// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** Screen pixels of the map view against the camera at the time it was taken. */
public final class Projection {
    private final CameraPosition camera;
    private final int width, height;
    private final double world, cx, cy;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        world = Mercator.world(camera.zoom, density);
        cx = Mercator.x(camera.target.longitude) * world;
        cy = Mercator.y(camera.target.latitude) * world;
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (cx + point.x - width / 2.0) / world, y = (cy + point.y - height / 2.0) / world;
        return new LatLng(Mercator.lat(y), Mercator.lng(x));
    }

    public Point toScreenLocation(LatLng location) {
        double x = Mercator.x(location.longitude) * world - cx + width / 2.0;
        double y = Mercator.y(location.latitude) * world - cy + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }
}
