/*
 * Models a location choice as either a suggestion with a numeric id or a free-text keyword; both
 * expose the shared name and are Parcelable via @Parcelize.
 */
package fi.lordazo.ui.compose.views.location.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface InclusiveTextLocationUiModel : Parcelable {
    @Parcelize
    data class LocationSuggestionUiModel(
        val id: Long,
        override val name: String
    ) : InclusiveTextLocationUiModel

    @Parcelize
    data class LocationKeywordUiModel(
        override val name: String
    ) : InclusiveTextLocationUiModel

    val name: String
}
