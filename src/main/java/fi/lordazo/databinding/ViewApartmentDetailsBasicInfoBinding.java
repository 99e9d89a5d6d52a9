/*
 * Binds the view_apartment_details_basic_info layout, which combines two nested layouts with five
 * ApartmentHeadlineItemView rows for top, area, floors, rooms and year. bind finds each child
 * beneath the root. For the two nested layouts it passes the found view to that layout's own bind,
 * so those fields hold nested binding objects rather than views. Construction happens only after
 * all seven lookups and both nested binds succeed, and any failure throws before an instance
 * exists.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.apartment.headline.ApartmentHeadlineItemView;

public final class ViewApartmentDetailsBasicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; its own fields reach the views inside that nested layout.
   */
  @NonNull
  public final ItemApartmentDetailsHeadlineDescriptionBinding descriptionBinding;

  @NonNull
  public final ItemApartmentDetailsBiddingBinding biddingBinding;

  @NonNull
  public final ApartmentHeadlineItemView topItemView;

  @NonNull
  public final ApartmentHeadlineItemView areaItemView;

  @NonNull
  public final ApartmentHeadlineItemView floorsItemView;

  @NonNull
  public final ApartmentHeadlineItemView roomsItemView;

  @NonNull
  public final ApartmentHeadlineItemView yearItemView;

  /**
   * Public; a direct caller supplies both nested bindings itself, and nothing here checks them.
   */
  public ViewApartmentDetailsBasicInfoBinding(@NonNull LinearLayout rootView, @NonNull ItemApartmentDetailsHeadlineDescriptionBinding descriptionBinding, @NonNull ItemApartmentDetailsBiddingBinding biddingBinding, @NonNull ApartmentHeadlineItemView topItemView, @NonNull ApartmentHeadlineItemView areaItemView, @NonNull ApartmentHeadlineItemView floorsItemView, @NonNull ApartmentHeadlineItemView roomsItemView, @NonNull ApartmentHeadlineItemView yearItemView) {
    this.rootView = rootView;
    this.descriptionBinding = descriptionBinding;
    this.biddingBinding = biddingBinding;
    this.topItemView = topItemView;
    this.areaItemView = areaItemView;
    this.floorsItemView = floorsItemView;
    this.roomsItemView = roomsItemView;
    this.yearItemView = yearItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApartmentDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApartmentDetailsBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root; with a parent given,
    // that parent only contributes layout params.
    View root = inflater.inflate(R.layout.view_apartment_details_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApartmentDetailsBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The found view is the root of the nested layout and is handed to its bind.
      id = R.id.descriptionBinding;
      View descriptionBinding = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBinding == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an id missing inside the nested
      // layout is reported ahead of, say, a missing topItemView, and its exception propagates from
      // this method because nothing here catches it.
      ItemApartmentDetailsHeadlineDescriptionBinding binding_descriptionBinding = ItemApartmentDetailsHeadlineDescriptionBinding.bind(descriptionBinding);

      id = R.id.biddingBinding;
      View biddingBinding = ViewBindings.findChildViewById(rootView, id);
      if (biddingBinding == null) {
        break missingId;
      }
      ItemApartmentDetailsBiddingBinding binding_biddingBinding = ItemApartmentDetailsBiddingBinding.bind(biddingBinding);

      // From here on the lookups are plain views again.
      id = R.id.topItemView;
      ApartmentHeadlineItemView topItemView = ViewBindings.findChildViewById(rootView, id);
      if (topItemView == null) {
        break missingId;
      }

      id = R.id.areaItemView;
      ApartmentHeadlineItemView areaItemView = ViewBindings.findChildViewById(rootView, id);
      if (areaItemView == null) {
        break missingId;
      }

      id = R.id.floorsItemView;
      ApartmentHeadlineItemView floorsItemView = ViewBindings.findChildViewById(rootView, id);
      if (floorsItemView == null) {
        break missingId;
      }

      id = R.id.roomsItemView;
      ApartmentHeadlineItemView roomsItemView = ViewBindings.findChildViewById(rootView, id);
      if (roomsItemView == null) {
        break missingId;
      }

      id = R.id.yearItemView;
      ApartmentHeadlineItemView yearItemView = ViewBindings.findChildViewById(rootView, id);
      if (yearItemView == null) {
        break missingId;
      }

      // Only the root is cast; the nested bindings were built above.
      return new ViewApartmentDetailsBasicInfoBinding((LinearLayout) rootView, binding_descriptionBinding, binding_biddingBinding, topItemView, areaItemView, floorsItemView, roomsItemView, yearItemView);
    }
    // Reached only for ids looked up in this method, never for failures raised inside the nested
    // binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
