package fi.lordazo.base.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewApartmentDetailsToolbarBinding

class ApartmentDetailsToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    /**
     * Holds the views found once in init, so they are not looked up again.
     */
    val binding: ViewApartmentDetailsToolbarBinding

    init {
        // Attached on inflation, so the layout root is a single child of this FrameLayout. Every
        // child is required: a missing one throws a NullPointerException naming its resource, and
        // the today-viewing row gets its own binding, nested inside this one.
        binding = ViewApartmentDetailsToolbarBinding.inflate(context.getLayoutInflater(), this, true)
    }
}
