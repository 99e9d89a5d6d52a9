/*
 * Turns a string resource and its format arguments into styled text. Arguments that are themselves
 * providers are resolved first with the same context, the results fill the format string, and the
 * output is parsed as compact HTML. On any failure the raw template and each argument are logged
 * before rethrowing.
 */
package fi.lordazo.base.resources

import android.content.Context
import android.text.Spanned
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import timber.log.Timber

data class HtmlResourceProvider(
    private val textRes: Int, private val parameters: List<Any>
) : ResourceProvider {

    /**
     * The vararg array is copied into a list so that data-class equality compares argument
     * contents.
     */
    constructor(@StringRes textRes: Int, vararg parameters: Any) : this(
        textRes = textRes,
        parameters = parameters.toList()
    )

    override fun resolve(context: Context): Spanned {
        try {
            val param = parameters.map { if (it is ResourceProvider) it.resolve(context) else it }
            val html = context.getString(textRes, *param.toTypedArray())
            return HtmlCompat.fromHtml(
                html, HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } catch (e: Throwable) {
            Timber.e(context.getString(textRes))
            parameters.forEach { Timber.e(it.toString()) }
            throw e;
        }
    }
}
