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

import fi.lordazo.base.ui.favorites.FavoriteImageView;

/**
 * Binds a card whose single content child supplies the ten views passed to ContentJobBinding.
 */
public final class ItemJobBinding implements ViewBinding {
    public final ContentJobBinding content;
    public final MaterialCardView rootCard;

    public ItemJobBinding(MaterialCardView rootView, ContentJobBinding content) {
        this.rootCard = rootView;
        this.content = content;
    }

    /**
     * Inflates without attaching to parent, then requires the content child and every view beneath
     * it. The first missing one throws NullPointerException with its resource name, so a partial
     * binding is never returned.
     */
    public static ItemJobBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427454, parent, false);
        // The remaining lookups search under contentView, so this child must be found before any
        // of them.
        View contentView = ViewBindings.findChildViewById(rootView, 2131231144);
        if (contentView != null) {
            // Tracks the id of the child view being looked up, for the error message
            int missingId = 2131230906;
            // A view found with the wrong type fails the cast with ClassCastException instead of
            // reaching the null checks.
            TextView firstText = (TextView) ViewBindings.findChildViewById(contentView, 2131230906);
            if (firstText != null) {
                missingId = 2131230946;
                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(contentView, 2131230946);
                if (firstImage != null) {
                    missingId = 2131230947;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(contentView, 2131230947);
                    if (secondText != null) {
                        missingId = 2131231031;
                        FavoriteImageView favoriteImage = (FavoriteImageView) ViewBindings.findChildViewById(contentView, 2131231031);
                        if (favoriteImage != null) {
                            missingId = 2131231182;
                            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(contentView, 2131231182);
                            if (secondImage != null) {
                                missingId = 2131231185;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(contentView, 2131231185);
                                if (thirdText != null) {
                                    missingId = 2131231191;
                                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(contentView, 2131231191);
                                    if (thirdImage != null) {
                                        missingId = 2131231234;
                                        ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(contentView, 2131231234);
                                        if (fourthImage != null) {
                                            missingId = 2131231236;
                                            TextView fourthText = (TextView) ViewBindings.findChildViewById(contentView, 2131231236);
                                            if (fourthText != null) {
                                                missingId = 2131231385;
                                                TextView fifthText = (TextView) ViewBindings.findChildViewById(contentView, 2131231385);
                                                if (fifthText != null) {
                                                    missingId = 2131231619;
                                                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(contentView, 2131231619);
                                                    if (barrier != null) {
                                                        // Throws ClassCastException if the content view is
                                                        // not a ConstraintLayout, even after every child was
                                                        // found.
                                                        ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                                                        // Arguments must follow ContentJobBinding's
                                                        // constructor order; adjacent TextView and ImageView
                                                        // slots accept each other, so a swap still compiles.
                                                        ContentJobBinding contentBinding = new ContentJobBinding(firstText, firstImage, secondText, favoriteImage, secondImage, thirdText, thirdImage, fourthImage, fourthText, fifthText);
                                                        MaterialCardView rootCard = (MaterialCardView) rootView;
                                                        return new ItemJobBinding(rootCard, contentBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId holds the last id tried, which is the first lookup that returned null.
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        }
        // Reached only when the content child itself is missing; its name is resolved through
        // rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131231144)));
    }
}
