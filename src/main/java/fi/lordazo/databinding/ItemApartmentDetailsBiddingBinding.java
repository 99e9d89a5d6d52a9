package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import fi.lordazo.base.ui.text.UnderlinedTextView;

/**
 * Constructor order is root, underlined text, left text, right text, which differs from the field
 * order; the left and right texts share a type, so swapping them still compiles.
 */
public final class ItemApartmentDetailsBiddingBinding implements ViewBinding {
    public final AppCompatTextView leftText;
    public final LinearLayout rootLayout;
    public final AppCompatTextView rightText;
    public final UnderlinedTextView underlinedText;

    public ItemApartmentDetailsBiddingBinding(LinearLayout rootLayout, UnderlinedTextView underlinedText, AppCompatTextView leftText, AppCompatTextView rightText) {
        this.rootLayout = rootLayout;
        this.underlinedText = underlinedText;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
