package fi.lordazo.app.apartments.form

import fi.lordazo.domain.model.apartment.params.ComingItemsForSale
import fi.lordazo.ui.compose.screens.apartments.search.form.coming.sale.ComingItemsForSaleUiModel

internal class ComingItemsForSaleChangeHandler(
    private val viewModel: ApartmentSearchFormViewModel,
) : (ComingItemsForSaleUiModel) -> Unit {
    override fun invoke(
        model: ComingItemsForSaleUiModel,
    ) = with(receiver = viewModel.searchParamsState) search@{
        val value = when (model) {
            ComingItemsForSaleUiModel.DoesNotMatter -> {
                null
            }
            ComingItemsForSaleUiModel.OnlyItemsComingForSale -> {
                ComingItemsForSale.OnlyItemsComingForSale
            }
            ComingItemsForSaleUiModel.NoItemsComingForSale -> {
                ComingItemsForSale.NoItemsComingForSale
            }
        }
        // A value that differs from the current one is stored, and an equal one clears the field
        // to null. Because DoesNotMatter maps to null, picking it always stores null.
        this@search.update(
            this@search.currentParams().copy(comingItemsForSale = when (value != this@search.currentParams()
                .comingItemsForSale) {
                true -> value
                else -> null
            }),
        )
    }
}
