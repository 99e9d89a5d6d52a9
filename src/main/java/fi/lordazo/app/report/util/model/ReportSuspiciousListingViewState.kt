/*
 * The parcelable state of the report screen, which bundles the form inputs, the send button's
 * loading state and a nullable apartment id.
 */
package fi.lordazo.app.report.util.model

import android.os.Parcelable
import fi.lordazo.ui.compose.views.button.loading.LoadingButtonState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportSuspiciousListingViewState(
    val formState: ReportSuspiciousListingFormState,
    val sendButtonState: LoadingButtonState,
    val apartmentId: Long?,
) : Parcelable
