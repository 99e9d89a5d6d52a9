/*
 * Gives typed access to item_apartment_details_description, a LinearLayout holding a title text
 * view and a body text view. inflate creates the tree and forwards its root to bind; bind can also
 * take a root inflated elsewhere. Either path yields both children or an exception.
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

public final class ItemApartmentDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  public ItemApartmentDetailsDescriptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView descriptionTitleText, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.descriptionTitleText = descriptionTitleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.item_apartment_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing id is reported; a layout lacking both children names
    // descriptionTitleText because that lookup runs first.
    missingId: {
      id = R.id.descriptionTitleText;
      AppCompatTextView descriptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemApartmentDetailsDescriptionBinding((LinearLayout) rootView, descriptionTitleText, descriptionText);
    }
    // Turns the numeric id into its resource name through rootView's Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
