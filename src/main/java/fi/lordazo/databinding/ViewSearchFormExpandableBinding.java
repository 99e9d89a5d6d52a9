package fi.lordazo.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import fi.lordazo.base.ui.search.SearchFormLabelView;

public final class ViewSearchFormExpandableBinding implements ViewBinding {
    public final SearchFormLabelView labelView;
    public final LinearLayout rootLayout;

    /**
     * Root layout comes first, then the SearchFormLabelView; both references are stored as given,
     * unchecked.
     */
    public ViewSearchFormExpandableBinding(LinearLayout linearLayout, SearchFormLabelView searchFormLabelView) {
        this.rootLayout = linearLayout;
        this.labelView = searchFormLabelView;
    }
}
