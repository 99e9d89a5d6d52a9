/*
 * Holds typed references to the views of the activity_accept_terms_of_service layout, whose root
 * is a FrameLayout. inflate creates the layout and passes its root to bind. bind looks up each
 * required view by id in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.error.ErrorView;
import fi.lordazo.base.ui.loading.button.LoadingButton;

public final class ActivityAcceptTermsOfServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingButton acceptButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final SwitchCompat termsSwitch;

  public ActivityAcceptTermsOfServiceBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingButton acceptButton, @NonNull TextView dateText, @NonNull ErrorView errorView,
      @NonNull TextView privacyLink, @NonNull TextView termsLink, @NonNull SwitchCompat termsSwitch) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.dateText = dateText;
    this.errorView = errorView;
    this.privacyLink = privacyLink;
    this.termsLink = termsLink;
    this.termsSwitch = termsSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards. The parent then only supplies
    // layout params, and bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_accept_terms_of_service, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptTermsOfServiceBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.acceptButton;
      // Looks for the id among rootView's descendants.
      LoadingButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.termsLink;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      id = R.id.termsSwitch;
      SwitchCompat termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the bound
      // root is not a FrameLayout.
      return new ActivityAcceptTermsOfServiceBinding((FrameLayout) rootView, acceptButton, dateText,
          errorView, privacyLink, termsLink, termsSwitch);
    }
    // getResourceName gives the full package:type/entry name, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
