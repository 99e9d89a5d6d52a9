/*
 * Binds toolbar views that are inflated straight into a caller-supplied parent: a logo ImageView,
 * a title AppCompatTextView, a menu ImageView, a nested search section and an actions
 * LinearLayout. inflate adds the layout's views to parent and then binds parent itself, so getRoot
 * returns that parent. The nested section is bound through ContentToolbarSearchBinding.bind, which
 * also gives typed access to its views.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ToolbarLordazoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ContentToolbarSearchBinding searchContent;

  @NonNull
  public final LinearLayout actionsContainer;

  public ToolbarLordazoBinding(@NonNull View rootView, @NonNull ImageView logoImage, @NonNull AppCompatTextView titleText, @NonNull ImageView menuIcon, @NonNull ContentToolbarSearchBinding searchContent, @NonNull LinearLayout actionsContainer) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.menuIcon = menuIcon;
    this.searchContent = searchContent;
    this.actionsContainer = actionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLordazoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent cannot be null, because the layout's views are added into it and it then serves as
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so no separate addView is needed. parent, not
    // the inflated result, is what gets passed to bind.
    inflater.inflate(R.layout.toolbar_lordazo, parent);
    return bind(parent);
  }

  @NonNull
  public static ToolbarLordazoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run logo, title, menu, search content, then actions. The first null stops the
      // chain, and its ID is the one reported.
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.searchContent;
      // The search content is found as a plain View and handed to
      // ContentToolbarSearchBinding.bind. That nested binding is built before actionsContainer is
      // checked, so any failure inside it happens first.
      View searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }
      ContentToolbarSearchBinding binding_searchContent = ContentToolbarSearchBinding.bind(searchContent);

      id = R.id.actionsContainer;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type works as the root.
      return new ToolbarLordazoBinding(rootView, logoImage, titleText, menuIcon, binding_searchContent, actionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
