/*
 * Holds typed references to the views of a job card whose root is a ConstraintLayout, built from a
 * view tree the caller already has. bind is the only way to create one. It looks up ten child
 * views by id in a fixed order and stops at the first one that is absent. It turns that id into a
 * readable NullPointerException. If every view is present, it passes them with the cast root to
 * the private constructor, and the instance then only hands out its final fields and getRoot.
 */
package fi.lordazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.favorites.FavoriteImageView;

public final class ContentJobBinding implements ViewBinding {
  /**
   * The same object bind received, kept as the ConstraintLayout it was cast to; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View divider;

  /**
   * Declared as the project's FavoriteImageView, so the view under this id must be that class or a
   * subclass; any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final FavoriteImageView favoriteButton;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView missingItemImageView;

  @NonNull
  public final TextView missingItemTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only caller; it stores the arguments without checking them again.
   */
  private ContentJobBinding(@NonNull ConstraintLayout rootView, @NonNull TextView companyNameTextView,
      @NonNull ImageView dateImageView, @NonNull TextView dateTextView, @NonNull View divider,
      @NonNull FavoriteImageView favoriteButton, @NonNull TextView locationTextView,
      @NonNull ImageView logoImageView, @NonNull ImageView missingItemImageView,
      @NonNull TextView missingItemTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.companyNameTextView = companyNameTextView;
    this.dateImageView = dateImageView;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.favoriteButton = favoriteButton;
    this.locationTextView = locationTextView;
    this.logoImageView = logoImageView;
    this.missingItemImageView = missingItemImageView;
    this.missingItemTextView = missingItemTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentJobBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Every break from this block skips the return and lands on the throw below, so the method
    // either returns a fully populated binding or throws.
    missingId: {
      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      FavoriteImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.missingItemImageView;
      ImageView missingItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (missingItemImageView == null) {
        break missingId;
      }

      id = R.id.missingItemTextView;
      TextView missingItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (missingItemTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a tree with all ten children but a different
      // root class still fails here with ClassCastException.
      return new ContentJobBinding((ConstraintLayout) rootView, companyNameTextView, dateImageView,
          dateTextView, divider, favoriteButton, locationTextView, logoImageView,
          missingItemImageView, missingItemTextView, titleTextView);
    }
    // Example: if companyNameTextView and dateImageView are found but dateTextView is not, id
    // still holds R.id.dateTextView, and the message ends with its full resource name in
    // package:id/dateTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
