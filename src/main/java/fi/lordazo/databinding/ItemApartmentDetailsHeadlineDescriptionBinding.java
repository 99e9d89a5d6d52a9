package fi.lordazo.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps no root field, only the three texts, passed as headline, description, subtext; all share
 * one type.
 */
public final class ItemApartmentDetailsHeadlineDescriptionBinding implements ViewBinding {
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView headlineText;
    public final AppCompatTextView subtext;

    public ItemApartmentDetailsHeadlineDescriptionBinding(AppCompatTextView headlineText, AppCompatTextView descriptionText, AppCompatTextView subtext) {
        this.headlineText = headlineText;
        this.descriptionText = descriptionText;
        this.subtext = subtext;
    }
}
