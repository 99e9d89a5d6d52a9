/*
 * Wraps the saved_search_form_announcements_layout views: a divider, three switches for email,
 * push notifications and upcoming demos, and the demos title text. Callers get an instance from
 * inflate or bind. bind verifies that each of the five ids exists beneath the root before the
 * private constructor runs, so every public field refers to a view of that tree. A layout lacking
 * any of them makes bind throw instead of returning a partial holder.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class SavedSearchFormAnnouncementsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is kept as a plain View; bind does not require a particular class for it.
   */
  @NonNull
  public final View announcementsApartmentsDivider;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final SwitchCompat pushNotificationsSwitch;

  @NonNull
  public final SwitchCompat upcomingDemosSwitch;

  @NonNull
  public final TextView upcomingDemosTitleTextView;

  /**
   * Reachable only from bind, which has already checked each argument for null.
   */
  private SavedSearchFormAnnouncementsLayoutBinding(@NonNull LinearLayout rootView, @NonNull View announcementsApartmentsDivider, @NonNull SwitchCompat emailSwitch, @NonNull SwitchCompat pushNotificationsSwitch, @NonNull SwitchCompat upcomingDemosSwitch, @NonNull TextView upcomingDemosTitleTextView) {
    this.rootView = rootView;
    this.announcementsApartmentsDivider = announcementsApartmentsDivider;
    this.emailSwitch = emailSwitch;
    this.pushNotificationsSwitch = pushNotificationsSwitch;
    this.upcomingDemosSwitch = upcomingDemosSwitch;
    this.upcomingDemosTitleTextView = upcomingDemosTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchFormAnnouncementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchFormAnnouncementsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument stays false so the call returns the inflated root; with true it would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.saved_search_form_announcements_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchFormAnnouncementsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks out with id still naming that view.
    missingId: {
      id = R.id.announcementsApartmentsDivider;
      View announcementsApartmentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (announcementsApartmentsDivider == null) {
        break missingId;
      }

      id = R.id.emailSwitch;
      SwitchCompat emailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailSwitch == null) {
        break missingId;
      }

      id = R.id.pushNotificationsSwitch;
      SwitchCompat pushNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.upcomingDemosSwitch;
      SwitchCompat upcomingDemosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDemosSwitch == null) {
        break missingId;
      }

      id = R.id.upcomingDemosTitleTextView;
      TextView upcomingDemosTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDemosTitleTextView == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, since it is cast here.
      return new SavedSearchFormAnnouncementsLayoutBinding((LinearLayout) rootView, announcementsApartmentsDivider, emailSwitch, pushNotificationsSwitch, upcomingDemosSwitch, upcomingDemosTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
