/*
 * Builds a price UI model from a price model by converting the price text and the optional suffix;
 * a null suffix stays null.
 */
package fi.lordazo.ui.mapper.apartment.card

import fi.lordazo.app.details.apartment.model.price.PriceModel
import fi.lordazo.ui.compose.screens.apartments.card.PriceUiModel
import fi.lordazo.ui.mapper.toTextValueUiModel

fun PriceModel.toPriceUiModel(): PriceUiModel {
    return PriceUiModel(
        price = this.price.toTextValueUiModel(),
        suffix = this.suffix?.toSuffixUiModel()
    )
}
