/*
 * Binds a FrameLayout item that holds two children, a SaveSearchPromptView and a MaterialCardView
 * named searchSavedView. inflate loads the layout without attaching it, adds it to parent only on
 * request, and then calls bind. bind resolves both children by ID and fails fast if either is
 * absent, so a returned binding always has both.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import fi.lordazo.R;
import fi.lordazo.base.ui.save.search.prompt.SaveSearchPromptView;

public final class ItemSearchResultSaveSearchPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SaveSearchPromptView saveSearchPromptView;

  @NonNull
  public final MaterialCardView searchSavedView;

  private ItemSearchResultSaveSearchPromptBinding(@NonNull FrameLayout rootView,
      @NonNull SaveSearchPromptView saveSearchPromptView, @NonNull MaterialCardView searchSavedView) {
    this.rootView = rootView;
    this.saveSearchPromptView = saveSearchPromptView;
    this.searchSavedView = searchSavedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultSaveSearchPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_result_save_search_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultSaveSearchPromptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared throw. Because id holds the
    // last ID tried, the message names the first missing view. For example, if the prompt view is
    // found but searchSavedView is not, id equals R.id.searchSavedView when the break happens.
    missingId: {
      id = R.id.saveSearchPromptView;
      SaveSearchPromptView saveSearchPromptView = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchPromptView == null) {
        break missingId;
      }

      id = R.id.searchSavedView;
      MaterialCardView searchSavedView = ViewBindings.findChildViewById(rootView, id);
      if (searchSavedView == null) {
        break missingId;
      }

      // Both children are non-null here. The root cast still throws if the layout root is not a
      // FrameLayout.
      return new ItemSearchResultSaveSearchPromptBinding((FrameLayout) rootView, saveSearchPromptView, searchSavedView);
    }
    // getResourceName turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
