/*
 * Binding for activity_apartment_id_search. inflate takes only an inflater and passes the new view
 * to bind, which finds composeView and then snackbarContainer below the root. The root is stored
 * as a plain View, so bind requires no particular root type.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

/**
 * The search-by-id screen: a Compose view under a snackbar container.
 */
public final class ActivityApartmentIdSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  public ActivityApartmentIdSearchBinding(@NonNull View rootView, @NonNull ComposeView composeView,
      @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.snackbarContainer = snackbarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApartmentIdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent overload here: inflation always uses a null parent and never attaches the
    // result.
    return bind(inflater.inflate(R.layout.activity_apartment_id_search, null, false));
  }

  @NonNull
  public static ActivityApartmentIdSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // Unlike most bindings, the root is not cast, so any View type works as long as both
      // children exist.
      return new ActivityApartmentIdSearchBinding(rootView, composeView, snackbarContainer);
    }
    // If composeView is missing, id still holds its id, so the message names composeView and
    // snackbarContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
