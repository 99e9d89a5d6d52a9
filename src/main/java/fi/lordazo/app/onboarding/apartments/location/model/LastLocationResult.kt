/*
 * Result of a last-location lookup: success with optional location and name, or one of three
 * errors; only LocationDisabled can carry an exception.
 */
package fi.lordazo.app.onboarding.apartments.location.model

import android.location.Location

sealed class LastLocationResult {
    data class Success(
        val location: Location? = null,
        val name: String? = null,
    ) : LastLocationResult()

    sealed class Error : LastLocationResult() {
        data class LocationDisabled(
            val exception: Exception? = null,
        ) : Error()

        object NoPermission : Error()
        object NotAvailable : Error()
    }
}
