/*
 * Binds item_apartment_details_no_viewings: a LinearLayout root with two AppCompatTextView
 * children, textView and underlinedTextView. inflate creates the layout and calls bind. bind
 * resolves both children by id and constructs the binding, or it throws naming the first child it
 * could not find.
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

public final class ItemApartmentDetailsNoViewingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView underlinedTextView;

  public ItemApartmentDetailsNoViewingsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView underlinedTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.underlinedTextView = underlinedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsNoViewingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsNoViewingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without adding it; the
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.item_apartment_details_no_viewings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsNoViewingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If textView is missing, the search ends here and underlinedTextView is never looked up.
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.underlinedTextView;
      AppCompatTextView underlinedTextView = ViewBindings.findChildViewById(rootView, id);
      if (underlinedTextView == null) {
        break missingId;
      }

      // Needs a LinearLayout root; other root classes throw ClassCastException.
      return new ItemApartmentDetailsNoViewingsBinding((LinearLayout) rootView, textView, underlinedTextView);
    }
    // getResourceName converts id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
