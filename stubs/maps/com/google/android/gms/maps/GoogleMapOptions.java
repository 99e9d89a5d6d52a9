// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    private CameraPosition camera;
    private boolean liteMode;
    private boolean mapToolbarEnabled = true;

    public GoogleMapOptions camera(CameraPosition camera) { this.camera = camera; return this; }
    public GoogleMapOptions liteMode(boolean enabled) { liteMode = enabled; return this; }
    public GoogleMapOptions mapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; return this; }
    public CameraPosition getCamera() { return camera; }
    public Boolean getLiteMode() { return liteMode; }
    public Boolean getMapToolbarEnabled() { return mapToolbarEnabled; }
}
