/*
 * Holds the views of the job_details_header layout: company logo and name, a FavoriteImageView, a
 * share icon, and title, region and work time texts. The private constructor means instances come
 * only from bind, directly or through inflate, so each one has passed the lookup of all seven
 * children. bind searches under the root in a fixed order and stops at the first id it cannot
 * find, throwing with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.favorites.FavoriteImageView;

public final class JobDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final TextView companyNameTextView;

  /**
   * Typed as FavoriteImageView, so the layout must declare that class for this id or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FavoriteImageView favoriteView;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView regionTextView;

  @NonNull
  public final TextView workTimeTextView;

  /**
   * Private: the only caller is bind below.
   */
  private JobDetailsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView companyLogoImageView, @NonNull TextView companyNameTextView, @NonNull FavoriteImageView favoriteView, @NonNull ImageView shareView, @NonNull TextView titleTextView, @NonNull TextView regionTextView, @NonNull TextView workTimeTextView) {
    this.rootView = rootView;
    this.companyLogoImageView = companyLogoImageView;
    this.companyNameTextView = companyNameTextView;
    this.favoriteView = favoriteView;
    this.shareView = shareView;
    this.titleTextView = titleTextView;
    this.regionTextView = regionTextView;
    this.workTimeTextView = workTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; returning the inflated root rather than the
    // parent is what lets bind search the right tree.
    View root = inflater.inflate(R.layout.job_details_header, parent, false);
    if (attachToParent) {
      // Added only after inflation, so a null parent works only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If both companyLogoImageView and titleTextView were absent, the first break would fire and
    // the message would name companyLogoImageView.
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

      id = R.id.favoriteView;
      FavoriteImageView favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      TextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.workTimeTextView;
      TextView workTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (workTimeTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new JobDetailsHeaderBinding((LinearLayout) rootView, companyLogoImageView, companyNameTextView, favoriteView, shareView, titleTextView, regionTextView, workTimeTextView);
    }
    // id here is the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
