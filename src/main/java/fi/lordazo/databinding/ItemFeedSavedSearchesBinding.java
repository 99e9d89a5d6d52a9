package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root layout and the saved searches list, passed to the constructor in that order.
 */
public final class ItemFeedSavedSearchesBinding implements ViewBinding {
    public final RecyclerView savedSearchesList;
    public final LinearLayout rootLayout;

    public ItemFeedSavedSearchesBinding(LinearLayout rootLayout, RecyclerView savedSearchesList) {
        this.rootLayout = rootLayout;
        this.savedSearchesList = savedSearchesList;
    }
}
