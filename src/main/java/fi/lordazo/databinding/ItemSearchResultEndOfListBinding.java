package fi.lordazo.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemSearchResultEndOfListBinding implements ViewBinding {
    public final MaterialCardView cardView;
    public final TextView messageText;

    /**
     * Both views come from the caller; nothing here inflates, binds or null-checks them.
     */
    public ItemSearchResultEndOfListBinding(MaterialCardView materialCardView, TextView textView) {
        this.cardView = materialCardView;
        this.messageText = textView;
    }
}
