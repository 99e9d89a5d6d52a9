// Stand-in for android-maps-utils clustering (com.google.maps.android), which draws on the Google Maps SDK: the
// members the app calls.
package com.google.maps.android.clustering;

import android.content.Context;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;
import java.util.Collection;

/** Groups the items it is given and hands the clusters to its renderer; passes marker clicks to the listeners. */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> { boolean onClusterClick(Cluster<T> cluster); }
    public interface OnClusterItemClickListener<T extends ClusterItem> { boolean onClusterItemClick(T item); }

    private final GoogleMap map;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    private Algorithm<T> algorithm;
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> clusterItemClickListener;
    private float clusteredZoom = -1f;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        MarkerManager markerManager = new MarkerManager();
        markers = markerManager.newCollection();
        clusterMarkers = markerManager.newCollection();
        algorithm = new NonHierarchicalViewBasedAlgorithm<>(0, 0);
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public MarkerManager.Collection getMarkerCollection() { return markers; }
    public MarkerManager.Collection getClusterMarkerCollection() { return clusterMarkers; }

    public void setAlgorithm(Algorithm<T> algorithm) {
        algorithm.addItems(this.algorithm.getItems());
        this.algorithm = algorithm;
    }

    public Algorithm<T> getAlgorithm() { return algorithm; }

    /**
     * Just swaps the field; the library also clears both marker collections and calls cluster().
     */
    public void setRenderer(ClusterRenderer<T> renderer) { this.renderer = renderer; }
    public ClusterRenderer<T> getRenderer() { return renderer; }

    public boolean addItems(Collection<T> items) { return algorithm.addItems(items); }
    public void clearItems() { algorithm.clearItems(); }

    /**
     * Runs synchronously on the calling thread; the library clusters in a background task and
     * renders afterwards.
     */
    public void cluster() {
        clusteredZoom = map.getCameraPosition().zoom;
        renderer.onClustersChanged(algorithm.getClusters(clusteredZoom));
    }

    @Override
    public void onCameraIdle() {
        // Reclusters only on a zoom change; the library also reclusters on panning when its
        // algorithm asks for it.
        if (map.getCameraPosition().zoom != clusteredZoom) cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        T item = renderer.getClusterItem(marker);
        if (item != null) return clusterItemClickListener != null && clusterItemClickListener.onClusterItemClick(item);
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        return false;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) { clusterClickListener = listener; }
    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) { clusterItemClickListener = listener; }
}
