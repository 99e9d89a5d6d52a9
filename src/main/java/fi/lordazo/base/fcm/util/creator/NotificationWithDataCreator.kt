/*
 * Turns push-notification data into Android Notification objects. createNotificationFromData
 * switches on the notification type, and for saved apartment searches also on the event type. It
 * pulls helpers out of the injected per-feature creators to build a title, body text, optional
 * bitmap and tap PendingIntent, then hands them to a basic notification creator.
 * createNotificationForLoggedUser picks a path from the login state, whether a BaseActivity is
 * resumed, and the unread list. It may fetch one notification in full and pass it to
 * createNotificationFromData, summarize several unread entries, or fall back to a generic text.
 * The only mutable state it touches is the new-apartments notification counter held by the app
 * storage manager, which the single-apartment path may increment and then reads.
 */
package fi.lordazo.base.fcm.util.creator

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.core.text.HtmlCompat
import fi.lordazo.R
import fi.lordazo.app.dashboard.DashboardActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.appendCommaSeparated
import fi.lordazo.base.fcm.util.MultipleNotificationsTextProvider
import fi.lordazo.base.fcm.util.creator.apartment.favorite.ApartmentFavoritesPriceChangeNotificationCreator
import fi.lordazo.base.fcm.util.creator.apartment.favorite.PriceChange
import fi.lordazo.base.fcm.util.creator.apartment.saved.search.ApartmentNewOffersNotificationCreator
import fi.lordazo.base.fcm.util.creator.apartment.saved.search.RoomConfigurationTextProvider
import fi.lordazo.base.fcm.util.creator.apartment.saved.search.SavedSearchApartmentNotificationCreator
import fi.lordazo.base.fcm.util.creator.job.JobNotificationCreator
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.base.resources.HtmlResourceProvider
import fi.lordazo.domain.model.push.notifications.NotificationData
import fi.lordazo.domain.model.push.notifications.NotificationType
import fi.lordazo.domain.model.push.notifications.PushNotificationData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType
import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.push.notifications.PushNotificationsRepository
import fi.lordazo.repository.app.push.notifications.PushNotificationsRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Every collaborator is injected and only read, except the app storage manager's counter. The
 * per-feature creators are used as bundles of helpers rather than called to build notifications
 * themselves.
 */
class NotificationWithDataCreator @Inject constructor(
    private val loginStateProvider: LoginStateProvider,
    private val multipleNotificationsTextProvider: MultipleNotificationsTextProvider,
    private val notificationCreator: NotificationCreator,
    private val savedSearchNotificationCreator: SavedSearchApartmentNotificationCreator,
    private val favoritesPriceChangeNotificationCreator: ApartmentFavoritesPriceChangeNotificationCreator,
    private val jobNotificationCreator: JobNotificationCreator,
    pushNotificationsRepository: PushNotificationsRepositoryImpl,
) {

    /**
     * The constructor takes the concrete implementation, but the field is typed as the
     * PushNotificationsRepository interface, so the class only reaches it through interface
     * members such as getNotification.
     */
    private val pushNotificationsRepository: PushNotificationsRepository = pushNotificationsRepository

    /**
     * Returns null only from the favorite branch, when no price change can be formed. It throws
     * IllegalArgumentException for an unknown type or empty new-apartment data. The typed-data
     * casts and the !! operators throw when the data does not fit the declared type;
     * createNotificationForLoggedUser catches all of these.
     */
    fun createNotificationFromData(context: Context, notificationData: NotificationData): Notification? {
        val typedData = notificationData.typedData
        val notificationId = notificationData.id
        return when (notificationData.notificationType) {
            NotificationType.SAVED_APARTMENT_SEARCH -> {
                // The cast assumes typedData agrees with notificationType; a mismatch throws
                // ClassCastException.
                val savedSearchData = typedData as NotificationTypedData.SavedSearchApartmentNotificationData
                val eventData = savedSearchData.eventData
                when (savedSearchData.eventType) {
                    ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.NewApartmentsEventType -> {
                        val offersCreator = savedSearchNotificationCreator.apartmentNewOffersNotificationCreator
                        // filterIsInstance drops events of any other kind, so a list holding only
                        // other kinds counts as empty and triggers the exception below.
                        val newApartments = eventData
                            ?.filterIsInstance<ApartmentNotificationEventData.SavedSearchNewApartmentNotificationEventData>()
                        if (newApartments.isNullOrEmpty()) {
                            throw IllegalArgumentException("Empty event data or passed as a null")
                        }
                        // Two or more apartments produce a summary and return early, so the code
                        // after this block runs only for exactly one apartment.
                        if (newApartments.size != 1) {
                            // Show the cheapest offer among the apartments of the first known card type
                            val cardType = newApartments.firstOrNull { it.cardType != null }?.cardType
                            // Ranking uses the cheapest-offer provider's priceProvider, and events
                            // whose price is null are left out. If none remain, the first
                            // apartment in the list is used.
                            val cheapestOffer = newApartments
                                .filter { it.cardType == cardType }
                                .mapNotNull { event ->
                                    offersCreator.cheapestOfferDataProvider.priceProvider.getPrice(event)?.let { event to it }
                                }
                                .minByOrNull { it.second }
                                ?.first
                                ?: newApartments.firstOrNull()
                                ?: newApartments.first()
                            // The plural resource is selected by the apartment count, and the same
                            // count fills its format argument. For example, three apartments pick
                            // the plural form for 3.
                            val title = context.resources.getQuantityString(
                                2131755012,
                                newApartments.size,
                                newApartments.size
                            )
                            // The count of other apartments is always size minus one, whichever
                            // apartment was chosen as cheapest. For example, 3 apartments give 2.
                            val otherApartments = newApartments.drop(1)
                            // The displayed price comes from offersCreator.priceProvider, not the
                            // provider used for ranking above.
                            val price = offersCreator.priceProvider.getPrice(cheapestOffer)
                            val text = StringBuilder()
                            if (price != null) {
                                text.append(
                                    context.getString(
                                        2131887034,
                                        offersCreator.formattedPriceProvider.formatPrice(context, price)
                                    )
                                )
                            }
                            // The newline is appended even when there is no price line, so the
                            // city always starts the second line.
                            text.append('\n')
                            cheapestOffer.city?.let { text.append(it) }
                            // The count of the remaining apartments follows the city after a
                            // single space.
                            if (otherApartments.isNotEmpty()) {
                                text.append(" ")
                                text.append(context.getString(2131886846, otherApartments.size))
                            }
                            val bitmap = offersCreator.bitmapLoader.loadBitmap(context, cheapestOffer.imgUrl)
                            // The notification id converted to Int serves as the request code, and
                            // the intent opens only the chosen apartment's id.
                            val pendingIntent = ApartmentNewOffersNotificationCreator.createPendingIntent(
                                context,
                                notificationId.toInt(),
                                listOf(cheapestOffer.id)
                            )
                            // This return exits createNotificationFromData directly instead of
                            // yielding a value from the when expression.
                            return offersCreator.basicNotificationCreator.createNotification(
                                context,
                                title,
                                text.toString(),
                                bitmap,
                                pendingIntent
                            )
                        }

                        val appStorageManager = offersCreator.appStorageManager
                        // The counter is incremented only when the saved search reports exactly
                        // one item, but it is read below in every case.
                        if (savedSearchData.items.size == 1) {
                            appStorageManager.setNewApartmentsNotificationCount(
                                appStorageManager.getNewApartmentsNotificationCount() + 1
                            )
                        }
                        val apartment = newApartments.first()
                        val notificationCount = appStorageManager.getNewApartmentsNotificationCount()
                        // Every fifth notification uses an alternative title
                        val title = context.getString(if (notificationCount % 5 == 0) 2131886770 else 2131886769)
                        val text = StringBuilder()
                        val price = offersCreator.priceProvider.getPrice(apartment)
                        if (price != null) {
                            // The formatted price opens the text. Size with its square-metre
                            // suffix and the short room configuration are then added through
                            // appendCommaSeparated.
                            text.append(offersCreator.formattedPriceProvider.formatPrice(context, price))
                        }
                        val size = apartment.size
                        if (size != null) {
                            val suffix = offersCreator.suffixResolver.resolve(context, Suffix.SQUARED_METERS)
                            text.appendCommaSeparated("$size$suffix")
                        }
                        val roomConfiguration = apartment.roomConfiguration
                        // Shortens the room configuration to its leading part followed by "h"
                        val shortRoomConfiguration = if (!roomConfiguration.isNullOrBlank()) {
                            // Spaces are removed before matching, so the substring lengths below
                            // index into the compacted string and not the original.
                            val compactConfiguration = roomConfiguration.replace(" ", "")
                            // The patterns are tried in order and the first match wins. The kept
                            // prefix is 1, 2, 3, 4 or 5 characters long, and "h" is appended. For
                            // example, a single-digit match on a compact value starting with "3"
                            // yields "3h".
                            val prefix = when {
                                RoomConfigurationTextProvider.singleDigitRoomPattern.matches(compactConfiguration) ->
                                    compactConfiguration.substring(0, 1)

                                RoomConfigurationTextProvider.doubleDigitRoomPattern.matches(compactConfiguration) ->
                                    compactConfiguration.substring(0, 2)

                                RoomConfigurationTextProvider.digitDashDigitRoomPattern.matches(compactConfiguration) ->
                                    compactConfiguration.substring(0, 3)

                                RoomConfigurationTextProvider.digitDashDoubleDigitRoomPattern.matches(compactConfiguration) ->
                                    compactConfiguration.substring(0, 4)

                                RoomConfigurationTextProvider.doubleDigitDashDoubleDigitRoomPattern.matches(compactConfiguration) ->
                                    compactConfiguration.substring(0, 5)

                                else -> null
                            }
                            // When no pattern matches, the original room configuration is used
                            // unchanged, spaces included.
                            prefix?.let { it + "h" } ?: roomConfiguration
                        } else {
                            null
                        }
                        if (shortRoomConfiguration != null) {
                            text.appendCommaSeparated(shortRoomConfiguration)
                        }
                        // The comma and newline are added unconditionally, so the address and city
                        // always sit on the second line.
                        text.append(",")
                        text.append('\n')
                        apartment.address?.let { text.append(it) }
                        text.appendCommaSeparated(apartment.city)
                        val bitmap = offersCreator.bitmapLoader.loadBitmap(context, apartment.imgUrl)
                        val pendingIntent = ApartmentNewOffersNotificationCreator.createPendingIntent(
                            context,
                            notificationId.toInt(),
                            listOf(apartment.id)
                        )
                        // This notification is the branch's value and therefore the function's
                        // return value.
                        offersCreator.basicNotificationCreator.createNotification(
                            context,
                            title,
                            text.toString(),
                            bitmap,
                            pendingIntent
                        )
                    }

                    ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.PriceChangesEventType -> {
                        val priceChangeCreator = savedSearchNotificationCreator.savedSearchesPriceChangeNotificationCreator
                        // Only the first event supplies the details shown. The full event list
                        // matters only for the count in the title. A null eventData makes this
                        // cast throw.
                        val priceChangeData = eventData?.first()
                            as ApartmentNotificationEventData.SavedSearchApartmentPriceChangeNotificationEventData
                        val events = eventData ?: emptyList()
                        val searchName = savedSearchData.name
                        // One event uses the resource with just the search name. More events pass
                        // the count and then the name. A null name becomes an empty string.
                        val titleProvider = if (events.size == 1) {
                            HtmlResourceProvider(2131886859, searchName ?: "")
                        } else {
                            HtmlResourceProvider(2131886860, events.size, searchName ?: "")
                        }
                        // The resolved resource is turned into a plain String, so the title
                        // carries no spans.
                        val title = titleProvider.resolve(context).toString()
                        val euroSuffix = priceChangeCreator.suffixResolver.resolve(context, Suffix.EURO)
                        // Both prices read as "value suffix". For example, a previous price of
                        // 250000 with suffix S gives "250000 S".
                        val oldPrice = priceChangeData.previousPrice?.let { "$it $euroSuffix" }
                        val newPrice = priceChangeCreator.priceProvider.getPrice(priceChangeData)?.let { "$it $euroSuffix" }
                        val text = StringBuilder()
                        // The price pair is written only when both prices are known. It produces
                        // "old new | " at the start of the text.
                        if (oldPrice != null && newPrice != null) {
                            text.append("$oldPrice $newPrice | ")
                        }
                        val size = priceChangeData.size
                        if (size != null) {
                            val squaredMeters = priceChangeCreator.suffixResolver.resolve(context, Suffix.SQUARED_METERS)
                            text.append("$size $squaredMeters")
                        }
                        text.appendCommaSeparated(priceChangeData.roomConfiguration)
                        text.appendCommaSeparated(priceChangeData.address)
                        text.appendCommaSeparated(priceChangeData.city)
                        val spannableText = SpannableString(text.toString())
                        // The old price at the start of the text is struck through
                        val strikethroughEnd = if (oldPrice != null && newPrice != null) oldPrice.length else 0
                        spannableText.setSpan(
                            StrikethroughSpan(),
                            0,
                            strikethroughEnd,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        val imageUrl = priceChangeData.imgUrl
                        // Without an image URL the notification gets no bitmap and no load is
                        // attempted.
                        val bitmap = if (imageUrl != null) {
                            priceChangeCreator.bitmapLoader.loadBitmap(context, imageUrl)
                        } else {
                            null
                        }
                        // createShowApartmentsIntent takes the ids as an ArrayList of Strings, so
                        // the single id is converted and wrapped.
                        val ids = ArrayList(listOf(priceChangeData.id).map { it.toString() })
                        val intent = DashboardActivity.createShowApartmentsIntent(context, ids)
                        // Assigning flags replaces any flags the helper set on the intent, leaving
                        // only FLAG_ACTIVITY_CLEAR_TOP.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent with the
                        // same request code keeps its identity but gets this intent's extras.
                        // Android 12 and later require an explicit mutability flag such as
                        // FLAG_IMMUTABLE.
                        val pendingIntent = PendingIntent.getActivity(
                            context,
                            notificationId.toInt(),
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        priceChangeCreator.basicNotificationCreator.createNotification(
                            context,
                            title,
                            spannableText,
                            bitmap,
                            pendingIntent
                        )
                    }
                }
            }

            NotificationType.APARTMENT_FAVORITE -> {
                val favoriteData = typedData as NotificationTypedData.FavoriteApartmentNotificationData
                val favoriteEvent = favoriteData.eventData
                val priceChangeResolver = favoritesPriceChangeNotificationCreator.priceChangeResolver
                // eventData and previousPrice are dereferenced with !!, so either being null
                // throws. A previous price that does not parse as Int yields null and leads to a
                // null notification.
                val resolvedEvent = favoriteData.eventData!!
                val newPrice = priceChangeResolver.priceProvider.getPrice(resolvedEvent)
                val oldPrice = resolvedEvent.apartmentData.previousPrice!!.toIntOrNull()
                // For example, old 200000 and new 210000 give PriceRise, and the reverse gives
                // Discount. Equal prices are logged as an exception and yield null, so the caller
                // shows its generic notification.
                val priceChange = if (newPrice != null && oldPrice != null) {
                    when {
                        oldPrice < newPrice -> PriceChange.PriceRise(oldPrice, newPrice)
                        oldPrice > newPrice -> PriceChange.Discount(oldPrice, newPrice)
                        else -> {
                            priceChangeResolver.crashLogger.logException(
                                IllegalArgumentException("Prices are equal. Old price: $oldPrice, new price:$newPrice")
                            )
                            null
                        }
                    }
                } else {
                    null
                }
                if (priceChange != null && favoriteEvent != null) {
                    // The title resource follows the PriceChange subclass, one resource for a rise
                    // and another for a discount.
                    val title = context.getString(
                        when (priceChange) {
                            is PriceChange.PriceRise -> 2131887135
                            is PriceChange.Discount -> 2131887134
                        }
                    )
                    val formattedPriceProvider = favoritesPriceChangeNotificationCreator.formattedPriceProvider
                    val text = StringBuilder()
                    // The format resource receives the old and new formatted prices in that order,
                    // followed by " |" and a line break.
                    text.append(
                        context.getString(
                            2131886789,
                            formattedPriceProvider.formatPrice(context, priceChange.oldPrice),
                            formattedPriceProvider.formatPrice(context, priceChange.newPrice)
                        )
                    )
                    text.append(" |\n")
                    val apartment = favoriteEvent.apartmentData
                    val address = apartment.address
                    if (address != null) {
                        text.append(address)
                    }
                    // The city is comma-separated only when an address precedes it; otherwise it
                    // is appended bare.
                    if (address != null) {
                        text.appendCommaSeparated(apartment.city)
                    } else {
                        text.append(apartment.city)
                    }
                    val imageUrl = apartment.imgUrl
                    val bitmap = if (imageUrl != null) {
                        favoritesPriceChangeNotificationCreator.bitmapLoader.loadBitmap(context, imageUrl)
                    } else {
                        null
                    }
                    val ids = ArrayList(listOf(apartment.id).map { it.toString() })
                    val intent = DashboardActivity.createShowApartmentsIntent(context, ids)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        notificationId.toInt(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    favoritesPriceChangeNotificationCreator.basicNotificationCreator.createNotification(
                        context,
                        title,
                        text.toString(),
                        bitmap,
                        pendingIntent
                    )
                } else {
                    null
                }
            }

            NotificationType.SAVED_JOB_SEARCH -> {
                val jobData = typedData as NotificationTypedData.JobNotificationData
                // Only the first job event is shown. A null eventData throws from !!, and an empty
                // list throws from first().
                val jobEvent = jobData.eventData!!.first()
                val searchName = jobData.name
                // A null or blank search name falls back to the generic notifications menu string.
                val title = if (searchName != null && !searchName.isBlank()) {
                    context.getString(2131886798, searchName)
                } else {
                    context.getString(R.string.menu_notifications)
                }
                val imageUrl = jobEvent.imageUrl
                val bitmap = if (imageUrl != null) {
                    jobNotificationCreator.bitmapLoader.loadBitmap(context, imageUrl)
                } else {
                    null
                }
                val ids = ArrayList(listOf(jobEvent.id).map { it.toString() })
                // Jobs build the Dashboard intent directly and pass the ids under
                // "extra_show_job_id_list", the key DashboardActivity must read.
                val intent = Intent(context, DashboardActivity::class.java)
                intent.putStringArrayListExtra("extra_show_job_id_list", ids)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId.toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The job event's title becomes the body text, and the title is the search-based
                // string above.
                jobNotificationCreator.basicNotificationCreator.createNotification(
                    context,
                    title,
                    jobEvent.title,
                    bitmap,
                    pendingIntent
                )
            }

            else -> throw IllegalArgumentException("Unknown notification type")
        }
    }

    /**
     * Always returns a notification. The detailed paths run only when the user is logged in and no
     * BaseActivity is resumed. A logged-out user with ids gets a login prompt. Every other case,
     * including logged in with the app resumed, gets the generic text.
     */
    fun createNotificationForLoggedUser(context: Context, notificationIds: String?, unreadNotifications: List<PushNotificationData>?): Notification {
        val isLoggedIn = loginStateProvider.isLoggedIn()
        if (!BaseActivity.resumed && isLoggedIn) {

            // A null unread list skips the block, and an empty one reaches the final else. Both
            // leave notification null, which falls back to the generic text below.
            val notification = unreadNotifications?.run {
                // A single unread notification holding one item is fetched in full through
                // getNotification and rendered in detail. runBlocking holds the calling thread
                // until the repository call returns. Any exception, including a failed cast or an
                // IllegalArgumentException from createNotificationFromData, is logged and leads to
                // the generic notification.
                if (size == 1 && unreadNotifications.first().itemCount == 1) {
                    try {
                        val notificationData = runBlocking {
                            pushNotificationsRepository.getNotification(unreadNotifications.first().id)
                        }
                        createNotificationFromData(context, notificationData)
                    } catch (e: Exception) {
                        // Logging the failure and returning null sends control to the generic
                        // fallback at the end of this branch.
                        Timber.tag("###NotificationCreator").e("Could not fetch notification ${e.localizedMessage}")
                        null
                    }
                } else if (isNotEmpty()) {
                    // A single unread favorite price-change entry is enough to replace the
                    // per-item listing with a count-based summary.
                    val favoritePriceChange = unreadNotifications.firstOrNull {
                        (it.notificationType == NotificationType.APARTMENT_FAVORITE) && (it.notificationEventType is ApartmentNotificationEventType.FavoritePriceChangeEventType)
                    }
                    if (favoritePriceChange == null) {
                        // Each unread entry is rendered by the text provider and the results are
                        // joined with "<br>" before HTML parsing. A flag of 0 means legacy mode,
                        // which treats "<br>" as a line break.
                        val notificationsContent = unreadNotifications
                            .map { multipleNotificationsTextProvider.createContentText(context, it) }
                            .joinToString(separator = "<br>")
                        val notificationSpannableText = SpannableString(HtmlCompat.fromHtml(notificationsContent, 0))
                        notificationCreator.createNotification(context, notificationSpannableText, null)
                    } else {
                        // The count is the sum of itemCount over all entries. For example, entries
                        // with 2 and 3 items give 5, which is passed as a string to the
                        // plural-style text; exactly 1 uses the singular text.
                        val unreadCount = unreadNotifications.sumOf { it.itemCount }
                        val texts = if (unreadCount == 1) {
                            context.getString(R.string.notifications_active_you_have_1_new_notification)
                        } else {
                            context.getString(R.string.notifications_active_you_have_many_new_notifications, unreadCount.toString())
                        }
                        val title = context.getString(R.string.favourites_push_drop_notification_title)
                        notificationCreator.createNotification(context, text = texts, title = title)
                    }
                } else null
            }

            // Any path that produced null, whether a fetch failure, a null result from
            // createNotificationFromData, or a null or empty list, ends with the generic
            // notifications text.
            return notification ?: run {
                val text = context.getString(R.string.menu_notifications)
                notificationCreator.createNotification(context, text, null)
            }

        } else if (!isLoggedIn && notificationIds != null) {
            // A logged-out user with pending ids gets the single-notification text; the ids
            // themselves are not otherwise used.
            val loginNotificationText = context.getString(R.string.notifications_inactive_you_have_1_new_notification)
            return notificationCreator.createNotification(context, loginNotificationText, null)
        } else {
            // Covers a logged-in user while a BaseActivity is resumed, and a logged-out user with
            // no ids.
            val defaultText = context.getString(R.string.menu_notifications)
            return notificationCreator.createNotification(context, defaultText, null)
        }
    }

}
