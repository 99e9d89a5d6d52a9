/*
 * Creates the PendingIntent that opens DashboardActivity for a list of apartment ids. Only the
 * static companion function has code; the injected collaborators are exposed as public properties.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.base.fcm.util.NotificationBitmapLoader
import fi.lordazo.base.fcm.util.creator.BasicNotificationCreator
import fi.lordazo.base.fcm.util.creator.apartment.ApartmentOfferNotificationPriceProvider
import fi.lordazo.base.fcm.util.creator.apartment.NotificationFormattedPriceProvider
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.domain.storage.app.AppStorageManager
import javax.inject.Inject

class ApartmentNewOffersNotificationCreator @Inject constructor(
    val appStorageManager: AppStorageManager,
    val bitmapLoader: NotificationBitmapLoader,
    val titleProvider: ApartmentNotificationTitleProvider,
    val basicNotificationCreator: BasicNotificationCreator,
    val cheapestOfferDataProvider: ApartmentNotificationCheapestOfferDataProvider,
    val priceProvider: ApartmentOfferNotificationPriceProvider,
    val suffixResolver: SuffixResolver,
    val roomConfigurationTextProvider: RoomConfigurationTextProvider,
    val formattedPriceProvider: NotificationFormattedPriceProvider
) {


    companion object {

        @JvmStatic
        fun createPendingIntent(context: Context, tag: Int, apartmentIds: List<Number>): PendingIntent {
            // Each id goes through toLong before toString, so a fractional Double such as 12.7
            // becomes "12". The mapped list is then copied into an ArrayList.
            val dashBoardActivityIntent = DashboardActivity.createApartmentIdsIntent(context, ArrayList(apartmentIds.map { it.toLong().toString() }))
            // Assigning flags replaces any flags the intent factory set, so only CLEAR_TOP
            // remains.
            dashBoardActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // With FLAG_UPDATE_CURRENT, a second call with the same tag overwrites the ids in the
            // existing intent, so distinct tags keep notifications apart.
            return PendingIntent.getActivity(context, tag, dashBoardActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }
}
