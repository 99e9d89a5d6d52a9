/*
 * Binds activity_job_task_area: a ConstraintLayout root with an error view, loading dots, a
 * RecyclerView and a centered-title toolbar. inflate creates the layout, and bind looks up the
 * four children in that order. A binding is produced only when all four are present; otherwise a
 * NullPointerException names the first missing id.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eyalbira.loadingdots.LoadingDots;
import fi.lordazo.R;
import fi.lordazo.base.ui.error.ErrorView;
import fi.lordazo.base.ui.toolbar.CenteredTitleToolbar;

public final class ActivityJobTaskAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingDots loadingDots;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CenteredTitleToolbar toolbar;

  /**
   * Private, and its only caller is bind, so no field is ever null.
   */
  private ActivityJobTaskAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView, @NonNull LoadingDots loadingDots, @NonNull RecyclerView recyclerView, @NonNull CenteredTitleToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingDots = loadingDots;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobTaskAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobTaskAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation followed by an optional addView keeps bind's input the layout root.
    View root = inflater.inflate(R.layout.activity_job_task_area, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobTaskAreaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // errorView is looked up first, so it is the id reported when the layout has none of the
      // four.
      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingDots;
      LoadingDots loadingDots = ViewBindings.findChildViewById(rootView, id);
      if (loadingDots == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Declared as RecyclerView; a widget of another type under this id throws ClassCastException
      // at this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after every child was found.
      return new ActivityJobTaskAreaBinding((ConstraintLayout) rootView, errorView, loadingDots, recyclerView, toolbar);
    }
    // Resolves the stored id to a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
