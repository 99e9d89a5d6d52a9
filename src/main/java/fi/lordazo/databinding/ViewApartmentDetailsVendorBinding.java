/*
 * Holds typed references to the views of the view_apartment_details_vendor layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from XML and pass its root to bind.
 * bind looks up the eight required children by id, in field order, and builds the binding only
 * when all of them are found. The first lookup that returns null stops the chain, and bind throws
 * a NullPointerException naming that view's resource. Callers keep the binding and reach the root
 * through getRoot.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ViewApartmentDetailsVendorBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vendorContactContainer;

  @NonNull
  public final ImageView contactPicture;

  @NonNull
  public final AppCompatTextView contactNameTextView;

  @NonNull
  public final AppCompatTextView contactTitleTextView;

  @NonNull
  public final LinearLayout companyContactContainer;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final AppCompatTextView companyNameTextView;

  @NonNull
  public final AppCompatTextView companyDescriptionTextView;

  public ViewApartmentDetailsVendorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vendorContactContainer, @NonNull ImageView contactPicture, @NonNull AppCompatTextView contactNameTextView, @NonNull AppCompatTextView contactTitleTextView, @NonNull LinearLayout companyContactContainer, @NonNull ImageView companyLogo, @NonNull AppCompatTextView companyNameTextView, @NonNull AppCompatTextView companyDescriptionTextView) {
    this.rootView = rootView;
    this.vendorContactContainer = vendorContactContainer;
    this.contactPicture = contactPicture;
    this.contactNameTextView = contactNameTextView;
    this.contactTitleTextView = contactTitleTextView;
    this.companyContactContainer = companyContactContainer;
    this.companyLogo = companyLogo;
    this.companyNameTextView = companyNameTextView;
    this.companyDescriptionTextView = companyDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApartmentDetailsVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no container to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApartmentDetailsVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets attachToRoot false, so here the parent only supplies layout params.
    // Attaching is done by addView below, and with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_apartment_details_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApartmentDetailsVendorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path; only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.vendorContactContainer;
      LinearLayout vendorContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorContactContainer == null) {
        break missingId;
      }

      id = R.id.contactPicture;
      ImageView contactPicture = ViewBindings.findChildViewById(rootView, id);
      if (contactPicture == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      AppCompatTextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.contactTitleTextView;
      AppCompatTextView contactTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTextView == null) {
        break missingId;
      }

      id = R.id.companyContactContainer;
      LinearLayout companyContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContactContainer == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      ImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      AppCompatTextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.companyDescriptionTextView;
      AppCompatTextView companyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionTextView == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewApartmentDetailsVendorBinding((LinearLayout) rootView, vendorContactContainer, contactPicture, contactNameTextView, contactTitleTextView, companyContactContainer, companyLogo, companyNameTextView, companyDescriptionTextView);
    }
    // Turns the numeric id into its resource name so the exception message says which required
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
