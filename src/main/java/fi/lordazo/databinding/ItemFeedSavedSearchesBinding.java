/*
 * Binds a LinearLayout root containing one RecyclerView, savedSearchesList. bind, the only
 * factory, looks it up by id and throws naming the id when it is missing.
 */
package fi.lordazo.databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.lordazo.R;

public final class ItemFeedSavedSearchesBinding implements ViewBinding {
    public final RecyclerView savedSearchesList;
    public final LinearLayout rootLayout;

    /**
     * Stores the two views; no lookup or check happens here.
     */
    public ItemFeedSavedSearchesBinding(LinearLayout rootLayout, RecyclerView savedSearchesList) {
        this.rootLayout = rootLayout;
        this.savedSearchesList = savedSearchesList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemFeedSavedSearchesBinding bind(View rootView) {
        int id = R.id.savedSearchesList;
        // Assigned as RecyclerView, so a view with this id of another class throws
        // ClassCastException.
        RecyclerView savedSearchesList = ViewBindings.findChildViewById(rootView, id);
        if (savedSearchesList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Root must be a LinearLayout.
        return new ItemFeedSavedSearchesBinding((LinearLayout) rootView, savedSearchesList);
    }
}
