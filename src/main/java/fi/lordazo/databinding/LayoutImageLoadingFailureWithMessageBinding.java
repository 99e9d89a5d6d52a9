package fi.lordazo.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutImageLoadingFailureWithMessageBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    /**
     * The root FrameLayout is the only view kept, stored unchecked.
     */
    public LayoutImageLoadingFailureWithMessageBinding(FrameLayout frameLayout) {
        this.rootLayout = frameLayout;
    }
}
