// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapView: keeps its camera, markers, polygons and polylines, reports the visible region from the
 * camera and the view's size, and calls back the listeners: camera moves at once and is idle on the next loop turn.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0, MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1, REASON_API_ANIMATION = 2, REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    private final MapView view;
    private CameraPosition camera;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private boolean idlePending;

    GoogleMap(MapView view, CameraPosition camera) {
        this.view = view;
        this.camera = camera != null ? camera : new CameraPosition(new LatLng(0, 0), Mercator.MIN_ZOOM, 0f, 0f);
    }

    int width() { return view.getWidth(); }
    int height() { return view.getHeight(); }
    float density() { return view.getResources().getDisplayMetrics().density; }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() { return new Projection(camera, width(), height(), density()); }

    public void moveCamera(CameraUpdate update) { move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION); }

    public void animateCamera(CameraUpdate update) { move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update);
        // Calls onFinish at once, because the move above lands with no animation; the SDK animates
        // over time and calls onFinish when the animation ends, or onCancel if it is interrupted.
        if (callback != null) callback.onFinish();
    }

    private void move(CameraUpdate update, int reason) {
        CameraPosition to = update.move.apply(this);
        setCamera(new CameraPosition(to.target, Mercator.clamp(to.zoom), to.tilt, to.bearing), reason);
    }

    /** Moves the camera and tells the listeners; idle comes once the moves of this loop turn are done. */
    void setCamera(CameraPosition to, int reason) {
        camera = to;
        // Fires on every call, so a drag reports move-started once per touch move; the SDK reports
        // it once, when a move begins.
        if (cameraMoveStartedListener != null) cameraMoveStartedListener.onCameraMoveStarted(reason);
        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
        if (!idlePending) {
            idlePending = true;
            view.post(() -> {
                idlePending = false;
                if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
            });
        }
    }

    /** A tap on the view: the topmost marker whose image covers the point, else the map. */
    void tap(int x, int y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker m : markers) {
            if (!m.isVisible()) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            float d = density();
            if (Math.abs(x - p.x) <= 24 * d && y <= p.y + 4 * d && y >= p.y - 40 * d) {
                if (hit == null || m.getZIndex() >= hit.getZIndex()) hit = m;
            }
        }
        if (hit != null) {
            // The listener's return value is ignored; in the SDK a false return also centres the
            // camera on the marker and opens its info window.
            if (markerClickListener != null) markerClickListener.onMarkerClick(hit);
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        polylines.clear();
    }

    /**
     * Only stored, since the projection, the visible region and newLatLngBounds never read it,
     * while the SDK shifts the map's centre by this padding.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * No location-permission check, unlike the SDK, which throws SecurityException when the
     * permission is missing.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { mapClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { cameraIdleListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { cameraMoveListener = listener; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { cameraMoveStartedListener = listener; }

    /** The tiles of this stand-in are loaded once the view has its size. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { view.whenLaidOut(callback::onMapLoaded); }
}
