/*
 * Binds activity_in_app_message: a FrameLayout root with a close button, an image, title and
 * message texts, a divider and an action button. bind resolves the six children in that order. It
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ActivityInAppMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Typed as a plain View, so any widget carrying the dividerView id satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The public constructor stores its arguments without checking them.
   */
  public ActivityInAppMessageBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton, @NonNull ImageView imageView, @NonNull TextView titleTextView, @NonNull TextView messageTextView, @NonNull View dividerView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.dividerView = dividerView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root. Adding it afterwards gives the
    // same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the view being searched when a break happens.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // findChildViewById is generic in its return type, so assigning to View needs no cast. For
      // the typed fields, a widget of the wrong type under the id would throw ClassCastException
      // at assignment.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The FrameLayout cast on the root happens only after all six children are found.
      return new ActivityInAppMessageBinding((FrameLayout) rootView, closeButton, imageView, titleTextView, messageTextView, dividerView, actionButton);
    }
    // Example: a layout missing messageTextView fails at the fourth lookup. closeButton, imageView
    // and titleTextView were found but are discarded, and the message names only messageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
