/*
 * Binds a LinearLayout holding two MaterialButtons, cancelDrawingButton and applyDrawingButton.
 * Inflation is detached by default and attached to parent only on request. bind then checks cancel
 * before apply and throws on the first one missing, so a built binding always has both buttons.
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

public final class ViewDrawOnMapButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelDrawingButton;

  @NonNull
  public final MaterialButton applyDrawingButton;

  /**
   * The constructor is private, so only bind creates instances.
   */
  private ViewDrawOnMapButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelDrawingButton, @NonNull MaterialButton applyDrawingButton) {
    this.rootView = rootView;
    this.cancelDrawingButton = cancelDrawingButton;
    this.applyDrawingButton = applyDrawingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawOnMapButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawOnMapButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params without adopting the root. addView attaches it when asked and
    // needs parent non-null then.
    View root = inflater.inflate(R.layout.view_draw_on_map_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawOnMapButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cancel is missing, apply is not looked up and the message names cancelDrawingButton.
      id = R.id.cancelDrawingButton;
      MaterialButton cancelDrawingButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDrawingButton == null) {
        break missingId;
      }

      id = R.id.applyDrawingButton;
      MaterialButton applyDrawingButton = ViewBindings.findChildViewById(rootView, id);
      if (applyDrawingButton == null) {
        break missingId;
      }

      // The root cast runs after both checks and throws for a non-LinearLayout root.
      return new ViewDrawOnMapButtonsBinding((LinearLayout) rootView, cancelDrawingButton, applyDrawingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
