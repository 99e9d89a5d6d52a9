/*
 * Wraps a MaterialButton and a LoadingDots indicator inflated from a layout, passing text, enabled
 * state and the click listener to the inner button. setLoading swaps the label for the dots and
 * disables the button, then restores the label last given to setButtonText.
 */
package fi.lordazo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.paris.extensions.style
import com.eyalbira.loadingdots.LoadingDots
import com.google.android.material.button.MaterialButton
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R

class LordazoButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var isLoading = false
    private val buttonLazy = lazy {
        findViewById<MaterialButton>(R.id.button)
    }

    /**
     * Kept so setLoading(false) can restore the label; text set on button directly is replaced by
     * this value, which is empty by default.
     */
    private var buttonText = ""

    init {
        inflate(context, R.layout.layout_button, this)
        style(attrs)
    }

    val button
        get() = buttonLazy.value

    fun setButtonText(text: String) {
        buttonText = text
        button.text = text
    }

    /**
     * Dims the inner button to half opacity when disabled; super is not called, so only the inner
     * button's state changes.
     */
    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.5f
    }

    fun setLoading(value: Boolean) {
        this.isLoading = value

        if (value) {
            button.isEnabled = false
            button.text = null
            findViewById<LoadingDots>(R.id.loadingDots).show()
        } else {
            button.isEnabled = true
            button.text = buttonText
            findViewById<LoadingDots>(R.id.loadingDots).hide()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }
}
