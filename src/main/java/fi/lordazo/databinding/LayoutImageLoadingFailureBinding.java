package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutImageLoadingFailureBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * The root LinearLayout is the only view kept, stored as given.
     */
    public LayoutImageLoadingFailureBinding(LinearLayout linearLayout) {
        this.rootLayout = linearLayout;
    }
}
