/*
 * Defines the chips shown for chosen search locations. There are two text kinds, one built from
 * typed text and one from a suggestion with an id, and one singleton for a drawn area. All are
 * Parcelize, so they can be saved and restored.
 */
package fi.lordazo.ui.compose.screens.apartments.search.form.location

import fi.lordazo.R
import fi.lordazo.ui.compose.views.chip.ChipItem
import fi.lordazo.ui.util.text.TextValueUiModel
import kotlinx.parcelize.Parcelize

sealed interface LocationChip : ChipItem {

    sealed interface TextLocationChip : LocationChip {

        @Parcelize
        data class LocationKeywordChip(
            val text: String
        ) : TextLocationChip {

            override val label: TextValueUiModel = TextValueUiModel(text)
        }

        @Parcelize
        data class LocationSuggestionChip(
            val id: Long,
            val text: String
        ) : TextLocationChip {

            override val label: TextValueUiModel = TextValueUiModel(text)
        }
    }

    @Parcelize
    data object DrawnLocation : LocationChip {

        /**
         * Unlike the text chips, this label comes from a string resource rather than stored text.
         */
        override val label: TextValueUiModel = TextValueUiModel(R.string.location_chip_drawn_value)
    }
}
