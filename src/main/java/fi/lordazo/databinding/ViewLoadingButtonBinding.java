package fi.lordazo.databinding;

import androidx.viewbinding.ViewBinding;

import com.eyalbira.loadingdots.LoadingDots;
import com.google.android.material.button.MaterialButton;

public final class ViewLoadingButtonBinding implements ViewBinding {
    public final MaterialButton button;
    public final LoadingDots loadingDots;

    /**
     * Button comes first, then the LoadingDots view; both are stored as given without null checks.
     */
    public ViewLoadingButtonBinding(MaterialButton materialButton, LoadingDots loadingDots) {
        this.button = materialButton;
        this.loadingDots = loadingDots;
    }
}
