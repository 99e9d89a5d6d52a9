package fi.lordazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchResultsApartmentRecommendationsBinding implements ViewBinding {
    public final RecyclerView recommendationsList;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * Argument order is root, title, then list, unlike the field order; references are stored
     * without null checks.
     */
    public ItemSearchResultsApartmentRecommendationsBinding(LinearLayout linearLayout, TextView textView, RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.recommendationsList = recyclerView;
    }
}
