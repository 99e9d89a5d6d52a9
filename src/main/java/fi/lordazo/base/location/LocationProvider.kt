/*
 * Resolves the device's position into a LocationResult. getLastLocation checks permission and then
 * runs on the main dispatcher. getLatLng asks the fused provider for its cached last location, and
 * getProcessedLocationResult turns that into a coordinate. When nothing is cached, it checks
 * location settings and, if they are satisfied, requests one fresh high-accuracy update. Each Play
 * services Task or callback is bridged into the coroutine with suspendCoroutine.
 */
package fi.lordazo.base.location

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import fi.lordazo.domain.crash.reporting.CrashLogger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class LocationProvider @Inject constructor(
    @ApplicationContext private val context: Context,
    private val crashLogger: CrashLogger
) {
    /**
     * Without permission this returns NoPermission and never calls Play services. Otherwise the
     * work moves to Dispatchers.Main, so the thread that later reaches Looper.myLooper() is
     * normally the main thread, which has a looper.
     */
    suspend fun getLastLocation(): LocationResult {
        if (LocationPermissionManager.hasLocationPermission(context)) {
            return coroutineScope {
                return@coroutineScope withContext(Dispatchers.Main) {
                    getLatLng()
                }
            }
        } else {
            return LocationResult.Error.NoPermission
        }
    }

    /**
     * Failure and cancellation of the lastLocation Task both resume with null. They therefore take
     * the same settings-check path as a device with no cached location.
     */
    private suspend fun getLatLng(): LocationResult {
        return suspendCoroutine<Location?> { continuation ->
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .apply {
                    addOnSuccessListener {
                        continuation.resume(it)
                    }
                    addOnFailureListener {
                        continuation.resume(null)
                    }
                    addOnCanceledListener {
                        continuation.resume(null)
                    }
                }
        }.let {
            return getProcessedLocationResult(it)
        }
    }

    /**
     * A non-null location is returned straight away. A null one leads to a settings check and
     * possibly a live request, so this can suspend for as long as the first fix takes.
     */
    private suspend fun getProcessedLocationResult(location: Location?): LocationResult {
        if (location != null) {
            return LocationResult.Success(
                latLng = LatLng(location.latitude, location.longitude)
            )
        } else {
            // The settings check describes the same single high-accuracy request made below, so
            // "enabled" means that exact request can be served.
            val locationEnabledRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(
                    LocationRequest.Builder(
                        Priority.PRIORITY_HIGH_ACCURACY,
                        UPDATE_INTERVAL_MILLIS
                    )
                        .setMaxUpdates(1)
                        .build()
                )
                .build()
            return suspendCoroutine<LocationEnabledResult> { continuation ->
                LocationServices.getSettingsClient(context)
                    .checkLocationSettings(locationEnabledRequest)
                    .apply {
                        addOnSuccessListener {
                            continuation.resume(LocationEnabledResult.Enabled)
                        }
                        addOnFailureListener {
                            // A ResolvableApiException is kept in LocationDisabled so a caller can
                            // prompt the user to change the settings.
                            if (it is ResolvableApiException) {
                                // Location settings not satisfied, but can be resolved.
                                continuation.resume(
                                    LocationEnabledResult.Disabled(it)
                                )
                            } else {
                                // Failures that cannot be resolved become Error, which the when
                                // below maps to NotAvailable.
                                continuation.resume(LocationEnabledResult.Error)
                            }
                        }
                    }
            }.let { locationEnabledResult ->
                return when (locationEnabledResult) {
                    is LocationEnabledResult.Disabled ->
                        LocationResult.Error.LocationDisabled(
                            exception = locationEnabledResult.exception
                        )

                    LocationEnabledResult.Enabled -> {
                        // The coroutine suspends here until the fused provider delivers its one
                        // allowed update.
                        suspendCoroutine<LocationResult> { continuation ->
                            LocationServices.getFusedLocationProviderClient(context)
                                .requestLocationUpdates(
                                    // A single update so the continuation is resumed only once.
                                    LocationRequest
                                        .Builder(
                                            Priority.PRIORITY_HIGH_ACCURACY,
                                            UPDATE_INTERVAL_MILLIS
                                        )
                                        .setMaxUpdates(1)
                                        .build(),
                                    object : LocationCallback() {
                                        override fun onLocationResult(result: com.google.android.gms.location.LocationResult) {
                                            // The update can arrive without a location; that case
                                            // resumes with NotAvailable rather than leaving the
                                            // coroutine suspended.
                                            val lastLocation = result.lastLocation
                                            if (lastLocation != null) {
                                                continuation.resume(
                                                    LocationResult.Success(
                                                        latLng = LatLng(
                                                            lastLocation.latitude,
                                                            lastLocation.longitude
                                                        )
                                                    )
                                                )
                                            } else {
                                                continuation.resume(LocationResult.Error.NotAvailable)
                                            }
                                        }
                                    },
                                    Looper.myLooper() ?: run {
                                        // A thread without a looper is logged as an exception, and
                                        // delivery falls back to the main looper so the callback
                                        // still runs.
                                        crashLogger.logException(
                                            IllegalStateException(
                                                "Nullable Looper.myLooper()"
                                            )
                                        )
                                        Looper.getMainLooper()
                                    }
                                )
                        }
                    }

                    LocationEnabledResult.Error -> LocationResult.Error.NotAvailable
                }
            }
        }
    }

    companion object {
        /**
         * The interval in milliseconds passed to both LocationRequest builders; setMaxUpdates(1)
         * caps each request at one update.
         */
        private const val UPDATE_INTERVAL_MILLIS = 1000L
    }
}
