package fi.lordazo.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The card root is stored as rootCard; the card content is reached through a nested binding.
 */
public final class ItemFeedSavedSearchBinding implements ViewBinding {
    public final ContentSavedSearchFeedBinding content;
    public final MaterialCardView rootCard;

    public ItemFeedSavedSearchBinding(MaterialCardView rootView, ContentSavedSearchFeedBinding content) {
        this.rootCard = rootView;
        this.content = content;
    }
}
