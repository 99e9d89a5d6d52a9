package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Differs from the constraint-based row only by its LinearLayout root; the argument order is root,
 * title, value, extra.
 */
public final class ItemApartmentDetailsRowFullColumnBinding implements ViewBinding {
    public final AppCompatTextView extraText;
    public final LinearLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;

    public ItemApartmentDetailsRowFullColumnBinding(LinearLayout rootLayout, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView extraText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
