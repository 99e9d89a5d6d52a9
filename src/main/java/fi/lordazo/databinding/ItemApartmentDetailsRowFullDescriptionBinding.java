package fi.lordazo.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The second text slot holds a description rather than a value; the order is root, title,
 * description, extra, all texts of one type.
 */
public final class ItemApartmentDetailsRowFullDescriptionBinding implements ViewBinding {
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView extraText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public ItemApartmentDetailsRowFullDescriptionBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView extraText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.extraText = extraText;
    }
}
