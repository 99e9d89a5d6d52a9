/*
 * Binds item_job, a MaterialCardView root whose content child is wrapped as a ContentJobBinding.
 * inflate inflates with the parent and hands the root to bind. bind finds R.id.content and throws
 * naming it if missing; otherwise it builds the nested binding before this one.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import fi.lordazo.R;

/**
 * Binds a card whose single content child supplies the views of ContentJobBinding.
 */
public final class ItemJobBinding implements ViewBinding {
  @NonNull
  public final ContentJobBinding content;

  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Private, so instances come only from inflate or bind.
   */
  private ItemJobBinding(@NonNull MaterialCardView rootCard, @NonNull ContentJobBinding content) {
    this.rootCard = rootCard;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCard;
  }

  /**
   * Inflates without attaching to parent; the RecyclerView adds the card itself.
   */
  @NonNull
  public static ItemJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Parent may be null; then the card gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_job, parent, false);
    return bind(root);
  }

  @NonNull
  public static ItemJobBinding bind(@NonNull View rootView) {
    int id = R.id.content;
    View content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any exception from ContentJobBinding.bind propagates unchanged.
    ContentJobBinding contentBinding = ContentJobBinding.bind(content);
    // Root must be a MaterialCardView.
    return new ItemJobBinding((MaterialCardView) rootView, contentBinding);
  }
}
