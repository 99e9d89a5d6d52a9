/*
 * Binds item_feed_apartments: a LinearLayout root with two ApartmentItemView children and a
 * RecyclerView. Only a three-argument inflate exists, and no member carries nullness annotations.
 * inflate inflates the layout and calls bind, which resolves firstApartment, secondApartment and
 * apartmentsList in that order and throws for the first missing one.
 */
package fi.lordazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fi.lordazo.R;

import fi.lordazo.base.ui.apartment.cell.ApartmentItemView;

public final class ItemFeedApartmentsBinding implements ViewBinding {
    public final RecyclerView apartmentsList;
    public final ApartmentItemView firstApartment;
    public final ApartmentItemView secondApartment;
    public final LinearLayout rootLayout;

    /**
     * Parameters come in root, first, second, list order, which differs from the field declaration
     * order; bind passes them in this order.
     */
    public ItemFeedApartmentsBinding(LinearLayout rootLayout, ApartmentItemView firstApartment, ApartmentItemView secondApartment, RecyclerView apartmentsList) {
        this.rootLayout = rootLayout;
        this.firstApartment = firstApartment;
        this.secondApartment = secondApartment;
        this.apartmentsList = apartmentsList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ItemFeedApartmentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False, then addView when requested; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_feed_apartments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedApartmentsBinding bind(View rootView) {
        int id;
        missingId: {
            // apartmentsList is looked up last even though it is declared first; if both
            // apartments exist but the list does not, id holds R.id.apartmentsList at the break.
            id = R.id.firstApartment;
            ApartmentItemView firstApartment = ViewBindings.findChildViewById(rootView, id);
            if (firstApartment == null) {
                break missingId;
            }

            id = R.id.secondApartment;
            ApartmentItemView secondApartment = ViewBindings.findChildViewById(rootView, id);
            if (secondApartment == null) {
                break missingId;
            }

            id = R.id.apartmentsList;
            RecyclerView apartmentsList = ViewBindings.findChildViewById(rootView, id);
            if (apartmentsList == null) {
                break missingId;
            }

            // Root must be a LinearLayout.
            return new ItemFeedApartmentsBinding((LinearLayout) rootView, firstApartment, secondApartment, apartmentsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
