/*
 * Shows a not-found message with one action button on a white background. show sets the message
 * and the button callback and then makes the view visible.
 */
package fi.lordazo.base.ui.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewItemNotFoundBinding

class ItemNotFoundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewItemNotFoundBinding.inflate(context.getLayoutInflater(), this, true)

    init {
        // Runs after the superclass constructor has applied any XML background, so this white
        // background replaces it.
        setBackgroundResource(R.color.base_white)
    }

    /**
     * Each call replaces the earlier button listener, so only the latest onClickListener fires.
     */
    fun show(description: String, onClickListener: () -> Unit) {
        binding.messageText.text = description
        binding.actionButton.setOnClickListener {
            onClickListener()
        }
        // Resolves to the imported no-argument extension, not to this two-argument method.
        (this as View).show()
    }
}
