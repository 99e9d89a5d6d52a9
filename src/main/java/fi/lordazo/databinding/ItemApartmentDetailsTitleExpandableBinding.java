package fi.lordazo.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Constructor takes the expand icon before the title text; the root and both views are stored
 * without checks.
 */
public final class ItemApartmentDetailsTitleExpandableBinding implements ViewBinding {
    public final ImageView expandIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public ItemApartmentDetailsTitleExpandableBinding(ConstraintLayout rootLayout, ImageView expandIcon, AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.expandIcon = expandIcon;
        this.titleText = titleText;
    }
}
