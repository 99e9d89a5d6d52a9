package fi.lordazo.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemSubrowDropdownBinding implements ViewBinding {
    public final TextView dropdownText;
    public final FrameLayout rootLayout;

    /**
     * Root layout comes first, then the dropdown text; neither is checked for null.
     */
    public ItemSubrowDropdownBinding(FrameLayout frameLayout, TextView textView) {
        this.rootLayout = frameLayout;
        this.dropdownText = textView;
    }
}
