/*
 * Models the result of a location-enabled check: enabled, failed, or disabled with a
 * ResolvableApiException that can prompt resolution.
 */
package fi.lordazo.base.location

import com.google.android.gms.common.api.ResolvableApiException

sealed class LocationEnabledResult {
    data class Disabled(val exception: ResolvableApiException) : LocationEnabledResult()
    object Enabled : LocationEnabledResult()
    object Error : LocationEnabledResult()
}
