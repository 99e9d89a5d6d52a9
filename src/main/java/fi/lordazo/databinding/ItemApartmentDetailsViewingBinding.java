/*
 * Binds a LinearLayout row for a viewing entry: a clickable LinearLayout, two AppCompatTextViews
 * and a MaterialButton. inflate creates the layout unattached, optionally adds it to the parent,
 * and passes it to bind. bind resolves the four children in field order and throws at the first
 * absent one, so every field of a returned binding is non-null.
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
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ItemApartmentDetailsViewingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named button but typed as LinearLayout; the view under id button in this layout must be a
   * LinearLayout, whereas the notifications layout expects a MaterialButton under the same id.
   */
  @NonNull
  public final LinearLayout button;

  /**
   * Both text fields are typed as AppCompatTextView, so a plain TextView under these ids fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final MaterialButton showLiveButton;

  /**
   * Stores the views as given; callers using it directly must pass matching children, as nothing
   * is checked.
   */
  public ItemApartmentDetailsViewingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout button, @NonNull AppCompatTextView timeTextView, @NonNull AppCompatTextView descriptionTextView, @NonNull MaterialButton showLiveButton) {
    this.rootView = rootView;
    this.button = button;
    this.timeTextView = timeTextView;
    this.descriptionTextView = descriptionTextView;
    this.showLiveButton = showLiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsViewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsViewingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_apartment_details_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsViewingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the failed view.
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.showLiveButton;
      MaterialButton showLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (showLiveButton == null) {
        break missingId;
      }

      // Reached only when all four were found; the root must also be a LinearLayout.
      return new ItemApartmentDetailsViewingBinding((LinearLayout) rootView, button, timeTextView, descriptionTextView, showLiveButton);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
