/*
 * A parcelable snapshot of the report form's inputs, so it can be saved and restored;
 * selectedProblem may be null.
 */
package fi.lordazo.app.report.util.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportSuspiciousListingFormState(
    val selectedProblem: SuspiciousListingProblemPresentationModel?,
    val message: String,
    val email: String,
) : Parcelable
