// Stand-in for android-maps-utils clustering (com.google.maps.android), which draws on the Google Maps SDK: the
// members the app calls.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;
import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();
    Collection<T> getItems();
    int getSize();
}
