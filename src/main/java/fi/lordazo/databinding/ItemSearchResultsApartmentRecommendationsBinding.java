/*
 * Binds a LinearLayout whose children include a RecyclerView of recommendations and a title
 * TextView. Both inflate paths end in bind, which checks the list first and the title second
 * before building the holder. rootView and rootLayout end up as the same LinearLayout.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fi.lordazo.R;

public final class ItemSearchResultsApartmentRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendationsList;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private ItemSearchResultsApartmentRecommendationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendationsList, @NonNull LinearLayout rootLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.recommendationsList = recommendationsList;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultsApartmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultsApartmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params but does not adopt it. addView attaches the root only
    // when attachToParent is true, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_search_results_apartment_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultsApartmentRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is checked before the title, so when both are missing the exception names
      // recommendationsList.
      id = R.id.recommendationsList;
      RecyclerView recommendationsList = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsList == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by ID. This step therefore cannot raise
      // the missing-view error, only a ClassCastException for a non-LinearLayout root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemSearchResultsApartmentRecommendationsBinding((LinearLayout) rootView, recommendationsList, rootLayout, titleText);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
