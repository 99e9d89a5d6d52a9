/*
 * Holds typed references to the views of the contact screen layout so callers can reach them
 * without repeated lookups. inflate inflates R.layout.activity_contact and passes the result to
 * bind, or a caller can call bind directly on a root it already has. bind looks up twelve required
 * child views in a fixed order and stops at the first one that is absent. As a result, every view
 * field of a returned binding is set. Each instance is built once and its fields are final.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.lordazo.R;
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityContactBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final TextView companyAddressTextView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactTitleTextView;

  @NonNull
  public final TextView contactNumberTextView;

  @NonNull
  public final LinearLayout callButtonContainer;

  @NonNull
  public final LinearLayout sendMessageButtonContainer;

  @NonNull
  public final LinearLayout submitApplicationButtonContainer;

  @NonNull
  public final TextView submitApplicationTextView;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  /**
   * The root is also the container that snackbars are shown in.
   */
  @NonNull
  public final CoordinatorLayout snackbarContainer;

  /**
   * Stores the views exactly as given and does no lookups or checks of its own. Views from another
   * layout would produce a binding whose fields don't match activity_contact. Only bind ties every
   * view to one inflated root.
   */
  public ActivityContactBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView companyLogoImageView, @NonNull TextView companyNameTextView, @NonNull TextView companyAddressTextView, @NonNull ImageView contactImageView, @NonNull TextView contactNameTextView, @NonNull TextView contactTitleTextView, @NonNull TextView contactNumberTextView, @NonNull LinearLayout callButtonContainer, @NonNull LinearLayout sendMessageButtonContainer, @NonNull LinearLayout submitApplicationButtonContainer, @NonNull TextView submitApplicationTextView, @NonNull CenteredTitleToolbar toolbar) {
    this.rootView = rootView;
    this.companyLogoImageView = companyLogoImageView;
    this.companyNameTextView = companyNameTextView;
    this.companyAddressTextView = companyAddressTextView;
    this.contactImageView = contactImageView;
    this.contactNameTextView = contactNameTextView;
    this.contactTitleTextView = contactTitleTextView;
    this.contactNumberTextView = contactNumberTextView;
    this.callButtonContainer = callButtonContainer;
    this.sendMessageButtonContainer = sendMessageButtonContainer;
    this.submitApplicationButtonContainer = submitApplicationButtonContainer;
    this.submitApplicationTextView = submitApplicationTextView;
    this.toolbar = toolbar;
    // snackbarContainer has no parameter of its own; it receives the same reference as rootView,
    // so the two fields always point at one object.
    this.snackbarContainer = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to derive layout params from, and nothing is
   * attached; the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   * Otherwise parent may be null; when given, it lets the inflater build layout params that suit
   * it.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent, which bind needs. If attaching was asked for, addView does it afterwards.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view in the order below. Throws
   * ClassCastException at the final cast if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that when a lookup fails and control breaks out, id
    // still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. The return
    // inside is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.companyLogoImageView;
      ImageView companyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageView == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.companyAddressTextView;
      TextView companyAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressTextView == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.contactTitleTextView;
      TextView contactTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      id = R.id.contactNumberTextView;
      TextView contactNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTextView == null) {
        break missingId;
      }

      id = R.id.callButtonContainer;
      LinearLayout callButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (callButtonContainer == null) {
        break missingId;
      }

      id = R.id.sendMessageButtonContainer;
      LinearLayout sendMessageButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButtonContainer == null) {
        break missingId;
      }

      id = R.id.submitApplicationButtonContainer;
      LinearLayout submitApplicationButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitApplicationButtonContainer == null) {
        break missingId;
      }

      id = R.id.submitApplicationTextView;
      TextView submitApplicationTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitApplicationTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its own id is never checked; only its type
      // matters.
      return new ActivityContactBinding((CoordinatorLayout) rootView, companyLogoImageView, companyNameTextView, companyAddressTextView, contactImageView, contactNameTextView, contactTitleTextView, contactNumberTextView, callButtonContainer, sendMessageButtonContainer, submitApplicationButtonContainer, submitApplicationTextView, toolbar);
    }
    // Turns the failing id into its full package:type/entry resource name for the message. For
    // example, a layout lacking contactNumberTextView passes six lookups and leaves id at
    // R.id.contactNumberTextView, and that entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
