// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.CameraPosition;
import java.util.ArrayList;
import java.util.List;

/** A blank view holding a GoogleMap: a drag pans the camera, a tap clicks a marker or the map. */
public class MapView extends FrameLayout {
    private final GoogleMap map;
    private final List<Runnable> whenLaidOut = new ArrayList<>();
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) { this(context, (GoogleMapOptions) null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Ignores the map attributes in attrs, such as camera target and zoom, which the SDK reads
        // into its options.
        map = new GoogleMap(this, null);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        map = new GoogleMap(this, options != null ? options.getCamera() : null);
    }

    /**
     * These lifecycle calls do nothing here; the SDK's MapView needs them forwarded to create,
     * show and release the map.
     */
    public void onCreate(Bundle savedInstanceState) { }
    public void onStart() { }
    public void onResume() { }
    public void onPause() { }
    public void onStop() { }
    public void onDestroy() { }
    public void onLowMemory() { }
    public void onSaveInstanceState(Bundle outState) { }

    /** The map is ready once the view has its size. */
    public void getMapAsync(OnMapReadyCallback callback) { whenLaidOut(() -> callback.onMapReady(map)); }

    void whenLaidOut(Runnable action) {
        if (getWidth() > 0 && getHeight() > 0) post(action); else whenLaidOut.add(action);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0 && !whenLaidOut.isEmpty()) {
            List<Runnable> actions = new ArrayList<>(whenLaidOut);
            whenLaidOut.clear();
            for (Runnable action : actions) post(action);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger pan with no pinch zoom or rotation, and UiSettings gesture
                // switches are not consulted, unlike the SDK.
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    CameraPosition camera = map.getCameraPosition();
                    Projection projection = map.getProjection();
                    Point center = projection.toScreenLocation(camera.target);
                    center.offset(Math.round(lastX - event.getX()), Math.round(lastY - event.getY()));
                    map.setCamera(new CameraPosition(projection.fromScreenLocation(center), camera.zoom, 0f, 0f),
                            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    map.tap(Math.round(event.getX()), Math.round(event.getY()));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
