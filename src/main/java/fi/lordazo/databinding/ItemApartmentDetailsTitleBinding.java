/*
 * Binds item_apartment_details_title, a LinearLayout root with one AppCompatTextView,
 * titleTextView. inflate inflates the layout and delegates to bind, which finds titleTextView by
 * id and throws naming it if absent.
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

public final class ItemApartmentDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ItemApartmentDetailsTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.item_apartment_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; a miss breaks straight to the throw with id on
      // R.id.titleTextView.
      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemApartmentDetailsTitleBinding((LinearLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when the title view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
