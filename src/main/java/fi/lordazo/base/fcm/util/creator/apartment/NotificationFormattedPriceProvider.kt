/*
 * In a locale whose grouping mark is a comma, 125000 becomes 125 000 followed by a space and the
 * resolved euro suffix.
 */
package fi.lordazo.base.fcm.util.creator.apartment

import android.content.Context
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.base.formatter.SuffixResolver
import javax.inject.Inject

class NotificationFormattedPriceProvider @Inject constructor(
    private val suffixResolver: SuffixResolver
) {

    fun formatPrice(context: Context, integer: Int?): String {
        return String.format("%,d", integer).replace(',', ' ') + " " + suffixResolver.resolve(
            context,
            Suffix.EURO
        )
    }
}
