/*
 * Typed holder for the login prompt layout: a close button, title and description texts and a
 * primary button, all inside a FrameLayout root. inflate inflates R.layout.activity_login_prompt
 * and passes the root to bind. bind searches for four child views and reuses the root itself as
 * loginPromptContainer. As a result, rootView and loginPromptContainer always refer to the same
 * FrameLayout.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ActivityLoginPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * Same object as getRoot(); bind obtains it by casting the root, not by searching for an id.
   */
  @NonNull
  public final FrameLayout loginPromptContainer;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView titleText;

  /**
   * Public and unchecked: the caller is responsible for passing views that belong together, and
   * the same root for both rootView and loginPromptContainer if that relation is expected.
   */
  public ActivityLoginPromptBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView descriptionText, @NonNull FrameLayout loginPromptContainer,
      @NonNull MaterialButton primaryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.loginPromptContainer = loginPromptContainer;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityLoginPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind and
    // loginPromptContainer depend on.
    View root = inflater.inflate(R.layout.activity_login_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPromptBinding bind(@NonNull View rootView) {
    int id;
    // Only the four searched views can trigger the break; the container step is a cast and has no
    // missing-id path.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for.
      // ViewBindings.findChildViewById only looks below rootView and would not match the root's
      // own id. If rootView is not a FrameLayout, this cast throws before primaryButton is looked
      // up.
      FrameLayout loginPromptContainer = (FrameLayout) rootView;

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityLoginPromptBinding((FrameLayout) rootView, closeButton, descriptionText,
          loginPromptContainer, primaryButton, titleText);
    }
    // For example, if titleText is absent, the other three lookups succeed, id is left at
    // R.id.titleText, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
