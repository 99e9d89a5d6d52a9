package fi.lordazo.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemSearchResultLoadMoreBinding implements ViewBinding {
    public final MaterialButton loadMoreButton;
    public final FrameLayout rootLayout;

    /**
     * Argument order is root layout then button, the reverse of the field order.
     */
    public ItemSearchResultLoadMoreBinding(FrameLayout frameLayout, MaterialButton materialButton) {
        this.rootLayout = frameLayout;
        this.loadMoreButton = materialButton;
    }
}
