/*
 * Binds item_search_map: a MaterialCardView root with a FrameLayout mapContainer and a TextView
 * mapText. inflate inflates the layout and calls bind. bind resolves both children by id, then
 * stores the root twice: as rootView for getRoot and as the public rootCard.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import fi.lordazo.R;

public final class ItemSearchMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; it lets callers reach the card through a public field.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final TextView mapText;

  /**
   * Private, so instances come only from bind or inflate.
   */
  private ItemSearchMapBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView rootCard, @NonNull FrameLayout mapContainer, @NonNull TextView mapText) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.mapContainer = mapContainer;
    this.mapText = mapText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; the addView below attaches once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Reached only if mapContainer exists; a missing mapText leaves id on R.id.mapText.
      id = R.id.mapText;
      TextView mapText = ViewBindings.findChildViewById(rootView, id);
      if (mapText == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before
      // any ClassCastException from a non-card root.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      return new ItemSearchMapBinding((MaterialCardView) rootView, rootCard, mapContainer, mapText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
