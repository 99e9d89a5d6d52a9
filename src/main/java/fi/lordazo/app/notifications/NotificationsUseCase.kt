/*
 * Turns pages of notifications from the repository into one flat list for a sectioned UI, with
 * date headers placed among notification items. Each page is filtered, split into today, the
 * previous six calendar days and older buckets, and grouped under headers. Each record is then
 * mapped to a NotificationItem with body text, icon, tint and any price changes. The instance
 * holds three sets: headers already emitted, ids of new notifications gathered from every page,
 * and ids waiting to be marked read. getNotifications and markNotificationsSeen run their
 * repository work on the injected dispatcher.
 */
package fi.lordazo.app.notifications

import android.text.format.DateUtils
import fi.lordazo.app.R
import fi.lordazo.app.details.apartment.model.price.PriceModelFactory
import fi.lordazo.app.notifications.adapter.header.NotificationHeaderItem
import fi.lordazo.app.notifications.adapter.notification.NotificationItem
import fi.lordazo.app.notifications.adapter.notification.PriceChange
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.base.resources.HtmlResourceProvider
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.apartment.params.ApartmentCardType
import fi.lordazo.domain.model.push.notifications.NotificationData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType
import fi.lordazo.domain.model.push.notifications.data.NotificationTypedData
import fi.lordazo.repository.app.notifications.NotificationsRepositoryImpl
import fi.lordazo.ui.util.text.TextValueUiModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.withContext

class NotificationsUseCase @Inject constructor(
    private val repository: NotificationsRepositoryImpl,
    private val priceModelFactory: PriceModelFactory,
    private val timeProvider: TimeProviderImpl,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Kept for the life of this instance and checked before any header is added. A section that
     * continues onto the next page therefore gets no second header, and an equal header from a
     * later page is skipped.
     */
    val shownHeaders = hashSetOf<NotificationHeaderItem>()
    /**
     * Only ever grown in the shown code, from the isNew flag of each fetched notification.
     */
    val unseenIds = hashSetOf<Long>()

    /**
     * Not filled by the shown code. markNotificationsSeen sends its contents to the repository and
     * then empties it.
     */
    val pendingSeenIds = hashSetOf<Long>()

    /**
     * Builds one page's list. On failure the error is passed through and none of the sets change.
     * Order inside each bucket follows the repository's order, since filter and groupBy keep
     * encounter order, and groups appear in the order of their first item.
     */
    private suspend fun requestNotificationsData(page: Int): DataResult<List<Any>> =
        when (val dataResult = repository.getNotificationsPage(page)) {
            is DataResult.Success -> {
                // Price change notifications without any price changes are not shown
                val allNotifications = dataResult.data
                    .filterNot {
                        // Only saved-search price-change notifications whose eventData is a
                        // non-null empty list are dropped. A null eventData keeps the
                        // notification, and its body then comes out null.
                        it.typedData is NotificationTypedData.SavedSearchApartmentNotificationData
                                && (it.typedData as NotificationTypedData.SavedSearchApartmentNotificationData).eventType == ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.PriceChangesEventType
                                && (it.typedData as? NotificationTypedData.SavedSearchApartmentNotificationData)?.eventData?.isEmpty() == true
                    }

                // Copies the current time into a Calendar, zeroes the time-of-day fields and takes
                // the resulting millis, giving local midnight at the start of today.
                val todayDate = Calendar.getInstance().apply {
                    time = Date(timeProvider.currentTimeMillis)
                }.run {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                    return@run time
                }.time
                val todayStartTime = Date(todayDate)
                val todayElapsed =
                    timeProvider.currentTimeMillis - todayStartTime.time

                // Now minus six days minus the time elapsed today gives midnight six days before
                // today's midnight. For example, at 15:00 on day 10 this is 00:00 on day 4.
                val yesterdayStartTime = Date(
                    timeProvider.currentTimeMillis
                            - TimeUnit.DAYS.toMillis(6) - todayElapsed
                )

                val notifications = mutableListOf<Any>()

                // after is strict, so an item stamped exactly at today's midnight falls into the
                // older lists, not today.
                val todayItems = allNotifications.filter { it.timestamp.after(todayStartTime) }
                val otherItems = allNotifications.filterNot { it.timestamp.after(todayStartTime) }

                // Covers the previous six calendar days. Anything at or before that earlier
                // midnight goes to the weekly buckets.
                val lastWeekItems = otherItems.filter { it.timestamp.after(yesterdayStartTime) }
                val olderItems = otherItems.filterNot { it.timestamp.after(yesterdayStartTime) }

                // Rounds the distance from today's midnight up to whole days. 24 h plus 1 ms
                // before midnight gives (86400001 + 86399999) / 86400000 = 2. An item exactly at
                // midnight gives 0, which then gets the yesterday header. Keys run from 0 to 6.
                val lastWeekItemsGroups =
                    lastWeekItems.groupBy {
                        (todayStartTime.time - it.timestamp.time + 86399999L) / 86400000L
                    }
                // Counts whole weeks from now rather than from midnight: 8 days old gives 8 / 7 =
                // 1, and 15 days gives 2. Items older than six days plus today's elapsed time but
                // under seven days give 0. That value is raised to 1, so they join the a-week-ago
                // group.
                val groupedItems =
                    olderItems.groupBy {
                        ((timeProvider.currentTimeMillis - it.timestamp.time) / 604800000L).coerceAtLeast(1L)
                    }

                if (todayItems.isNotEmpty()) {
                    val header = NotificationHeaderItem(TextValueUiModel(R.string.notifications_today))
                    val todayItemsModels = todayItems.map { it.toNotificationItem() }

                    if (!shownHeaders.contains(header)) {
                        shownHeaders += header
                        notifications += header
                    }

                    notifications.addAll(todayItemsModels)
                }

                // Days are counted in calendar days back from today's midnight. An item from any
                // time yesterday gets 1 and one from the day before gets 2.
                // Groups that map to the same header have that header shown only once, and their
                // items follow the first group.
                lastWeekItemsGroups.forEach { (dayAgo, items) ->
                    val header = when {
                        // A dayAgo of 0 or 1 takes the yesterday header. Values 2 to 6 pass the
                        // number to the days-ago string.
                        dayAgo > 1L -> TextValueUiModel(R.string.notifications_days_ago, dayAgo)
                        else -> TextValueUiModel(R.string.notifications_yesterday)
                    }.let { NotificationHeaderItem(it) }

                    val olderItemsModels = items.map { it.toNotificationItem() }

                    if (!shownHeaders.contains(header)) {
                        shownHeaders += header
                        notifications += header
                    }

                    notifications.addAll(olderItemsModels)
                }

                groupedItems.forEach { (weekAgo, items) ->
                    val header = when (weekAgo) {
                        // Because of coerceAtLeast, 1 is the smallest key, so the plural string
                        // only ever receives 2 or more.
                        1L -> TextValueUiModel(R.string.notifications_a_week_ago)
                        else -> TextValueUiModel(R.string.notifications_weeks_ago, weekAgo)
                    }.let { NotificationHeaderItem(it) }

                    val olderItemsModels = items.map { it.toNotificationItem() }

                    if (!shownHeaders.contains(header)) {
                        shownHeaders += header
                        notifications += header
                    }

                    notifications.addAll(olderItemsModels)
                }

                // Added from every page, so a later page keeps the earlier pages' ids, and taken from
                // the unfiltered page, so dropped empty price-change notifications still count.
                unseenIds.addAll(
                    dataResult.data.filter { it.isNew }.map { it.id }
                )

                // The list mixes NotificationHeaderItem and NotificationItem entries, hence
                // List<Any>.
                DataResult.Success(notifications)
            }
            is DataResult.Failure -> DataResult.Failure(dataResult.error)
        }

    /**
     * Maps one record to its UI model. The relative time text is measured against the provider's
     * current time at the moment of mapping, with minute resolution.
     */
    private fun NotificationData.toNotificationItem(): NotificationItem {
        val date = timestamp.time
        val dateText = DateUtils.getRelativeTimeSpanString(
            date,
            timeProvider.currentTimeMillis,
            DateUtils.MINUTE_IN_MILLIS
        )
        // The body is null for typed data not matched here and for saved-search price changes with
        // null eventData. Where a name is required but missing, a default string is used instead,
        // and job notifications have their own default.
        val body = when (val typedData = typedData) {
            is NotificationTypedData.FavoriteApartmentNotificationData -> typedData.id
                ?.let { HtmlResourceProvider(R.string.notifications_body_price_changes, it) }
                ?: HtmlResourceProvider(R.string.notifications_body_default)

            is NotificationTypedData.SavedSearchApartmentNotificationData -> when (typedData.eventType) {
                is ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.NewApartmentsEventType ->
                    if (typedData.itemsFound == 1) {
                        // An itemsFound of exactly 1 picks the singular string. Any other count,
                        // including 0, goes to the plural with the count.
                        typedData.name?.let {
                            HtmlResourceProvider(
                                R.string.notifications_body_new_items_singular,
                                it
                            )
                        }
                            ?: HtmlResourceProvider(R.string.notifications_body_default)
                    } else {
                        typedData.name?.let {
                            HtmlResourceProvider(
                                R.string.notifications_body_new_items_plural,
                                typedData.itemsFound, it
                            )
                        } ?: HtmlResourceProvider(R.string.notifications_body_default)
                    }

                is ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.PriceChangesEventType ->
                    typedData.eventData?.let {
                        // The count here comes from the number of price-change events, not from
                        // itemsFound.
                        if (it.size == 1) {
                            typedData.name?.let { name ->
                                HtmlResourceProvider(
                                    R.string.notifications_body_price_changes_singular,
                                    name
                                )
                            } ?: HtmlResourceProvider(R.string.notifications_body_default)
                        } else {
                            typedData.name?.let { name ->
                                HtmlResourceProvider(
                                    R.string.notifications_body_price_changes_plural,
                                    it.size,
                                    name
                                )
                            }
                                ?: HtmlResourceProvider(R.string.notifications_body_default)
                        }
                    }
            }

            is NotificationTypedData.JobNotificationData -> if (typedData.itemsFound == 1) {
                typedData.name?.let { HtmlResourceProvider(R.string.notifications_body_new_items_singular, it) }
                    ?: HtmlResourceProvider(R.string.notifications_body_job_default)
            } else {
                typedData.name?.let {
                    HtmlResourceProvider(
                        R.string.notifications_body_new_items_plural,
                        typedData.itemsFound, it
                    )
                } ?: HtmlResourceProvider(R.string.notifications_body_job_default)
            }

            else -> null
        }
        // The first two notification types are apartment notifications, the last two job notifications
        val icon = when (notificationType.ordinal) {
            // Any ordinal above 3 throws NoWhenBranchMatchedException, so a notification type
            // added without extending these branches makes mapping throw.
            0, 1 ->
                R.drawable.ic_headers_share

            2, 3 -> R.drawable.ic_header_job_plus

            else -> throw NoWhenBranchMatchedException()
        }
        val color = when (notificationType.ordinal) {
            0, 1 ->
                R.color.cta_v2

            2, 3 -> R.color.job_accent

            else -> throw NoWhenBranchMatchedException()
        }

        // Filled only for saved-search price-change notifications with non-null eventData. Every
        // event is cast to the price-change event type, so any other event type in that list
        // throws ClassCastException.
        val priceChanges = if (typedData is NotificationTypedData.SavedSearchApartmentNotificationData) {
            (typedData as NotificationTypedData.SavedSearchApartmentNotificationData).eventData?.let { notificationsData ->
                when ((typedData as NotificationTypedData.SavedSearchApartmentNotificationData).eventType) {
                    is ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.PriceChangesEventType ->
                        notificationsData.map { notification ->
                            val data = notification as ApartmentNotificationEventData.SavedSearchApartmentPriceChangeNotificationEventData
                            PriceChange(
                                newPrice = priceModelFactory.createPriceModel(
                                    // Sale types use the selling price, rental types the rent
                                    price = when (ApartmentCardType.values().find { it == (data.cardType ?: -1) }?.ordinal) {
                                        0, 2, 4 ->
                                            data.price?.sell?.total

                                        1, 3 ->
                                            data.price?.rent?.perMonth

                                        // A null cardType is replaced by -1, which equals no enum
                                        // value, so find returns null and an empty price is
                                        // passed. Ordinals above 4 throw.
                                        null -> ""

                                        else -> throw NoWhenBranchMatchedException()
                                    },
                                    suffix = Suffix.EURO
                                ),
                                oldPrice = priceModelFactory.createPriceModel(
                                    price = data.previousPrice,
                                    suffix = Suffix.EURO
                                ),
                                address = data.address ?: ""

                            )
                        }
                    else -> emptyList()
                }
            }.orEmpty()
        } else {
            emptyList()
        }

        return NotificationItem(
            id = id,
            notificationTypedData = typedData,
            timeAgoText = dateText.toString(),
            isNew = isNew,
            notificationTitle = body,
            iconBackgroundTint = color,
            iconRes = icon,
            priceChanges = priceChanges
        )
    }

    /**
     * Entry point for each page. The repository call, filtering and the updates to shownHeaders
     * and unseenIds all run on the injected dispatcher.
     */
    suspend fun getNotifications(page: Int): DataResult<List<Any>> =
        withContext(dispatcher) {
            requestNotificationsData(page)
        }

    /**
     * Does nothing when no ids are pending.
     */
    suspend fun markNotificationsSeen() {
        if (pendingSeenIds.isNotEmpty()) {
            withContext(dispatcher) {
                repository.markNotificationsAsRead(pendingSeenIds)
            }
            // Reached only after the repository call returns, so if that call throws, the ids stay
            // pending for the next call. The clear runs back on the caller's context.
            pendingSeenIds.clear()
        }
    }
}
