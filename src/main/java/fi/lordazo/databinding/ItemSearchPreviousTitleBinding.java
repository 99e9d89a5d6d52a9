package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The layout's root is itself the title TextView, so after inflate root and titleText always refer
 * to the same instance.
 */
public final class ItemSearchPreviousTitleBinding implements ViewBinding {
    public final TextView root;
    public final TextView titleText;

    /**
     * Inflates with attachToRoot false, so viewGroup only supplies layout params; the caller must
     * add the returned root itself.
     */
    public static ItemSearchPreviousTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131427467, viewGroup, false);
        if (inflate != null) {
            // Throws ClassCastException if the inflated root is not a TextView.
            TextView textView = (TextView) inflate;
            return new ItemSearchPreviousTitleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public ItemSearchPreviousTitleBinding(TextView textView, TextView textView2) {
        this.root = textView;
        this.titleText = textView2;
    }
}
