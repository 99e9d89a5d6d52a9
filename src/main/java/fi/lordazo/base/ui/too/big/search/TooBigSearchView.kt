package fi.lordazo.base.ui.too.big.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewTooBigSearchBinding

class TooBigSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    init {
        // Inflated unattached and then added, so the layout root becomes this view's single child.
        val view = getLayoutInflater(context).inflate(
            R.layout.view_too_big_search,
            this,
            false,
        )
        addView(view)
        val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131230889)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131230889)
            )
        // The layout root must be a FrameLayout, or this cast throws.
        val layout = view as FrameLayout
        ViewTooBigSearchBinding(layout, button)
        // Tapping anywhere on the layout or on the button starts the search from the beginning.
        layout.setOnClickListener { startSearchFromTheBeginning() }
        button.setOnClickListener { startSearchFromTheBeginning() }
    }
}
