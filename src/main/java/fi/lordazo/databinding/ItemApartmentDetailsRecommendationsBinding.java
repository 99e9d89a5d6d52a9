/*
 * Binds item_apartment_details_recommendations: a FrameLayout root holding a LinearLayout
 * contentView, a RecyclerView and a LoadingDots loadingView. inflate inflates the layout and
 * delegates to bind, which resolves all three children by id. Nothing here sets adapters,
 * visibility or loading state; the binding only exposes the views.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eyalbira.loadingdots.LoadingDots;
import fi.lordazo.R;

public final class ItemApartmentDetailsRecommendationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingDots loadingView;

  public ItemApartmentDetailsRecommendationsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView, @NonNull RecyclerView recyclerView, @NonNull LoadingDots loadingView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentDetailsRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentDetailsRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False avoids attaching twice; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_apartment_details_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentDetailsRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup searches from rootView, not from contentView, so recyclerView and loadingView
      // are found wherever they sit under the root.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both earlier views exist; a missing loadingView leaves id here for the
      // message.
      id = R.id.loadingView;
      LoadingDots loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout.
      return new ItemApartmentDetailsRecommendationsBinding((FrameLayout) rootView, contentView, recyclerView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
