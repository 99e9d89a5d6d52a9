package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fi.lordazo.base.ui.apartment.cell.ApartmentItemView;

/**
 * Both apartment views share one type, so swapping the first and second arguments compiles; the
 * list is passed last.
 */
public final class ItemFeedApartmentsBinding implements ViewBinding {
    public final RecyclerView apartmentsList;
    public final ApartmentItemView firstApartment;
    public final ApartmentItemView secondApartment;
    public final LinearLayout rootLayout;

    public ItemFeedApartmentsBinding(LinearLayout rootLayout, ApartmentItemView firstApartment, ApartmentItemView secondApartment, RecyclerView apartmentsList) {
        this.rootLayout = rootLayout;
        this.firstApartment = firstApartment;
        this.secondApartment = secondApartment;
        this.apartmentsList = apartmentsList;
    }
}
