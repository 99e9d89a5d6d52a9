/*
 * Holds one day in milliseconds, 86,400,000, as a shared constant.
 */
package fi.lordazo.repository.app.apartments.price.changed

import java.util.concurrent.TimeUnit

object PriceChangedResolver {
    val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
}
