/*
 * Binds activity_contact_not_found, a ConstraintLayout holding a MaterialButton and a
 * CenteredTitleToolbar. inflate creates the layout, and bind looks up button and then toolbar by
 * id. The binding is built only when both exist.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import fi.lordazo.R;
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityContactNotFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  /**
   * Public and unchecked; code that calls it directly must supply non-null views itself.
   */
  public ActivityContactNotFoundBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull CenteredTitleToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the value passed to bind the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_contact_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactNotFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers every descendant, so the first view with this id anywhere under the root
      // is the one taken.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityContactNotFoundBinding((ConstraintLayout) rootView, button, toolbar);
    }
    // For example, a layout without a toolbar breaks at the second lookup, so the message names
    // toolbar even though button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
