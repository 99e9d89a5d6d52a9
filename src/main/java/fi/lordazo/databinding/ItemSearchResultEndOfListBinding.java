/*
 * Holds the views of an end-of-list item, a MaterialCardView root that contains a message
 * TextView. inflate loads the layout detached, attaches it only on request, and passes it to bind,
 * which looks up the message view and builds the holder.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import fi.lordazo.R;

public final class ItemSearchResultEndOfListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView messageText;

    private ItemSearchResultEndOfListBinding(@NonNull MaterialCardView materialCardView,
            @NonNull TextView textView) {
        this.cardView = materialCardView;
        this.messageText = textView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return cardView;
    }

    @NonNull
    public static ItemSearchResultEndOfListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the card layout params from parent.
        // addView then attaches it only when asked, and it throws if parent is null at that point.
        View root = inflater.inflate(R.layout.item_search_result_end_of_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultEndOfListBinding bind(@NonNull View rootView) {
        // findChildViewById returns null when no view under the root has this ID. That case
        // becomes an exception whose message ends in the ID's resource name.
        TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.messageText)));
        }
        // The root is cast to MaterialCardView, so a root of any other type fails here with
        // ClassCastException.
        return new ItemSearchResultEndOfListBinding((MaterialCardView) rootView, messageText);
    }
}
