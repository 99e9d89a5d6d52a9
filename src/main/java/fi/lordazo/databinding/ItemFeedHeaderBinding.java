package fi.lordazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The header is a single TextView, so the root is its only view.
 */
public final class ItemFeedHeaderBinding implements ViewBinding {
    private final TextView rootView;

    public ItemFeedHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemFeedHeaderBinding bind(View rootView) {
        return new ItemFeedHeaderBinding((TextView) rootView);
    }
}
