package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The search buttons are held as a nested binding, not as separate raw views.
 */
public final class ItemFeedIntroBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ItemSearchButtonsBinding searchButtons;

    public ItemFeedIntroBinding(LinearLayout rootLayout, ItemSearchButtonsBinding searchButtons) {
        this.rootLayout = rootLayout;
        this.searchButtons = searchButtons;
    }
}
