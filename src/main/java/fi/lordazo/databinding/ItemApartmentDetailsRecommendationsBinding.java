package fi.lordazo.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;

/**
 * The rootView parameter is stored as rootFrame; the loading indicator and the list are kept as
 * references separate from the content layout, in constructor order.
 */
public final class ItemApartmentDetailsRecommendationsBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final LoadingDots loadingIndicator;
    public final RecyclerView recommendationsList;
    public final FrameLayout rootFrame;

    public ItemApartmentDetailsRecommendationsBinding(FrameLayout rootView, LinearLayout contentLayout, LoadingDots loadingIndicator, RecyclerView recommendationsList) {
        this.rootFrame = rootView;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.recommendationsList = recommendationsList;
    }
}
