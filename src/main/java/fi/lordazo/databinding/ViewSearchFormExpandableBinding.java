/*
 * Binds an expandable search-form section: a LinearLayout root with a SearchFormLabelView and a
 * LinearLayout named containerLayout. bind checks the label, then the container, and only after
 * both are found casts the root. That root is stored both as rootView and as rootLayout.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;
import fi.lordazo.base.ui.search.SearchFormLabelView;

public final class ViewSearchFormExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SearchFormLabelView labelView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The public constructor stores the views unchecked; bind is the path that verifies both
   * children.
   */
  public ViewSearchFormExpandableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull SearchFormLabelView labelView, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.labelView = labelView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchFormExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchFormExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent without attaching; addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_form_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchFormExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelView;
      // A missing label skips the container lookup, and the error then names labelView.
      SearchFormLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Unlike the lookups above, this cast cannot produce the missing-view error. It throws
      // ClassCastException for a non-LinearLayout root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewSearchFormExpandableBinding((LinearLayout) rootView, rootLayout, labelView, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
