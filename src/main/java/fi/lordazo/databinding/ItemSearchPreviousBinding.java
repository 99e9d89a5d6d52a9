/*
 * Binds item_search_previous: a MaterialCardView root whose content child is wrapped as a
 * ContentSavedSearchBinding. inflate inflates the layout and calls bind. bind finds R.id.content,
 * builds the nested binding, and stores the root both as rootView and as rootCard.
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

public final class ItemSearchPreviousBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * References the same card as rootView.
   */
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final ContentSavedSearchBinding content;

  /**
   * Private; instances come only from bind or inflate.
   */
  private ItemSearchPreviousBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView rootCard, @NonNull ContentSavedSearchBinding content) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPreviousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; the addView below is the only attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_previous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPreviousBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is; only a missing content view uses the
      // message below.
      ContentSavedSearchBinding content = ContentSavedSearchBinding.bind(contentView);

      // The cast runs after the content lookup, so a missing content view is reported first.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      return new ItemSearchPreviousBinding((MaterialCardView) rootView, rootCard, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
