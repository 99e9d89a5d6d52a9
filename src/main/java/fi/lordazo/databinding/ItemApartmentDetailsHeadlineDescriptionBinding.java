/*
 * Binds item_apartment_details_headline_description: a LinearLayout root with three
 * AppCompatTextView children for new-development, description and location text. inflate inflates
 * the layout, then calls bind. bind looks up newDevelopmentTextView, descriptionTextView and
 * locationTextView in that order and constructs only when all are present.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemApartmentDetailsHeadlineDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView newDevelopmentTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView locationTextView;

  public ItemApartmentDetailsHeadlineDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView newDevelopmentTextView, @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView locationTextView) {
    this.rootView = rootView;
    this.newDevelopmentTextView = newDevelopmentTextView;
    this.descriptionTextView = descriptionTextView;
    this.locationTextView = locationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsHeadlineDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsHeadlineDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false, so the addView below is the single point of attachment.
    View root = inflater.inflate(R.layout.item_apartment_details_headline_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsHeadlineDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when locationTextView alone is missing the
      // first two succeed, id holds R.id.locationTextView, and the break reports it.
      id = R.id.newDevelopmentTextView;
      AppCompatTextView newDevelopmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (newDevelopmentTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      AppCompatTextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemApartmentDetailsHeadlineDescriptionBinding((LinearLayout) rootView, newDevelopmentTextView, descriptionTextView, locationTextView);
    }
    // Runs only after a break; the successful path returns before reaching it.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
