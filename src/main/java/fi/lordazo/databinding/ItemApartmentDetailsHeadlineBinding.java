/*
 * Binds the apartment details headline. Its LinearLayout root holds a share button, a favorite
 * check box and three included sub-layouts. For each include, bind first finds the include's root
 * view by id and then hands it to that sub-layout's own binding class. As a result, the headline
 * exposes nested bindings rather than raw views. bind has no try or catch, so anything a nested
 * bind throws leaves this method unchanged.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemApartmentDetailsHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Typed as CheckBox; the view under this id must be a CheckBox or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CheckBox favoriteButton;

  /**
   * These three fields hold nested binding objects rather than views; their own getRoot gives the
   * included view.
   */
  @NonNull
  public final ViewApartmentDetailsBasicInfoBinding basicInfo;

  @NonNull
  public final ItemApartmentMapPreviewContainerBinding mapPreview;

  @NonNull
  public final ViewApartmentDetailsVendorBinding vendorDetails;

  /**
   * Stores the arguments as given, with no lookup or check that the nested bindings belong to
   * rootView.
   */
  public ItemApartmentDetailsHeadlineBinding(@NonNull LinearLayout rootView, @NonNull ImageButton shareButton, @NonNull CheckBox favoriteButton, @NonNull ViewApartmentDetailsBasicInfoBinding basicInfo, @NonNull ItemApartmentMapPreviewContainerBinding mapPreview, @NonNull ViewApartmentDetailsVendorBinding vendorDetails) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.basicInfo = basicInfo;
    this.mapPreview = mapPreview;
    this.vendorDetails = vendorDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached with parent only supplying layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_apartment_details_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsHeadlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      CheckBox favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.basicInfo;
      // Looked up as a plain View because only the include's root is needed here; the nested class
      // does the lookups inside it.
      View basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }
      // Runs before mapPreview is looked up, so an incomplete basicInfo include raises its error
      // first even if later views are also absent.
      ViewApartmentDetailsBasicInfoBinding binding_basicInfo = ViewApartmentDetailsBasicInfoBinding.bind(basicInfo);

      id = R.id.mapPreview;
      View mapPreview = ViewBindings.findChildViewById(rootView, id);
      if (mapPreview == null) {
        break missingId;
      }
      ItemApartmentMapPreviewContainerBinding binding_mapPreview = ItemApartmentMapPreviewContainerBinding.bind(mapPreview);

      id = R.id.vendorDetails;
      View vendorDetails = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetails == null) {
        break missingId;
      }
      ViewApartmentDetailsVendorBinding binding_vendorDetails = ViewApartmentDetailsVendorBinding.bind(vendorDetails);

      // Reached only after all five lookups and all three nested binds succeed; the root must be a
      // LinearLayout.
      return new ItemApartmentDetailsHeadlineBinding((LinearLayout) rootView, shareButton, favoriteButton, binding_basicInfo, binding_mapPreview, binding_vendorDetails);
    }
    // Reached only from a break, so the message names one of the five ids looked up here, never an
    // id inside an include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
