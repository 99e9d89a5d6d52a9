/*
 * Turns the nullable domain filter for items coming for sale into the form's choice; null means no
 * preference.
 */
package fi.lordazo.ui.mapper.apartments.search.form

import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale.ComingItemsForSaleUiModel

fun ComingItemsForSale?.toComingItemsForSaleUiModel(): ComingItemsForSaleUiModel = when (this) {
    null -> ComingItemsForSaleUiModel.DoesNotMatter
    // Any other non-null value becomes NoItemsComingForSale.
    ComingItemsForSale.OnlyItemsComingForSale -> ComingItemsForSaleUiModel.OnlyItemsComingForSale
    else -> ComingItemsForSaleUiModel.NoItemsComingForSale
}
