package fi.lordazo.app.notifications.adapter.notification

import fi.lordazo.app.details.apartment.model.price.PriceModel

/**
 * Either price may be null, which leaves that text empty when bound.
 */
data class PriceChange(
    val newPrice: PriceModel?,
    val oldPrice: PriceModel?,
    val address: String
)
