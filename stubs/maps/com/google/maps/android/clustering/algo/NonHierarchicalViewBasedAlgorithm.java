// Stand-in for android-maps-utils clustering (com.google.maps.android), which draws on the Google Maps SDK: the
// members the app calls.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups the items by a grid of 100 units (of a 256-unit world at zoom 0) at the zoom; a cluster sits on its first
 * item. The view size of the real algorithm is kept but not used.
 */
public class NonHierarchicalViewBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private final List<T> items = new ArrayList<>();

    public NonHierarchicalViewBasedAlgorithm(int screenWidth, int screenHeight) { }

    @Override public boolean addItems(Collection<T> items) { return this.items.addAll(items); }

    @Override public void clearItems() { items.clear(); }

    @Override public Collection<T> getItems() { return new ArrayList<>(items); }

    @Override
    public Set<? extends Cluster<T>> getClusters(float zoom) {
        double cells = 256.0 * Math.pow(2, zoom) / 100.0;
        Map<String, StaticCluster<T>> grid = new LinkedHashMap<>();
        for (T item : items) {
            LatLng p = item.getPosition();
            double x = (p.longitude + 180.0) / 360.0;
            double s = Math.sin(Math.toRadians(p.latitude));
            double y = 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
            String cell = (long) Math.floor(x * cells) + ":" + (long) Math.floor(y * cells);
            StaticCluster<T> cluster = grid.get(cell);
            if (cluster == null) grid.put(cell, cluster = new StaticCluster<>(p));
            cluster.add(item);
        }
        return new LinkedHashSet<>(grid.values());
    }
}
