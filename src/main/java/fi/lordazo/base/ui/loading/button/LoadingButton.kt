/*
 * Wraps an inner button and a loading view in a frame, with text and colors taken from optional
 * XML attributes. The text is cached in buttonText so setLoading(true) can clear the button and
 * show the loading view, and setLoading(false) can restore it; enabled state and click listeners
 * go to the inner button.
 */
package fi.lordazo.base.ui.loading.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.base.extensions.getColorOrNull
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewLoadingButtonBinding

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Stays empty when the text attribute is absent, so leaving the loading state then shows no
     * text.
     */
    private var buttonText = ""

    private val binding: ViewLoadingButtonBinding = ViewLoadingButtonBinding.inflate(context.getLayoutInflater(), this)

    init {
        attrs?.let {
            val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0)

            styledAttrs.getString(R.styleable.LoadingButton_loadingButtonText)?.let{ setButtonText(it) }
            styledAttrs.getColorOrNull(R.styleable.LoadingButton_loadingButtonTextColor)?.let { binding.button.setTextColor(it) }
            styledAttrs.getColorOrNull(R.styleable.LoadingButton_loadingButtonBackgroundColor)?.let { binding.button.backgroundTintList = ColorStateList.valueOf(it) }

            styledAttrs.recycle()
        }
    }

    private fun setButtonText(text: String) {
        buttonText = text
        binding.button.text = text
    }

    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
        // Disabled state is also shown by dimming the inner button to 30% opacity.
        binding.button.alpha = if (enabled) 1.0f else 0.3f
    }

    fun setLoading(value: Boolean) {
        if (value) {
            binding.button.isEnabled = false
            binding.button.text = null
            binding.loadingView.show()
        } else {
            binding.button.isEnabled = true
            binding.button.text = buttonText
            binding.loadingView.hide()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is set on the inner button, so its click callback receives that button as
        // the view.
        binding.button.setOnClickListener(l)
    }
}
