/*
 * Holds an apartment id plus untyped card, location, size, price and publication values.
 */
package fi.lordazo.analytics.events.action.apartment.base

data class ApartmentAnalyticsProperties(
    val apartmentId: Long,
    val cardType: Any,
    val location: Any?,
    val size: Any?,
    val price: Any?,
    val published: Any?,
)
