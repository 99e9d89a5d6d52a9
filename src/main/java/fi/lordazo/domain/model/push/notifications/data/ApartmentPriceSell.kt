/*
 * Sale price figures, each an optional string rather than a number.
 */
package fi.lordazo.domain.model.push.notifications.data

data class ApartmentPriceSell(
    val total: String?,
    val loan: String?,
    val sell: String?,
    val perM2: String?
)
