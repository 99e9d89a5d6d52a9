/*
 * Rent amounts for several periods plus a deposit, all optional strings.
 */
package fi.lordazo.domain.model.push.notifications.data

data class ApartmentPriceRent(
    val perMonth: String?,
    val perWeek: String?,
    val perDay: String?,
    val perWeekend: String?,
    val perYear: String?,
    val deposit: String?
)
