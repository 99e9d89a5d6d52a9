package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import fi.lordazo.base.ui.apartment.cell.ApartmentItemView;

/**
 * The root view is the apartment item itself, so this binding keeps just one reference.
 */
public final class ItemApartmentBinding implements ViewBinding {
    public final ApartmentItemView apartmentItem;

    public ItemApartmentBinding(ApartmentItemView rootView) {
        this.apartmentItem = rootView;
    }

    /**
     * Inflates without attaching to parent; a null inflate result throws NullPointerException with
     * the message rootView.
     */
    public static ItemApartmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427421, parent, false);
        if (rootView != null) {
            return new ItemApartmentBinding((ApartmentItemView) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
