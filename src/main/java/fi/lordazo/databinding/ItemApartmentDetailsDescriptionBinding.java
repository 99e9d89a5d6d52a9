package fi.lordazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Constructor order is root, title, then description; the two TextView slots accept each other, so
 * a swap compiles.
 */
public final class ItemApartmentDetailsDescriptionBinding implements ViewBinding {
    public final TextView descriptionText;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    public ItemApartmentDetailsDescriptionBinding(LinearLayout rootLayout, TextView titleText, TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
