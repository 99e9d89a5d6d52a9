/*
 * Binds a MaterialCardView root whose content child is wrapped as a ContentSavedSearchFeedBinding.
 * bind, the only factory here, finds R.id.content and throws naming it if missing; otherwise it
 * builds the nested binding and then this one.
 */
package fi.lordazo.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import fi.lordazo.R;

public final class ItemFeedSavedSearchBinding implements ViewBinding {
    public final ContentSavedSearchFeedBinding content;
    public final MaterialCardView rootCard;

    /**
     * The card is stored as rootCard and returned by getRoot.
     */
    public ItemFeedSavedSearchBinding(MaterialCardView rootView, ContentSavedSearchFeedBinding content) {
        this.rootCard = rootView;
        this.content = content;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }

    public static ItemFeedSavedSearchBinding bind(View rootView) {
        int id = R.id.content;
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Root must be a MaterialCardView.
        return new ItemFeedSavedSearchBinding((MaterialCardView) rootView, ContentSavedSearchFeedBinding.bind(content));
    }
}
