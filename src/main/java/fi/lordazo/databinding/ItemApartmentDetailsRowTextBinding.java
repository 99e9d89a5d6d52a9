package fi.lordazo.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the title and value texts; no root or extra view is held.
 */
public final class ItemApartmentDetailsRowTextBinding implements ViewBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public ItemApartmentDetailsRowTextBinding(AppCompatTextView titleText, AppCompatTextView valueText) {
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
