/*
 * Binds a LinearLayout row that holds four MaterialButtons. inflate builds the layout unattached,
 * adds it to the given parent only on request, and passes it to bind. bind looks each button up in
 * field order and returns a binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ItemApartmentDetailsMoreInfoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton moreInfoButton;

  @NonNull
  public final MaterialButton brochureButton;

  @NonNull
  public final MaterialButton vrPreviewButton;

  @NonNull
  public final MaterialButton videoButton;

  /**
   * Public constructor; it stores the four buttons as given, with no check that they sit under
   * rootView.
   */
  public ItemApartmentDetailsMoreInfoButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton moreInfoButton, @NonNull MaterialButton brochureButton, @NonNull MaterialButton vrPreviewButton, @NonNull MaterialButton videoButton) {
    this.rootView = rootView;
    this.moreInfoButton = moreInfoButton;
    this.brochureButton = brochureButton;
    this.vrPreviewButton = vrPreviewButton;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from the inflater and stays unattached.
   */
  @NonNull
  public static ItemApartmentDetailsMoreInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsMoreInfoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflate with parent used only for layout params; the addView below needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_apartment_details_more_info_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsMoreInfoButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; if both brochureButton and videoButton are absent, only
      // brochureButton is reported.
      id = R.id.moreInfoButton;
      MaterialButton moreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.brochureButton;
      MaterialButton brochureButton = ViewBindings.findChildViewById(rootView, id);
      if (brochureButton == null) {
        break missingId;
      }

      id = R.id.vrPreviewButton;
      MaterialButton vrPreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (vrPreviewButton == null) {
        break missingId;
      }

      id = R.id.videoButton;
      // All four are typed as MaterialButton; a plain Button under any of these ids fails with
      // ClassCastException.
      MaterialButton videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemApartmentDetailsMoreInfoButtonsBinding((LinearLayout) rootView, moreInfoButton, brochureButton, vrPreviewButton, videoButton);
    }
    // Turns the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
