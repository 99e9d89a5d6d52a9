/*
 * Binds item_apartment_details_sections: a LinearLayout root with three FrameLayout containers and
 * three MaterialButtons. inflate inflates the layout and calls bind. bind looks up six children by
 * id in a fixed order and constructs the binding only if all six exist, so every public field is
 * non-null. The binding sets no text, visibility or listeners.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ItemApartmentDetailsSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while three of the ids use underscores, such as R.id.empty_no_data
   * mapping to this field.
   */
  @NonNull
  public final FrameLayout emptyNoData;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final FrameLayout requestButtonContainer;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final FrameLayout listingInfo;

  @NonNull
  public final MaterialButton servicesButton;

  public ItemApartmentDetailsSectionsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout emptyNoData, @NonNull MaterialButton firstButton, @NonNull FrameLayout requestButtonContainer, @NonNull MaterialButton secondButton, @NonNull FrameLayout listingInfo, @NonNull MaterialButton servicesButton) {
    this.rootView = rootView;
    this.emptyNoData = emptyNoData;
    this.firstButton = firstButton;
    this.requestButtonContainer = requestButtonContainer;
    this.secondButton = secondButton;
    this.listingInfo = listingInfo;
    this.servicesButton = servicesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsSectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps attachment to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_apartment_details_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsSectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: emptyNoData, firstButton, requestButtonContainer, secondButton,
      // listingInfo, servicesButton. If secondButton is missing, the fourth check breaks with id
      // on R.id.secondButton and the last two views are never searched.
      id = R.id.empty_no_data;
      FrameLayout emptyNoData = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoData == null) {
        break missingId;
      }

      id = R.id.firstButton;
      // A view under this id of a class other than MaterialButton throws ClassCastException at
      // this assignment.
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.request_button_container;
      FrameLayout requestButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestButtonContainer == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.listing_info;
      FrameLayout listingInfo = ViewBindings.findChildViewById(rootView, id);
      if (listingInfo == null) {
        break missingId;
      }

      id = R.id.servicesButton;
      MaterialButton servicesButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesButton == null) {
        break missingId;
      }

      // Arguments follow constructor order; the root must be a LinearLayout.
      return new ItemApartmentDetailsSectionsBinding((LinearLayout) rootView, emptyNoData, firstButton, requestButtonContainer, secondButton, listingInfo, servicesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
