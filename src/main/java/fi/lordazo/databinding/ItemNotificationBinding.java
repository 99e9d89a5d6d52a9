/*
 * Binds the item_notification layout, whose root is a ConstraintLayout, to typed fields for the
 * badge, icon, title, price changes container and time text. inflate builds the tree and calls
 * bind. bind looks up the five children in a fixed order and either returns a filled holder or
 * throws for the first one that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this id in the layout satisfies bind.
   */
  @NonNull
  public final View badgeView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final LinearLayout priceChangesContainerLayout;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views as given; bind is the path that verifies they exist.
   */
  public ItemNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull View badgeView, @NonNull ImageView ivIcon, @NonNull TextView notificationTitle, @NonNull LinearLayout priceChangesContainerLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.ivIcon = ivIcon;
    this.notificationTitle = notificationTitle;
    this.priceChangesContainerLayout = priceChangesContainerLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while the
    // returned view is still the item root.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any null lookup breaks out with id set to
    // the failed id.
    missingId: {
      id = R.id.badgeView;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.priceChangesContainerLayout;
      LinearLayout priceChangesContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceChangesContainerLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the passed view is a ConstraintLayout.
      return new ItemNotificationBinding((ConstraintLayout) rootView, badgeView, ivIcon, notificationTitle, priceChangesContainerLayout, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to report a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
