// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move; resolved against the map's current camera and size when it is applied. */
public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) { this.move = move; }
}
