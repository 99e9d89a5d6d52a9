package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Three buttons follow the root in first, second, third order; they share one type, so the order
 * is not type-checked.
 */
public final class ItemApartmentDetailsSectionsBinding implements ViewBinding {
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final LinearLayout rootLayout;
    public final AppCompatButton thirdButton;

    public ItemApartmentDetailsSectionsBinding(LinearLayout rootLayout, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
