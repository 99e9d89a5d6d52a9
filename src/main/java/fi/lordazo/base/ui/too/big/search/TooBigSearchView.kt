package fi.lordazo.base.ui.too.big.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.zalnemex.androidutils.extensions.hide
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewTooBigSearchBinding

class TooBigSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    init {
        // Attached on inflation, so the layout root becomes this view's single child.
        val binding = ViewTooBigSearchBinding.inflate(context.getLayoutInflater(), this, true)
        // Tapping anywhere on the layout or on the button starts the search from the beginning.
        binding.root.setOnClickListener { startSearchFromTheBeginning() }
        binding.button.setOnClickListener { startSearchFromTheBeginning() }
    }

    /**
     * Hides the notice; the map screen searches again when its camera moves.
     */
    private fun startSearchFromTheBeginning() {
        hide()
    }
}
