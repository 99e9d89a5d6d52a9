/*
 * Binds item_apartment_map_preview_container: a FrameLayout root with a FrameLayout
 * mapPreviewContainer and a LinearLayout noLocationInfoContainer. inflate inflates the layout and
 * forwards to bind, which resolves both containers by id. No map is created and no visibility is
 * chosen here; the binding only exposes the two containers.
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
import fi.lordazo.R;

public final class ItemApartmentMapPreviewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mapPreviewContainer;

  @NonNull
  public final LinearLayout noLocationInfoContainer;

  public ItemApartmentMapPreviewContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mapPreviewContainer, @NonNull LinearLayout noLocationInfoContainer) {
    this.rootView = rootView;
    this.mapPreviewContainer = mapPreviewContainer;
    this.noLocationInfoContainer = noLocationInfoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentMapPreviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached instance without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentMapPreviewContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False, so the one addView below attaches; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apartment_map_preview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentMapPreviewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mapPreviewContainer is searched first, so a layout missing both containers reports this
      // id.
      id = R.id.mapPreviewContainer;
      FrameLayout mapPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapPreviewContainer == null) {
        break missingId;
      }

      id = R.id.noLocationInfoContainer;
      // Must be a LinearLayout; a view with this id of another class throws ClassCastException
      // here.
      LinearLayout noLocationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (noLocationInfoContainer == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout.
      return new ItemApartmentMapPreviewContainerBinding((FrameLayout) rootView, mapPreviewContainer, noLocationInfoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
