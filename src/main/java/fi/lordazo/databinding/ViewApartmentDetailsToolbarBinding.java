/*
 * Binds an apartment-details toolbar: a LinearLayout root with a Toolbar, an icon ImageView and a
 * nested today-viewing row. bind resolves the toolbar, then the icon, then the row's root view. It
 * then binds that row through RowTodayViewingBinding.bind, so the nested binding arrives ready
 * with its own fields.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ViewApartmentDetailsToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RowTodayViewingBinding todayViewing;

  public ViewApartmentDetailsToolbarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView iconImage, @NonNull RowTodayViewingBinding todayViewing) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.iconImage = iconImage;
    this.todayViewing = todayViewing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApartmentDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApartmentDetailsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent shapes layout params only; attaching is the job of the addView below.
    View root = inflater.inflate(R.layout.view_apartment_details_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApartmentDetailsToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.todayViewing;
      // The row is found as a plain View because RowTodayViewingBinding.bind does the typing. That
      // call requires a titleText child and casts this view to FrameLayout.
      View todayViewing = ViewBindings.findChildViewById(rootView, id);
      if (todayViewing == null) {
        break missingId;
      }
      // A missing titleText inside the row throws from the nested bind with that ID's name, not
      // through this method's labeled block.
      RowTodayViewingBinding binding_todayViewing = RowTodayViewingBinding.bind(todayViewing);

      // Reached only after all three lookups and the nested bind succeeded. The root cast is the
      // last possible failure.
      return new ViewApartmentDetailsToolbarBinding((LinearLayout) rootView, toolbar, iconImage, binding_todayViewing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
