// Stand-in for android-maps-utils clustering (com.google.maps.android), which draws on the Google Maps SDK: the
// members the app calls.
package com.google.maps.android.clustering.view;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** Puts one marker per cluster or per item on the map each time the clusters change. */
public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private final GoogleMap map;
    private final ClusterManager<T> clusterManager;
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    private int minClusterSize = 4;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.clusterManager = clusterManager;
    }

    public void setMinClusterSize(int minClusterSize) { this.minClusterSize = minClusterSize; }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) { return cluster.getSize() >= minClusterSize; }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) { }
    protected void onClusterItemRendered(T clusterItem, Marker marker) { }
    protected void onClusterItemUpdated(T item, Marker marker) { }
    /**
     * Empty here; the library's default sets an icon showing the cluster size.
     */
    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) { }
    protected void onClusterRendered(Cluster<T> cluster, Marker marker) { }
    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) { }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Removes the markers of both collections and adds new ones on each call, so this class
        // never calls onClusterItemUpdated or onClusterUpdated; the library reuses lasting markers
        // and calls those.
        clusterManager.getMarkerCollection().clear();
        clusterManager.getClusterMarkerCollection().clear();
        itemMarkers.clear();
        clusterMarkers.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = map.addMarker(options);
                clusterManager.getClusterMarkerCollection().add(marker);
                clusterMarkers.put(marker, cluster);
                onClusterRendered(cluster, marker);
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition());
                    // Set before the hook so overrides keep them; the library sets them inside
                    // onBeforeClusterItemRendered.
                    if (item.getTitle() != null) options.title(item.getTitle());
                    if (item.getSnippet() != null) options.snippet(item.getSnippet());
                    onBeforeClusterItemRendered(item, options);
                    Marker marker = map.addMarker(options);
                    clusterManager.getMarkerCollection().add(marker);
                    itemMarkers.put(marker, item);
                    onClusterItemRendered(item, marker);
                }
            }
        }
    }

    @Override public Cluster<T> getCluster(Marker marker) { return clusterMarkers.get(marker); }

    @Override public T getClusterItem(Marker marker) { return itemMarkers.get(marker); }
}
