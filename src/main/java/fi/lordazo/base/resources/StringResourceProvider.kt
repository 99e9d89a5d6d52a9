/*
 * Like the HTML provider: nested providers are resolved, the resource is formatted, and the result
 * is HTML-parsed.
 */
package fi.lordazo.base.resources

import android.content.Context
import androidx.core.text.HtmlCompat
import timber.log.Timber

data class StringResourceProvider(
    private val textRes: Int, private val parameters: List<Any>
) : ResourceProvider {

    override fun resolve(context: Context): CharSequence {
        try {
            // A nested provider contributes its resolved text rather than its toString form.
            val param = parameters.map { if (it is ResourceProvider) it.resolve(context) else it }
            val text = context.getString(textRes, *param.toTypedArray())
            return HtmlCompat.fromHtml(
                text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } catch (e: Throwable) {
            Timber.e(context.getString(textRes))
            parameters.forEach { Timber.e(it.toString()) }
            throw e;
        }
    }
}
