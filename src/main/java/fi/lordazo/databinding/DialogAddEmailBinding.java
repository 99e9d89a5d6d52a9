/*
 * Binds dialog_add_email: a LinearLayout root with a TextInputLayout and two MaterialButtons,
 * negative and positive. bind resolves anotherEmailInputLayout, negativeButton and positiveButton
 * in order and builds the binding once all three exist.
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
import com.google.android.material.textfield.TextInputLayout;
import fi.lordazo.R;

public final class DialogAddEmailBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root field is public and named rootLayout; getRoot returns the
   * same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The TextInputLayout is bound, not the edit text inside it; reach that through the layout.
   */
  @NonNull
  public final TextInputLayout anotherEmailInputLayout;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Public constructor that stores the given root as rootLayout without any checks.
   */
  public DialogAddEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout anotherEmailInputLayout, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton) {
    this.rootLayout = rootView;
    this.anotherEmailInputLayout = anotherEmailInputLayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then calls addView if asked; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anotherEmailInputLayout;
      TextInputLayout anotherEmailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (anotherEmailInputLayout == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      // The negative and positive buttons share the MaterialButton type, so only their ids tell
      // them apart.
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found.
      return new DialogAddEmailBinding((LinearLayout) rootView, anotherEmailInputLayout,
          negativeButton, positiveButton);
    }
    // Example: a layout lacking positiveButton fails at the third lookup, and the message names
    // positiveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
