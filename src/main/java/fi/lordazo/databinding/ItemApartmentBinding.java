/*
 * Wraps item_apartment, whose root is itself the ApartmentItemView, so the one public field
 * doubles as the root. inflate inflates the layout and hands it to bind, which rejects null and
 * casts; there is no child lookup.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fi.lordazo.R;
import fi.lordazo.base.ui.apartment.cell.ApartmentItemView;

public final class ItemApartmentBinding implements ViewBinding {
    @NonNull
    public final ApartmentItemView apartmentItemView;

    /**
     * Private, so instances come only from bind or inflate.
     */
    private ItemApartmentBinding(@NonNull ApartmentItemView rootView) {
        this.apartmentItemView = rootView;
    }

    @Override
    @NonNull
    public ApartmentItemView getRoot() {
        return apartmentItemView;
    }

    @NonNull
    public static ItemApartmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_apartment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApartmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other class throws ClassCastException.
        return new ItemApartmentBinding((ApartmentItemView) rootView);
    }
}
