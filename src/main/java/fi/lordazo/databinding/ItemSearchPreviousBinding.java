package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemSearchPreviousBinding implements ViewBinding {
    public final ContentSavedSearchBinding content;
    public final MaterialCardView rootCard;

    public ItemSearchPreviousBinding(MaterialCardView rootView, ContentSavedSearchBinding content) {
        this.rootCard = rootView;
        this.content = content;
    }

    /**
     * Inflates unattached, requires the content child first, then checks five children in order.
     * The first one missing is named in the NullPointerException, so no partial binding is
     * returned.
     */
    public static ItemSearchPreviousBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427466, parent, false);
        View contentView = ViewBindings.findChildViewById(rootView, 2131231416);
        if (contentView != null) {
            // Tracks the id of the child view being looked up, for the error message
            int missingId = 2131230830;
            // A view of the wrong type fails the cast with ClassCastException before the null
            // check runs.
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(contentView, 2131230830);
            if (arrowImage != null) {
                missingId = 2131230839;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(contentView, 2131230839);
                if (barrier != null) {
                    missingId = 2131231441;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(contentView, 2131231441);
                    if (iconImage != null) {
                        missingId = 2131231571;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(contentView, 2131231571);
                        if (titleText != null) {
                            missingId = 2131231604;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(contentView, 2131231604);
                            if (subtitleText != null) {
                                // Throws ClassCastException if the content view is not a
                                // ConstraintLayout.
                                ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                                // Arguments go icon, title, subtitle; title and subtitle share a
                                // type, so swapping them compiles.
                                ContentSavedSearchBinding contentBinding = new ContentSavedSearchBinding(iconImage, titleText, subtitleText);
                                MaterialCardView rootCard = (MaterialCardView) rootView;
                                return new ItemSearchPreviousBinding(rootCard, contentBinding);
                            }
                        }
                    }
                }
            }
            // missingId names the first child lookup that returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        }
        // Reached only when the content child is missing; its name is resolved through rootView's
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131231416)));
    }
}
