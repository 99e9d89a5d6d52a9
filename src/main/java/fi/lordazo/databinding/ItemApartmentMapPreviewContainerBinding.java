package fi.lordazo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The rootView parameter is stored as rootFrame; the map container is the only other reference.
 */
public final class ItemApartmentMapPreviewContainerBinding implements ViewBinding {
    public final LinearLayout mapContainer;
    public final FrameLayout rootFrame;

    public ItemApartmentMapPreviewContainerBinding(FrameLayout rootView, LinearLayout mapContainer) {
        this.rootFrame = rootView;
        this.mapContainer = mapContainer;
    }
}
