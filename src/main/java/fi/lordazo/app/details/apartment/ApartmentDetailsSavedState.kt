/*
 * Parcelable holder for the insurance calculator area, which is restored across activity
 * recreation.
 */
package fi.lordazo.app.details.apartment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApartmentDetailsSavedState(
    var insuranceCalculatorArea: Float?
) : Parcelable
