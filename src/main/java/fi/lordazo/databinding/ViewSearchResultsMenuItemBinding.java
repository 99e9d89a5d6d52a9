package fi.lordazo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewSearchResultsMenuItemBinding implements ViewBinding {
    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * Icon comes first, then title text; both are stored as given without null checks.
     */
    public ViewSearchResultsMenuItemBinding(ImageView imageView, TextView textView) {
        this.iconImage = imageView;
        this.titleText = textView;
    }
}
