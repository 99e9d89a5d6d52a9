/*
 * Binds item_notification_price_changed: a LinearLayout root with three TextViews for address, new
 * price and old price. inflate inflates the layout and calls bind. bind resolves tvAddress,
 * tvNewPrice and tvOldPrice in that order and constructs the binding only when all three exist. No
 * text is formatted or set here.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemNotificationPriceChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  public ItemNotificationPriceChangedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationPriceChangedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationPriceChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the addView below attaches once and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification_price_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationPriceChangedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tvNewPrice is missing, the search stops at the second check, tvOldPrice is not looked
      // up, and the message names R.id.tvNewPrice.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // Root must be a LinearLayout.
      return new ItemNotificationPriceChangedBinding((LinearLayout) rootView, tvAddress, tvNewPrice, tvOldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null TextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
