// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass = true, toolbar = true, gestures = true, myLocationButton = true, zoomControls = true, indoorLevelPicker = true;

    UiSettings() { }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public boolean isCompassEnabled() { return compass; }
    public void setMapToolbarEnabled(boolean enabled) { toolbar = enabled; }
    public boolean isMapToolbarEnabled() { return toolbar; }
    public void setAllGesturesEnabled(boolean enabled) { gestures = enabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPicker = enabled; }
}
