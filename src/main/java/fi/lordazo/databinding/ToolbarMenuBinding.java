package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps an existing LinearLayout as a ViewBinding with no inflate or bind. The same view serves as
 * menuLayout and as getRoot.
 */
public final class ToolbarMenuBinding implements ViewBinding {
    public final LinearLayout menuLayout;

    public ToolbarMenuBinding(LinearLayout linearLayout) {
        this.menuLayout = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.menuLayout;
    }
}
