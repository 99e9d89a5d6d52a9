/*
 * Binds a FrameLayout row with a title TextView and exposes the root twice, as rootView and
 * rootLayout. ViewApartmentDetailsToolbarBinding also calls bind on a nested view. bind therefore
 * works on any FrameLayout that has a titleText child, not only one inflated here.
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
import fi.lordazo.R;

public final class RowTodayViewingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView titleText;

  public RowTodayViewingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodayViewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodayViewingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches. addView attaches the row when
    // requested.
    View root = inflater.inflate(R.layout.row_today_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodayViewingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      // A missing title stops binding before the root is cast.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;

      return new RowTodayViewingBinding((FrameLayout) rootView, rootLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of titleText, the only ID checked here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
