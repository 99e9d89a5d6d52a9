// Stand-in for android-maps-utils clustering (com.google.maps.android), which draws on the Google Maps SDK: the
// members the app calls.
package com.google.maps.android.collections;

import com.google.android.gms.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;

public class MarkerManager {
    public class Collection {
        private final List<Marker> markers = new ArrayList<>();

        public void add(Marker marker) { markers.add(marker); }

        public boolean remove(Marker marker) {
            marker.remove();
            return markers.remove(marker);
        }

        public void clear() {
            for (Marker m : markers) m.remove();
            markers.clear();
        }

        public java.util.Collection<Marker> getMarkers() { return java.util.Collections.unmodifiableList(markers); }
    }

    public Collection newCollection() { return new Collection(); }
}
