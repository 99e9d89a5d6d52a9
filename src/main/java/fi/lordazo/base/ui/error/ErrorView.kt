/*
 * Configures an error panel for a given ErrorType by setting its icon, title and message, and then
 * makes the panel visible. The retry button hides the panel before it calls the caller's retry
 * callback.
 */
package fi.lordazo.base.ui.error

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import fi.lordazo.analytics.crash.CrashLoggerImpl
import fi.lordazo.base.extensions.getLayoutInflater
import fi.lordazo.databinding.ViewErrorBinding
import fi.lordazo.domain.ErrorType

class ErrorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewErrorBinding.inflate(context.getLayoutInflater(), this, true)

    fun showError(type: ErrorType, tryAgain: () -> Unit) {
        when (type) {
            is ErrorType.Unknown -> {
                val throwable = type.throwable
                binding.icon.setImageResource(R.drawable.bg_icon_broken_filled)
                binding.messageText.setText(R.string.unidentified_error_description)
                binding.titleText.setText(R.string.unidentified_error_title)
                // Only the Unknown branch reports its throwable to CrashLoggerImpl; NoInternet
                // only changes the texts and icon.
                CrashLoggerImpl.logException(throwable)
            }
            ErrorType.NoInternet -> {
                binding.icon.setImageResource(R.drawable.bg_icon_no_internet_filled)
                binding.messageText.setText(R.string.no_internet_error_description)
                binding.titleText.setText(R.string.no_internet_error_title)
            }
        }

        show()
        // Each call replaces the previous listener, so only the latest tryAgain runs. Hiding first
        // means a retry that fails again can call showError and make the panel visible once more.
        binding.retryButton.setOnClickListener {
            hide()
            tryAgain()
        }
    }
}
