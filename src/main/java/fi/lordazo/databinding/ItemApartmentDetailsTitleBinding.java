package fi.lordazo.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Title comes before subtitle in the constructor; both share one type, so a swap compiles.
 */
public final class ItemApartmentDetailsTitleBinding implements ViewBinding {
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public ItemApartmentDetailsTitleBinding(AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
