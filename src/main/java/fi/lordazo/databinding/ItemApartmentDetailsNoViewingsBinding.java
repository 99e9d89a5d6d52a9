package fi.lordazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import fi.lordazo.base.ui.text.UnderlinedTextView;

/**
 * The underlined link text comes last, after the message text; all three references are stored
 * without checks.
 */
public final class ItemApartmentDetailsNoViewingsBinding implements ViewBinding {
    public final UnderlinedTextView linkText;
    public final TextView messageText;
    public final LinearLayout rootLayout;

    public ItemApartmentDetailsNoViewingsBinding(LinearLayout rootLayout, TextView messageText, UnderlinedTextView linkText) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.linkText = linkText;
    }
}
