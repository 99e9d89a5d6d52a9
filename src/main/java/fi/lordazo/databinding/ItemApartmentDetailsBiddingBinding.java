/*
 * Binds item_apartment_details_bidding, a LinearLayout root with three AppCompatTextView children:
 * leftText, rightText and underlinedText. The one-argument inflate delegates to the three-argument
 * one, which inflates and calls bind. bind finds each child by id in declaration order and
 * constructs the binding only after all three resolve; otherwise it throws.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemApartmentDetailsBiddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView underlinedText;

  public ItemApartmentDetailsBiddingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText, @NonNull AppCompatTextView underlinedText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.underlinedText = underlinedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; the explicit addView
    // below then attaches once, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_apartment_details_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsBiddingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id left on the missing view: if rightText is absent,
    // the message names R.id.rightText and underlinedText is never searched.
    missingId: {
      id = R.id.leftText;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.underlinedText;
      AppCompatTextView underlinedText = ViewBindings.findChildViewById(rootView, id);
      if (underlinedText == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemApartmentDetailsBiddingBinding((LinearLayout) rootView, leftText, rightText, underlinedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
