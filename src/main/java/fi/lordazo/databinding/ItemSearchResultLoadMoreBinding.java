/*
 * Binds a load-more item whose FrameLayout root holds a MaterialButton, so callers reach the
 * button without doing their own lookups. The three-argument inflate is the only inflate entry
 * point, and it feeds the inflated root to bind.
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
import com.google.android.material.button.MaterialButton;
import fi.lordazo.R;

public final class ItemSearchResultLoadMoreBinding implements ViewBinding {
    @NonNull
    public final MaterialButton loadMoreButton;
    @NonNull
    public final FrameLayout rootLayout;

    private ItemSearchResultLoadMoreBinding(@NonNull FrameLayout frameLayout,
            @NonNull MaterialButton materialButton) {
        this.rootLayout = frameLayout;
        this.loadMoreButton = materialButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSearchResultLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is left to addView, so one path serves
        // both attach choices.
        View root = inflater.inflate(R.layout.item_search_result_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultLoadMoreBinding bind(@NonNull View rootView) {
        // A missing button stops binding at once with a NullPointerException that carries the full
        // resource name of loadMoreButton.
        MaterialButton loadMoreButton = ViewBindings.findChildViewById(rootView, R.id.loadMoreButton);
        if (loadMoreButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.loadMoreButton)));
        }
        // rootLayout and getRoot refer to this same FrameLayout.
        return new ItemSearchResultLoadMoreBinding((FrameLayout) rootView, loadMoreButton);
    }
}
