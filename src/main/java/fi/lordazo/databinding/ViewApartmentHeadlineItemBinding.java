/*
 * Holds typed references to the seven child views of view_apartment_headline_item. Its only
 * inflate form inflates the layout straight into a required parent and then binds that parent. As
 * a result, getRoot returns the caller's parent, not a new view. bind looks up each child by id in
 * field order and throws a NullPointerException naming the first id it cannot find.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ViewApartmentHeadlineItemBinding implements ViewBinding {
  /**
   * A plain View: after inflate it is the caller's parent, and after a direct bind call it is
   * whatever view was passed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout firstValueLayout;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final TextView firstValueText;

  @NonNull
  public final LinearLayout secondValueLayout;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final TextView secondValueText;

  public ViewApartmentHeadlineItemBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull LinearLayout firstValueLayout, @NonNull TextView firstLabelText, @NonNull TextView firstValueText, @NonNull LinearLayout secondValueLayout, @NonNull TextView secondLabelText, @NonNull TextView secondValueText) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstValueLayout = firstValueLayout;
    this.firstLabelText = firstLabelText;
    this.firstValueText = firstValueText;
    this.secondValueLayout = secondValueLayout;
    this.secondLabelText = secondLabelText;
    this.secondValueText = secondValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApartmentHeadlineItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating into the parent and binding it both need a real parent, so a null one fails here
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which puts the children
    // under it for the lookups that follow.
    inflater.inflate(R.layout.view_apartment_headline_item, parent);
    // The parent itself becomes the root, so every lookup searches from the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewApartmentHeadlineItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error path can report exactly which view was
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block; only when all seven views are found is
    // the binding built.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.firstValueLayout;
      LinearLayout firstValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstValueLayout == null) {
        break missingId;
      }

      id = R.id.firstLabelText;
      TextView firstLabelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelText == null) {
        break missingId;
      }

      id = R.id.firstValueText;
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.secondValueLayout;
      LinearLayout secondValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondValueLayout == null) {
        break missingId;
      }

      id = R.id.secondLabelText;
      TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.secondValueText;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      return new ViewApartmentHeadlineItemBinding(rootView, icon, firstValueLayout, firstLabelText, firstValueText, secondValueLayout, secondLabelText, secondValueText);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
