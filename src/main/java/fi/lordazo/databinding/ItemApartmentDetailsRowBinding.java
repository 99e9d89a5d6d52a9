package fi.lordazo.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as the full-column row but rooted in a ConstraintLayout; the three texts share one
 * type and go title, value, extra.
 */
public final class ItemApartmentDetailsRowBinding implements ViewBinding {
    public final AppCompatTextView extraText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public ItemApartmentDetailsRowBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView extraText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
