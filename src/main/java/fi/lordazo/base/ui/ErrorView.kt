/*
 * Inflates an error layout into itself. On showError it becomes visible with a connection-error or
 * a generic-error icon and texts, chosen by the throwable's type. Generic errors are reported to
 * the exception logger, and in developer mode their description shows the throwable's message. The
 * try-again button hides the view before running the retry action it was given.
 */
package fi.lordazo.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import eu.zalnemex.androidutils.view.ViewVisibilityHelper
import fi.lordazo.R
import fi.lordazo.core.logging.ExceptionLogger
import fi.lordazo.util.debug.DeveloperMode
import kotlinx.android.synthetic.main.view_error.view.*
import retrofit2.HttpException
import java.io.IOException

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_error, this)
    }

    /**
     * A non-HTTP IOException counts as a lost connection. Null or any other throwable falls to the
     * generic branch.
     */
    private fun isInternetConnectionError(throwable: Throwable?): Boolean {
        return throwable !is HttpException && throwable is IOException
    }

    fun showError(throwable: Throwable?, tryAgain: () -> Unit) {
        ViewVisibilityHelper.show(this)
        if (isInternetConnectionError(throwable)) {
            iconImageView.setImageResource(R.drawable.ic_wifi_off)
            titleTextView.setText(R.string.errorWifiOffTitle)
            descriptionTextView.setText(R.string.errorWifiOffDescription)
        } else {
            iconImageView.setImageResource(R.drawable.ic_sad_cloud)
            titleTextView.setText(R.string.errorUnknownTitle)
            descriptionTextView.setText(R.string.errorUnknownDescription)
            if (DeveloperMode.isEnabled()) {
                // A null throwable or a null message shows the fallback string instead.
                descriptionTextView.text = throwable?.message ?: context.getString(R.string.exceptionNoMessageFunnyError)
            }
            ExceptionLogger.Reporter.report(throwable)
        }

        // Each showError call replaces the previous listener, so only the latest retry action
        // runs.
        tryAgainButton.setOnClickListener {
            ViewVisibilityHelper.hide(this)
            tryAgain()
        }
    }
}
