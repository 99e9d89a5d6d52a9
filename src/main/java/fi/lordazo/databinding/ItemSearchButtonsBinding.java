/*
 * Binds a root view with two LinearLayout children, firstButtons and secondButtons, using literal
 * integer ids instead of R constants. bind checks the first id, then the second, and throws with
 * the resource name of whichever lookup failed.
 */
package fi.lordazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchButtonsBinding implements ViewBinding {
    public final LinearLayout firstButtons;
    public final LinearLayout secondButtons;
    public final View rootView;

    public static ItemSearchButtonsBinding bind(View rootView) {
        // Starts as the first lookup's id and is replaced by the second's only when the first
        // lookup succeeded, so it names the failed lookup at the throw.
        int missingId = 2131230819;
        LinearLayout firstButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131230819);
        if (firstButtons != null) {
            LinearLayout secondButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231152);
            if (secondButtons != null) {
                return new ItemSearchButtonsBinding(rootView, firstButtons, secondButtons);
            }
            missingId = 2131231152;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public ItemSearchButtonsBinding(View rootView, LinearLayout firstButtons, LinearLayout secondButtons) {
        this.rootView = rootView;
        this.firstButtons = firstButtons;
        this.secondButtons = secondButtons;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
