/*
 * Injects the apartment price provider and a crash logger as public properties; the class declares
 * no methods.
 */
package fi.lordazo.base.fcm.util.creator.apartment.favorite

import fi.lordazo.base.fcm.util.creator.apartment.ApartmentOfferNotificationPriceProvider
import fi.lordazo.domain.crash.reporting.CrashLogger
import javax.inject.Inject

class PriceChangeResolver @Inject constructor(
    val priceProvider: ApartmentOfferNotificationPriceProvider,
    val crashLogger: CrashLogger
) {
}
