/*
 * Holds a location field's value as either raw typed text or a selected
 * InclusiveTextLocationUiModel wrapped in SuggestedLocation; both cases are Parcelable.
 */
package fi.lordazo.ui.compose.views.location.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LocationInputValue : Parcelable {
    @Parcelize
    data class Text(val text: String) : LocationInputValue()

    @Parcelize
    data class SuggestedLocation(val item: InclusiveTextLocationUiModel) : LocationInputValue()
}
