/*
 * Price text for a card, with an optional unit suffix.
 */
package fi.lordazo.ui.compose.screens.apartments.card

import fi.lordazo.ui.util.text.TextValueUiModel

data class PriceUiModel(
    val price: TextValueUiModel,
    val suffix: SuffixUiModel?,
)
