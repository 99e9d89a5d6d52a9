/*
 * Typed holder for the keywords screen's toolbar, query input layout, progress bar and
 * RecyclerView under a LinearLayout root. inflate inflates R.layout.activity_keywords and
 * delegates to bind. bind finds the four views in order and throws on the first one missing.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import fi.lordazo.R;
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityKeywordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  @NonNull
  public final TextInputLayout queryInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public and unchecked, unlike bind: it stores whatever views it is given without verifying they
   * come from one layout.
   */
  public ActivityKeywordsBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleToolbar toolbar, @NonNull TextInputLayout queryInputLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.queryInputLayout = queryInputLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent; bind needs that
    // root to search from.
    View root = inflater.inflate(R.layout.activity_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordsBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a failed lookup it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.toolbar;
      CenteredTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.queryInputLayout;
      TextInputLayout queryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException, even after all
      // four lookups succeed.
      return new ActivityKeywordsBinding((LinearLayout) rootView, toolbar, queryInputLayout, progressBar, recyclerView);
    }
    // For example, if recyclerView is absent, the first three lookups succeed, id stays
    // R.id.recyclerView, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
