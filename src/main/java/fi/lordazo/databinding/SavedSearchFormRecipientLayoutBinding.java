/*
 * Gathers the views of the saved_search_form_recipient_layout: primary and secondary email texts,
 * the layout holding the secondary email, a remove icon, and the add extra email text. bind checks
 * each of the five ids below the root in turn and builds the holder through the private
 * constructor; inflate only produces the tree for it. No instance is made unless every view was
 * found.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class SavedSearchFormRecipientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addExtraEmailTextView;

  @NonNull
  public final TextView primaryEmailTextView;

  @NonNull
  public final ImageView removeSecondaryEmailImageView;

  /**
   * Looked up beneath the root, so it is not the same view as rootView.
   */
  @NonNull
  public final LinearLayout secondaryEmailLayout;

  @NonNull
  public final TextView secondaryEmailTextView;

  /**
   * Stores the views bind found; it is private and has no other caller.
   */
  private SavedSearchFormRecipientLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addExtraEmailTextView, @NonNull TextView primaryEmailTextView, @NonNull ImageView removeSecondaryEmailImageView, @NonNull LinearLayout secondaryEmailLayout, @NonNull TextView secondaryEmailTextView) {
    this.rootView = rootView;
    this.addExtraEmailTextView = addExtraEmailTextView;
    this.primaryEmailTextView = primaryEmailTextView;
    this.removeSecondaryEmailImageView = removeSecondaryEmailImageView;
    this.secondaryEmailLayout = secondaryEmailLayout;
    this.secondaryEmailTextView = secondaryEmailTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchFormRecipientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the new root without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchFormRecipientLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root itself, which bind
    // needs; attachment follows as a separate addView.
    View root = inflater.inflate(R.layout.saved_search_form_recipient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchFormRecipientLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to it; for example, if only secondaryEmailTextView
    // is absent, four lookups succeed and the fifth breaks out.
    missingId: {
      id = R.id.addExtraEmailTextView;
      TextView addExtraEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (addExtraEmailTextView == null) {
        break missingId;
      }

      id = R.id.primaryEmailTextView;
      TextView primaryEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryEmailTextView == null) {
        break missingId;
      }

      id = R.id.removeSecondaryEmailImageView;
      ImageView removeSecondaryEmailImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeSecondaryEmailImageView == null) {
        break missingId;
      }

      id = R.id.secondaryEmailLayout;
      LinearLayout secondaryEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailLayout == null) {
        break missingId;
      }

      id = R.id.secondaryEmailTextView;
      TextView secondaryEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryEmailTextView == null) {
        break missingId;
      }

      // Cast assumes the layout root is a LinearLayout.
      return new SavedSearchFormRecipientLayoutBinding((LinearLayout) rootView, addExtraEmailTextView, primaryEmailTextView, removeSecondaryEmailImageView, secondaryEmailLayout, secondaryEmailTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
