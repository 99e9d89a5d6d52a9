package fi.lordazo.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Constructor takes the text before the container, the reverse of the field order; the root is
 * stored as rootCard.
 */
public final class ItemSearchMapBinding implements ViewBinding {
    public final FrameLayout mapContainer;
    public final TextView mapText;
    public final MaterialCardView rootCard;

    public ItemSearchMapBinding(MaterialCardView rootView, TextView mapText, FrameLayout mapContainer) {
        this.rootCard = rootView;
        this.mapText = mapText;
        this.mapContainer = mapContainer;
    }
}
