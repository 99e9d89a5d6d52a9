/*
 * Binds a MaterialButton and a LoadingDots view that are inflated directly into a parent, which
 * becomes the root. bind requires the button first and the loading view second, throwing a
 * NullPointerException with the first missing ID's name.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eyalbira.loadingdots.LoadingDots;
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ViewLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LoadingDots loadingView;

  public ViewLoadingButtonBinding(@NonNull View rootView, @NonNull MaterialButton button, @NonNull LoadingDots loadingView) {
    this.rootView = rootView;
    this.button = button;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused before inflating, since it must take the views and act as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, so bind then searches under parent.
    inflater.inflate(R.layout.view_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, the loading view is never checked and the error names button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingDots loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // No root cast is done, so any View holding both children is accepted.
      return new ViewLoadingButtonBinding(rootView, button, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
