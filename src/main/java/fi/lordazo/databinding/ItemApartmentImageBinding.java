package fi.lordazo.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;

/**
 * Holds the failure layout as a nested binding rather than a raw view; the constructor order is
 * root, failure, image, indicator.
 */
public final class ItemApartmentImageBinding implements ViewBinding {
    public final ImageView apartmentImage;
    public final LoadingDots loadingIndicator;
    public final LayoutImageLoadingFailureWithMessageBinding loadingFailure;
    public final FrameLayout rootFrame;

    public ItemApartmentImageBinding(FrameLayout rootView, LayoutImageLoadingFailureWithMessageBinding loadingFailure, ImageView apartmentImage, LoadingDots loadingIndicator) {
        this.rootFrame = rootView;
        this.loadingFailure = loadingFailure;
        this.apartmentImage = apartmentImage;
        this.loadingIndicator = loadingIndicator;
    }
}
