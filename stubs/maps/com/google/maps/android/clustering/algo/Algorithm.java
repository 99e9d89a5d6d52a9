// Stand-in for android-maps-utils clustering (com.google.maps.android), which draws on the Google Maps SDK: the
// members the app calls.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    boolean addItems(Collection<T> items);
    void clearItems();
    Set<? extends Cluster<T>> getClusters(float zoom);
    Collection<T> getItems();
}
