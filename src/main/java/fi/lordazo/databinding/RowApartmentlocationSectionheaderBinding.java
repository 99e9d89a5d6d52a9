/*
 * Binds a section-header row whose root is a TextView. titleText is that same view, so setting its
 * text changes the root. Binding never fails on a missing view, because nothing is looked up by
 * ID.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import fi.lordazo.R;

public final class RowApartmentlocationSectionheaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleText;

  public RowApartmentlocationSectionheaderBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApartmentlocationSectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowApartmentlocationSectionheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation against parent; the attach step is the addView below.
    View root = inflater.inflate(R.layout.row_apartmentlocation_sectionheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApartmentlocationSectionheaderBinding bind(@NonNull View rootView) {
    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView titleText = (TextView) rootView;

    return new RowApartmentlocationSectionheaderBinding((TextView) rootView, titleText);
  }
}
