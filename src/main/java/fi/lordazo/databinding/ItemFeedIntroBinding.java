/*
 * Binds item_feed_intro: a LinearLayout root with an included search-buttons view, exposed as a
 * nested ItemSearchButtonsBinding. inflate inflates the layout and calls bind. bind finds the
 * included view, throws if it is absent, and otherwise binds it through
 * ItemSearchButtonsBinding.bind.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.lordazo.R;

public final class ItemFeedIntroBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ItemSearchButtonsBinding searchButtons;

    public ItemFeedIntroBinding(LinearLayout rootLayout, ItemSearchButtonsBinding searchButtons) {
        this.rootLayout = rootLayout;
        this.searchButtons = searchButtons;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemFeedIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_feed_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedIntroBinding bind(View rootView) {
        // The nested bind then requires firstButtons and secondButtons under this view, and its
        // exception propagates from here.
        View searchButtons = ViewBindings.findChildViewById(rootView, R.id.searchButtons);
        if (searchButtons == null) {
            String missingId = rootView.getResources().getResourceName(R.id.searchButtons);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Root must be a LinearLayout.
        return new ItemFeedIntroBinding((LinearLayout) rootView, ItemSearchButtonsBinding.bind(searchButtons));
    }
}
