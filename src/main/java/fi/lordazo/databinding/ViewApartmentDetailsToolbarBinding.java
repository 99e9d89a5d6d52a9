package fi.lordazo.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ViewApartmentDetailsToolbarBinding implements ViewBinding {
    public final ImageView iconImage;
    public final Toolbar toolbar;
    public final RowTodayViewingBinding todayViewing;

    /**
     * Toolbar comes first; todayViewing is a separate binding object that is stored as given, not
     * built here.
     */
    public ViewApartmentDetailsToolbarBinding(Toolbar toolbar, ImageView imageView, RowTodayViewingBinding rowTodayViewingBinding) {
        this.toolbar = toolbar;
        this.iconImage = imageView;
        this.todayViewing = rowTodayViewingBinding;
    }
}
