/*
 * UI-side form of PriceModel, with the price held as a TextValueUiModel.
 */
package fi.lordazo.app.details.apartment.model.price

import fi.lordazo.base.formatter.Suffix
import fi.lordazo.ui.util.text.TextValueUiModel

data class PricePresentationModel(
    val price: TextValueUiModel,
    val suffix: Suffix?
)
