// Stand-in for the Google Maps SDK (play-services-maps), which needs the Play services app to render: the members
// the app calls, kept in plain Java objects.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** The image of a marker; this stand-in keeps the bitmap (null for the default marker). */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }

    Bitmap getBitmap() { return bitmap; }
}
