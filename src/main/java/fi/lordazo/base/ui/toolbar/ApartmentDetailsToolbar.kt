package fi.lordazo.base.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.RowTodayViewingBinding
import fi.lordazo.databinding.ViewApartmentDetailsToolbarBinding

class ApartmentDetailsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    /**
     * Holds the views found once in init, so they are not looked up again.
     */
    private val binding: ViewApartmentDetailsToolbarBinding

    init {
        // Inflated unattached and then added, so the layout root is a single child of this
        // FrameLayout.
        val view = getLayoutInflater(context).inflate(
            R.layout.view_apartment_details_toolbar,
            this,
            false,
        )
        addView(view)
        // Every child below is required. If one is missing from the layout, a NullPointerException
        // naming its resource is thrown.
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131231136)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131231136)
            )
        val image = ViewBindings.findChildViewById<ImageView>(view, 2131231191)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131231191)
            )
        val todayViewing = ViewBindings.findChildViewById<View>(view, 2131231607)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131231607)
            )
        // The today-viewing view gets its own row binding, nested inside this one.
        binding = ViewApartmentDetailsToolbarBinding(
            toolbar,
            image,
            RowTodayViewingBinding.bind(todayViewing),
        )
    }
}
